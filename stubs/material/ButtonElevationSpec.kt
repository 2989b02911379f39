// Stand-in: material3's ButtonElevation under the name the app uses.
package material

typealias ButtonElevationSpec = androidx.compose.material3.ButtonElevation
