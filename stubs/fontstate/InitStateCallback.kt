// Stand-in: Compose ui-text's emoji font load callback under the name the app uses: once EmojiCompat
// has loaded, the state turns true.
package fontstate

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

class InitStateCallback(private val state: MutableState<Boolean>, @JvmField val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        state.value = true
    }
}
