/*
 * Wraps a Places SDK client together with the app object, and converts nearby-search results into
 * the app's PowerSource station models.
 */
package app.checkout2;

import com.quanebex.gasable.App;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class PlacesHolder {
    public static app.checkout2.PlacesHolder instance;
    public final PlacesClient placesClient;
    public final com.quanebex.gasable.App app;

    public PlacesHolder(PlacesClient placesClient, com.quanebex.gasable.App app) {
        this.placesClient = placesClient;
        this.app = app;
    }

    /**
     * The places of a nearby search as charging stations; a place without a location is skipped and
     * one without a rating gets 5.
     */
    public final java.util.List<com.quanebex.core.model.marketplace.PowerSource> toPowerSources(
            com.google.android.libraries.places.api.net.SearchNearbyResponse response) {
        java.util.List<com.quanebex.core.model.marketplace.PowerSource> stations = new java.util.ArrayList<>();
        for (com.google.android.libraries.places.api.model.Place place : response.getPlaces()) {
            com.google.android.gms.maps.model.LatLng location = place.getLocation();
            // A place without an id is dropped as well, because the id is the station's first
            // constructor argument.
            if (location == null || place.getId() == null) {
                continue;
            }
            String name = place.getDisplayName() != null ? place.getDisplayName() : "";
            double rating = place.getRating() != null ? place.getRating() : 5.0;
            // The last argument is always 0.0. For example, a place at 24.7, 46.7 with no rating
            // becomes a station with rating 5.0 and 0.0 as its final value.
            stations.add(new com.quanebex.core.model.marketplace.PowerSource(
                    place.getId(), name, location.latitude, location.longitude, rating, 0.0));
        }
        // A response that is empty, or whose places are all filtered out, gives an empty list,
        // never null.
        return stations;
    }
}
