/*
 * Lets a coroutine run a plain callback. Each invoke calls it once.
 */
package app.ui5

class RunCallbackLambda(
    private val callback: () -> Unit,
) {
    suspend operator fun invoke() {
        callback()
    }
}
