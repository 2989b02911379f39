// Stand-in: the content of LazySaveableStateHolderProvider (kind 2) under the name the app uses: it
// gives the holder its inner SaveableStateHolder, then composes the content with the holder.
package A

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import runtime.render

class L_2(private val kind: Int, private val holder: F.Z_2, private val content: androidx.compose.runtime.internal.ComposableLambda) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.render {
            holder.wrappedHolder = rememberSaveableStateHolder()
            content.invoke(holder, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
