// Stand-in: maps-compose's CameraPositionState under the name the app uses.
package color

typealias MapStateValue = com.google.maps.android.compose.CameraPositionState
