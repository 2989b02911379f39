// Stand-in: Compose animation's MutatorMutex.mutate under the name the app uses, for the block the
// app hands it (X_2, a SeekableTransitionState's animateTo), which takes the state's mutex itself:
// a runs the block.
package x

object T_2 {
    @JvmStatic
    suspend fun a(@Suppress("UNUSED_PARAMETER") mutex: Any, block: suspend () -> Unit) = block()
}
