/*
 * Wraps a plain callback so a coroutine can call it as a suspend function.
 */
package app.ui5

class CallbackLambda(
    private val callback: () -> Unit,
) {
    suspend operator fun invoke() {
        callback()
    }
}
