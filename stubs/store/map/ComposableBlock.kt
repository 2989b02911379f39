// Stand-in: Compose runtime's ComposableLambdaImpl (key, block, tracked) under the name the app
// uses (Java callers); the same lambda as store.map.ComposableLambda.
package store.map

import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableBlock(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
