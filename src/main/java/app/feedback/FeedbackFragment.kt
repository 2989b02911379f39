/*
 * Shows the feedback screen in a ComposeView and takes its FeedbackViewModel from the host
 * activity's store, factory and extras. The component manager is built on the first b() call. The
 * wrapped context is created once on attach and is then served by getContext. Both onAttach
 * overloads run the component check, and injected keeps it to one run.
 */
package app.feedback

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView as r0_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory as v0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.base.ActivityProvider as k_2
import app.analytics.m_2
import t4.FeedbackViewModel

class FeedbackFragment : k_2(), R9.b_2 {
    var componentContext: Q9.i? = null
    var ignoreDetachedContext = false
    @Volatile
    var componentManager: Q9.h_2? = null
    val componentManagerLock = Any()
    var injected = false
    /**
     * Lazy handle on the activity-scoped view model. It uses the activity's factory, not this
     * fragment's defaultViewModelProviderFactory override.
     */
    val viewModelLazy: ViewModelLazy<FeedbackViewModel>

    init {
        val storeProducer = ActivityOwnerLambda(this, 0)
        val extrasProducer = ActivityOwnerLambda(this, 1)
        val factoryProducer = ActivityOwnerLambda(this, 2)
        @Suppress("UNCHECKED_CAST")
        viewModelLazy = ViewModelLazy(FeedbackViewModel::class, storeProducer as () -> ViewModelStore,
            factoryProducer as () -> ViewModelProvider.Factory, extrasProducer as () -> CreationExtras)
    }

    override fun b(): Any {
        // Double-checked creation: the volatile field lets the unlocked check see a finished
        // write. The second check under the lock keeps concurrent callers from building two
        // managers.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = Q9.h_2(this)
                }
            }
        }
        return componentManager!!.b()
    }

    override fun getContext(): Context? {
        // While detached this yields null, unless an earlier initializeComponentContext call set
        // ignoreDetachedContext.
        if (super.getContext() == null && !ignoreDetachedContext) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: v0_2
        get() = m_2.z(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = Q9.i(super.getContext(), this)
            // Both fields are set together and only while componentContext is null, so later calls
            // change neither.
            ignoreDetachedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Only the component's type is checked; nothing is injected here.
            b() as FeedbackFragmentInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val context = requireContext()
        val composeView = r0_2(context)
        val content = FeedbackLambda(this, 1)
        composeView.setContent { content(currentComposer, 0) }
        return composeView
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(Q9.i(inflater, this))
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Throws IllegalStateException when a wrapper made on an earlier attach belongs to another
        // activity. On first attach the wrapper is still null, so the check passes.
        dagger.hilt.internal.Preconditions.checkState(context == null || Q9.h_2.c(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initializeComponentContext()
        // Fragment.onAttach(Context) calls this overload, so both overloads run on one attach. The
        // injected flag keeps the component check to a single run.
        if (!injected) {
            injected = true
            b() as FeedbackFragmentInjector
        }
    }
}
