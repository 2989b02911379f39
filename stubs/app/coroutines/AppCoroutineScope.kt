// Stand-in: kotlinx.coroutines.CoroutineScope under the name the app uses.
package app.coroutines

typealias AppCoroutineScope = kotlinx.coroutines.CoroutineScope
