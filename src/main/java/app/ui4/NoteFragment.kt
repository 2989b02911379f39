/*
 * NoteFragment builds its whole view in Compose and hosts LogoutCoroutine, passing itself and 1.
 * Its public fields start as a null viewModel, an empty note and isSubmitting set to false.
 */
package app.ui4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.map.events.StateSetter

class NoteFragment() : InjectableFragment() {
    var viewModel: StateSetter? = null
    @JvmField var note: String = ""
    @JvmField var isSubmitting = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each onCreateView call creates a new ComposeView, and requireContext throws if the
        // fragment is not attached.
        val composeView = ComposeView(requireContext())
        composeView.setContent { LogoutCoroutine(this@NoteFragment, 1) }
        return composeView
    }
}
