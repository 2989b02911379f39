// Stand-in: material3's Typography under the name the app uses.
package theme

typealias Typography = androidx.compose.material3.Typography
