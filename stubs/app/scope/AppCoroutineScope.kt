// Stand-in: kotlinx.coroutines.CoroutineScope under the name the app uses.
package app.scope

typealias AppCoroutineScope = kotlinx.coroutines.CoroutineScope
