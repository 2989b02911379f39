/*
 * Base for a Hilt fragment: it lazily builds a FragmentComponentManager for its component, wraps
 * the host context in a FragmentContextWrapper, and injects once on attach. ensureContext builds
 * the wrapper a single time. getContext, both onAttach overloads and the inflater from
 * onGetLayoutInflater therefore all see the same wrapped context.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.UiHelpers;
import app.base.ActivityProvider;
import app.work.DualSlotComponents;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends ActivityProvider implements GeneratedComponentManager<Object> {
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * volatile is needed for the double-checked locking in generatedComponent: without it, another
     * thread could see a non-null reference to a manager whose construction it cannot yet observe.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Shared by both onAttach overloads, so injection happens only once even if both run for a
     * single attach.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock so that two threads racing past the first test
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and contextReady is false; before the
        // first attach both hold and the result is null, while after a detach with contextReady
        // true the wrapper is still returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return UiHelpers.createFragmentViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            PaymentMethodFragment_GeneratedInjector injector = (PaymentMethodFragment_GeneratedInjector) generatedComponent();
            PaymentMethodFragment fragment = (PaymentMethodFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContext() {
        // Builds the wrapper only on first use; later calls keep that first wrapper even if the
        // base context changes.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = app.uiutil.UiHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContext;
        boolean sameActivity = false;
        // Passes when no wrapper exists yet or the wrapper was built for this very activity; a
        // second attach to a different activity leaves sameActivity false.
        if (componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity) {
            sameActivity = true;
        }
        DualSlotComponents.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            PaymentMethodFragment_GeneratedInjector injector = (PaymentMethodFragment_GeneratedInjector) generatedComponent();
            PaymentMethodFragment fragment = (PaymentMethodFragment) this;
            injector.getClass();
        }
    }
}
