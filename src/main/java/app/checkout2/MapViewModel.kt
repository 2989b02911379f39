package app.checkout2

/** The map screen state the camera listener updates: the map controller. */
typealias MapViewModel = MapController
