/*
 * Hides a visible flag after three seconds; a flag that is already false returns at once.
 */
package app.ui5

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class FlagResetCoroutine(private val visible: MutableState<Boolean>) {
    suspend fun run() {
        if (visible.value) {
            delay(3000)
            visible.value = false
        }
    }
}
