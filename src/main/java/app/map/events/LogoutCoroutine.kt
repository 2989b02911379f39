package app.map.events

/**
 * An event of the map screen, handled by MapEventHandler.
 */
abstract class LogoutCoroutine
