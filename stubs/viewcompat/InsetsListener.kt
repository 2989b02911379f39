// Stand-in: androidx.core's OnApplyWindowInsetsListener under the name the app uses.
package viewcompat

typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
