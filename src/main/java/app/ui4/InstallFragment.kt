package app.ui4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import composable.ComposableLambdaHolder
import data.InstallData
import platform.ComposeView

class InstallFragment : BaseFragment() {

    @JvmField
    var data: InstallData? = null

    @JvmField
    var enabled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is created on every onCreateView, and requireContext throws if the
        // fragment is not attached. Its content is InstallFragmentContent in mode 2.
        return ComposeView(requireContext())
            .apply {
                setContent(
                    ComposableLambdaHolder(
                        1662915120,
                        InstallFragmentContent(this@InstallFragment, 2),
                        true
                    )
                )
            }
    }

}
