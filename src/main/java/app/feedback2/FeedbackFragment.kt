/*
 * Hosts the feedback sheet as a dialog whose view is a ComposeView, and sets up its Hilt component
 * by hand. On the first attach, ensureContext builds a component-aware context wrapper and
 * generatedComponent creates the FragmentComponentManager on demand. getContext returns that same
 * wrapper, and layout inflaters are cloned onto it. FeedbackViewModel comes from viewModelLazy,
 * whose producers read from the hosting activity, so the fragment must be attached before the view
 * model or the compose content is used.
 */
package app.feedback2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.base.ActivityProvider as BaseDialogFragment
import viewmodel.FeedbackViewModel

class FeedbackFragment : BaseDialogFragment(), GeneratedComponentManager<Any> {
    @Volatile
    var componentManager: FragmentComponentManager? = null
    var appContext: ContextWrapper? = null
    /**
     * True when FragmentGetContextFix is disabled for the context; getContext then keeps returning
     * the wrapper even after super.getContext() is null.
     */
    var isContextReady = false
    val componentLock = Any()
    /**
     * Prevents a second injection, because both onAttach overloads can run during one attach.
     */
    var isInjected = false
    /**
     * The store, factory and extras all come from the hosting activity (ViewModelSource kinds 0, 2
     * and 1), so the view model lives in the activity's store.
     */
    val viewModelLazy: ViewModelLazy<FeedbackViewModel> = ViewModelLazy(
        FeedbackViewModel::class,
        ViewModelSource<ViewModelStore>(0, this),
        ViewModelSource<ViewModelProvider.Factory>(2, this),
        ViewModelSource<CreationExtras>(1, this)
    )

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !isContextReady) {
            return null
        } else {
            ensureContext()
            return appContext
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val appContext = appContext
        // A null wrapper means this is the first attach; otherwise the new activity must be the
        // one the saved wrapper was built for.
        Preconditions.checkState(
            appContext == null || FragmentComponentManager.findActivity(appContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContext()
        if (!isInjected) {
            isInjected = true
            // Checks that the component is this fragment's injector
            generatedComponent() as FeedbackFragmentInjector
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun ensureContext() {
        if (appContext == null) {
            appContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        if (!isInjected) {
            isInjected = true
            // Checks that the component is this fragment's injector
            generatedComponent() as FeedbackFragmentInjector
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through the clone see the component-aware context rather than the plain
        // one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = false
        return ComposeView(requireContext()).apply {
            setContent { FeedbackSheetContent(1, this@FeedbackFragment)() }
        }
    }
}
