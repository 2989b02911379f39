// Stand-in: maps-compose's CameraPositionState (the state of a map screen) under the name the app
// uses.
package l5

typealias b_2 = com.google.maps.android.compose.CameraPositionState
