package app.ui4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import androidx.compose.runtime.currentComposer
import platform.ComposeView

class InstallFragment : BaseFragment() {

    @JvmField
    var onToggle: ((Boolean) -> Unit)? = null

    @JvmField
    var isFirstLoad: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is created on every onCreateView, and requireContext throws if the
        // fragment is not attached. Its content is ScreenContent in mode 2.
        return ComposeView(requireContext())
            .apply {
                setContent {
                    ScreenContent(this@InstallFragment, 2).invoke(currentComposer, 0)
                }
            }
    }

}
