// Stand-in: maps-compose's CameraPositionState under the name the app uses.
package maps.camera

typealias MapStateValue = com.google.maps.android.compose.CameraPositionState
