package app.map.events

/**
 * Asks for the device's position, which becomes the map's target.
 */
object FieldDefinition : LogoutCoroutine()
