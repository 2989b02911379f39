// Stand-in: material3's ColorScheme under the name the app uses.
package material

typealias AppColorScheme = androidx.compose.material3.ColorScheme
