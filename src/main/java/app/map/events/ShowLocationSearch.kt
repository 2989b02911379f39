package app.map.events

/**
 * Opens the place search, whose pick becomes the map's target.
 */
object ShowLocationSearch : LogoutCoroutine()
