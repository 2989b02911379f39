// Stand-in: kotlinx.coroutines.flow.FlowCollector under the name the app uses.
package app.flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
