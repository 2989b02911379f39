// Stand-in: androidx.core's PrecomputedTextCompat.Params under the name the app uses.
package precompute

typealias TextParams = androidx.core.text.PrecomputedTextCompat.Params
