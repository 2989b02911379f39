package app.map.events

/**
 * Asks for the stores (and the chargers, while shown) around the map's location.
 */
object RefreshStores : LogoutCoroutine()
