package app.map.events

/**
 * Shows or hides the chargers on the map; MapEventHandler flips and saves the choice.
 */
object ToggleChargers : LogoutCoroutine()
