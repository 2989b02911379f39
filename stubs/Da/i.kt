// Stand-in: kotlinx.coroutines.flow.FlowCollector under the name the app uses.
package Da

typealias i<T> = kotlinx.coroutines.flow.FlowCollector<T>
