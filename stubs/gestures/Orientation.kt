// Stand-in: Compose foundation's Orientation under the name the app uses.
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
