// Stand-in: kotlinx.coroutines' CoroutineScope under the name the app uses.
package concurrent

typealias TaskScope = kotlinx.coroutines.CoroutineScope
