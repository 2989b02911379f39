// Stand-in: androidx.core's WindowInsetsCompat under the name the app uses.
package viewcompat

typealias InsetsSnapshot = androidx.core.view.WindowInsetsCompat
