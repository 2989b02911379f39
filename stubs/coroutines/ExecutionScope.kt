// Stand-in: kotlinx.coroutines' CoroutineScope under the name the app uses.
package coroutines

typealias ExecutionScope = kotlinx.coroutines.CoroutineScope
