// Stand-in: material3's Typography under the name the app uses.
package material

typealias AppTypography = androidx.compose.material3.Typography
