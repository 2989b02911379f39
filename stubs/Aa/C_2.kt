// Stand-in: kotlinx.coroutines' CoroutineScope under the name the app uses.
package Aa

typealias C_2 = kotlinx.coroutines.CoroutineScope
