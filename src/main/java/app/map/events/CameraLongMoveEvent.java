/*
 * Carries a latitude and longitude pair as an immutable LogoutCoroutine subclass with value
 * equality, hashing and a text form.
 */
package app.map.events;

public final class CameraLongMoveEvent extends LogoutCoroutine {
    public final double latitude;
    public final double longitude;

    public CameraLongMoveEvent(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraLongMoveEvent)) {
            return false;
        }
        CameraLongMoveEvent cameraLongMoveEvent = (CameraLongMoveEvent) obj;
        // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
        // Double.hashCode, so equal events always hash alike.
        return Double.compare(this.latitude, cameraLongMoveEvent.latitude) == 0 && Double.compare(this.longitude, cameraLongMoveEvent.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        int latitudeHash = Double.hashCode(this.latitude);
        // The result is 31 * hash(latitude) + hash(longitude).
        return Double.hashCode(this.longitude) + (latitudeHash * 31);
    }

    @Override
    public final String toString() {
        return "OnCameraLongMove(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
