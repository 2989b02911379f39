/*
 * Serves two uses of the same fields. The first is a counter pair where acknowledged may not
 * exceed total, updated under the instance lock. The second is a sun-time calculator that writes
 * sunset into total, sunrise into acknowledged and a between-or-outside flag into streamId. kind
 * only decides whether toString prints the fields.
 */
package app.sun;

public final class WindowCounter {

    public static WindowCounter current;

    public int streamId;
    public long total;

    public long acknowledged;
    public final int kind;

    /**
     * The marker argument is ignored; streamId, total and acknowledged start at 0.
     */
    public WindowCounter(int kind, byte marker) {
        this.kind = kind;
    }

    public WindowCounter(int streamId) {
        this.kind = 1;
        this.streamId = streamId;
    }

    /**
     * Flag bit 1 zeroes deltaTotal and bit 2 zeroes deltaAcknowledged, so flags 3 only checks
     * acknowledged <= total. Negative deltas throw before anything changes, but the last check
     * runs after both fields are updated, so a failing call keeps the new sums.
     */
    public static void adjust(WindowCounter counter, long deltaTotal, long deltaAcknowledged, int flags) {
        if ((flags & 1) != 0) {
            deltaTotal = 0;
        }
        if ((flags & 2) != 0) {
            deltaAcknowledged = 0;
        }
        synchronized (counter) {
            if (!(deltaTotal >= 0)) throw new IllegalStateException("Check failed.");
            if (!(deltaAcknowledged >= 0)) throw new IllegalStateException("Check failed.");
            long newTotal = counter.total + deltaTotal;
            counter.total = newTotal;
            long newAcknowledged = counter.acknowledged + deltaAcknowledged;
            counter.acknowledged = newAcknowledged;
            if (!(newAcknowledged <= newTotal)) throw new IllegalStateException("Check failed.");
        }
    }

    // Computes the two sun crossing times (epoch millis) for the day of the given time;
    // streamId becomes 0 between them and 1 otherwise, both times are -1 when there is no crossing.
    public void computeTimes(double latitude, double longitude, long time) {
        // days is the elapsed, possibly fractional, day count since the fixed reference instant
        // that the results are later added back to.
        float days = (time - 946728000000L) / 86400000f;
        float meanAnomaly = 0.01720197f * days + 6.24006f;

        double center = meanAnomaly + 0.03341960161924362 * Math.sin(meanAnomaly);
        double center2 = center + 0.00034906598739326 * Math.sin(2 * meanAnomaly);
        double eclipticLongitude = center2 + 5.236000106378924e-06 * Math.sin(3 * meanAnomaly) + 1.796593063 + 3.141592653589793;

        double lonHour = -longitude / 360.0;
        double solarNoon = Math.round(days - 0.0009f - lonHour) + 0.0009f + lonHour;

        double transit = solarNoon + 0.0053 * Math.sin(meanAnomaly);
        double transit2 = transit - 0.0069 * Math.sin(2 * eclipticLongitude);

        double sinLong = Math.sin(eclipticLongitude);
        double declination = Math.asin(sinLong * Math.sin(0.4092797040939331));
        double latRad = 0.01745329238474369 * latitude;

        double sinMinusAlt = Math.sin(-0.10471975803375244);
        double sinLat = Math.sin(latRad);
        double cosHourNum = sinMinusAlt - sinLat * Math.sin(declination);
        double cosLat = Math.cos(latRad);
        double cosHourAngle = cosHourNum / (cosLat * Math.cos(declination));

        // At or above 1 there is no crossing and streamId takes the outside value 1; at or below
        // -1 it takes the between value 0.
        if (cosHourAngle >= 1) {
            this.streamId = 1;
            this.total = -1;
            this.acknowledged = -1;
            return;
        }
        if (cosHourAngle <= -1) {
            this.streamId = 0;
            this.total = -1;
            this.acknowledged = -1;
            return;
        }

        // hourAngle is the half-span between the crossings as a fraction of a day, turned into
        // millis with 8.64e7 per day. For example, cosHourAngle 0 gives 0.25, which puts sunset 6
        // hours after transit2 and sunrise 6 hours before it.
        float hourAngle = (float)(Math.acos(cosHourAngle) / 6.283185307179586);
        long sunset = Math.round((transit2 + hourAngle) * 8.64e7) + 946728000000L;
        this.total = sunset;
        long sunrise = Math.round((transit2 - hourAngle) * 8.64e7) + 946728000000L;
        this.acknowledged = sunrise;

        if (sunrise < time && sunset > time) {
            this.streamId = 0;
        } else {
            this.streamId = 1;
        }
    }

    /**
     * After computeTimes this is sunset minus sunrise in millis, or 0 when both are -1.
     */
    public synchronized long unacknowledged() {
        return total - acknowledged;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "WindowCounter(streamId=" + streamId + ", total=" + total + ", acknowledged=" + acknowledged + ", unacknowledged=" + unacknowledged() + ")";
        }
        return super.toString();
    }
}
