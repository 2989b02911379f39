// Stand-in: kotlinx.coroutines.flow.StateFlow under the name the app uses.
package Da

typealias g0_2<T> = kotlinx.coroutines.flow.StateFlow<T>
