package app.checkout2

/**
 * Looks the point up as an address in [localeTag]'s language (ReverseGeocodeTask); the first
 * address found goes to [onSuccess] as a MyAddress. A failed lookup hands nothing on.
 */
suspend fun PlacesHolder.fetchPlace(localeTag: String, latitude: Double, longitude: Double, onSuccess: (Any?) -> Any?) {
    ReverseGeocodeTask(app, localeTag, latitude, longitude, { onSuccess(it) }, { }).run()
}
