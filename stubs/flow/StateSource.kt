// Stand-in: the flow of viewport hints that Paging's HintHandler keeps for one load direction
// (a kotlinx.coroutines Flow) under the name the app uses.
package flow

typealias StateSource = kotlinx.coroutines.flow.Flow<Any?>
