// Stand-in: Compose runtime's ComposableLambdaImpl under the name the app uses
// (key, block, tracked); it is the runtime's own lambda, made by composableLambdaInstance.
package store.map

import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
