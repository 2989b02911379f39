/*
 * Grows a latitude/longitude box point by point, moving the nearer longitude edge so the span may
 * wrap across the antimeridian.
 */
package maps.wrapper;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngBoundsBuilder {
    public double south;
    public double north;
    public double west;
    public double east;

    public final void include(LatLng point) {
        double south = this.south;
        double latitude = point.latitude;
        this.south = Math.min(south, latitude);
        this.north = Math.max(this.north, latitude);
        boolean westUnset = Double.isNaN(this.west);
        double longitude = point.longitude;
        // A NaN west makes this point set both longitude edges.
        if (westUnset) {
            this.west = longitude;
            this.east = longitude;
        } else {
            double west = this.west;
            double east = this.east;
            // the longitude span may cross the antimeridian; a point outside it moves the nearer edge
            if (west <= east ? !(west <= longitude) || !(longitude <= east) : !(west <= longitude) && !(longitude <= east)) {
                // Each term is an eastward gap mod 360: from the point to west, and from east to
                // the point. With west 10 and east 20, longitude 5 gives 5 against 345, so west
                // becomes 5. Longitude 170 gives 200 against 150, so east becomes 170.
                if ((west - longitude + 360.0) % 360.0 < (longitude - east + 360.0) % 360.0) {
                    this.west = longitude;
                } else {
                    this.east = longitude;
                }
            }
        }
    }
}
