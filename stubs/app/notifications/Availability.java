// Stand-in: Play services' GoogleApiAvailability singleton under the name the app uses.
package app.notifications;

public final class Availability {
    public static final AvailabilityChecker instance = new AvailabilityChecker();

    private Availability() {
    }
}
