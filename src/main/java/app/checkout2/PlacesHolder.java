package app.checkout2;

import com.quanebex.gasable.App;
import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Pairs one PlacesClient with the App it was created for; both are fixed after construction.
 */
public final class PlacesHolder {
    /**
     * Starts null. Readers must handle that until something assigns it.
     */
    public static app.checkout2.PlacesHolder instance;
    public final PlacesClient placesClient;
    public final com.quanebex.gasable.App app;

    public PlacesHolder(PlacesClient placesClient, com.quanebex.gasable.App app) {
        this.placesClient = placesClient;
        this.app = app;
    }
}
