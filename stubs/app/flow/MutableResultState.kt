// Stand-in: kotlinx.coroutines' MutableStateFlow under the name the app uses.
package app.flow

typealias MutableResultState = kotlinx.coroutines.flow.MutableStateFlow<Any?>
