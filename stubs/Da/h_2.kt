// Stand-in: kotlinx.coroutines.flow.Flow under the name the app uses.
package Da

typealias h_2<T> = kotlinx.coroutines.flow.Flow<T>
