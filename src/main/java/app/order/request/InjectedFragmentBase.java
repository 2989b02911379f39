/*
 * Gives a fragment a lazily built dependency component and a wrapped context. generatedComponent
 * creates a single ComponentManager, and findViewById creates the ComponentContextWrapper that
 * getContext returns. Both onAttach overloads set up that wrapper before injecting, and inflaters
 * are cloned into a fresh wrapper. Injection runs once per instance, guarded by the injected flag,
 * and casts the component to OrderRequestHandler and the fragment to OrderTrackingFragment.
 */
package app.order.request;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.UiHelpers;
import app.work.DualSlotComponents;
import app.base.ActivityProvider;
import compat.ContextHelpers;
import app.injection.managers.ComponentContextWrapper;
import componentmanagers.ComponentManager;
import generated.GeneratedComponentHolder;

public abstract class InjectedFragmentBase extends ActivityProvider implements GeneratedComponentHolder {
    public ComponentContextWrapper layoutContext;
    public boolean contextAttached;
    /**
     * Volatile so that the unsynchronized first check in generatedComponent sees a fully built
     * manager.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The second check under the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextAttached is false. If
        // contextAttached was set true, the existing wrapper is still returned after the base
        // context is gone.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        this.findViewById();
        return this.layoutContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return UiHelpers.createFragmentViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.findViewById();
        // Injection hook: the casts check the component and fragment types once.
        if (!this.injected) {
            this.injected = true;
            OrderRequestHandler loginToVerificationAction = (OrderRequestHandler) this.generatedComponent();
            OrderTrackingFragment pageEvents = (OrderTrackingFragment) this;
            // getClass throws on a null component, so a missing component fails at attach time.
            loginToVerificationAction.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new ComponentContextWrapper instead of reusing
        // layoutContext.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    /**
     * Creates the wrapper around the base context on the first call only, and records
     * contextAttached from ContextHelpers.isFragmentContextFixDisabled on that same context. Later
     * calls do nothing.
     */
    public final void findViewById() {
        if (this.layoutContext == null) {
            ComponentContextWrapper contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.layoutContext = contextWrapper;
            this.contextAttached = ContextHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on first attach, when no wrapper exists yet, and when the wrapper
        // unwraps to this same activity. Reattaching to a different activity fails with the
        // message below.
        boolean checkState = true;
        ComponentContextWrapper contextWrapper = this.layoutContext;

        if (contextWrapper != null && ComponentManager.unwrapContext(contextWrapper) != activity) {
            checkState = false;
        }

        DualSlotComponents.checkState(checkState, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.findViewById();
        // Same one-time injection as onAttach(Context). Whichever overload runs first sets
        // injected, so the other skips it.
        if (!this.injected) {
            this.injected = true;
            OrderRequestHandler loginToVerificationAction = (OrderRequestHandler) this.generatedComponent();
            OrderTrackingFragment pageEvents = (OrderTrackingFragment) this;
            loginToVerificationAction.getClass();
        }
    }
}
