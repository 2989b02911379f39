/*
 * Fragment base that hands out a context wrapped around itself, creates its component manager
 * lazily, and runs a one-time injection step on first attach. ensureContext builds the wrapper
 * once from the framework context, and getContext and both onAttach overloads go through it.
 * onGetLayoutInflater clones the inflater with a fresh wrapper, so inflated views see the same
 * component. The injectionDone flag lets either onAttach overload run the injection step only
 * once.
 */
package app.location2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragment extends app.base.ActivityProvider implements generated.GeneratedComponentHolder {
    public components.ComponentContextWrapper componentContext;
    public boolean injected;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile components.ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public HiltFragment() {
    }

    public final void ensureContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new components.ComponentContextWrapper(context, this);
            // The flag comes from the framework context, and getContext uses it to decide whether
            // a missing framework context yields null.
            injected = app.uiutil.UiHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new components.ComponentManager2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no framework context and the flag false, no wrapper is built and null is returned.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            ensureContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.analytics.UiHelpers.createFragmentViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injectionDone) {
            injectionDone = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            LocationFragment fragment = (LocationFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new components.ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        components.ComponentContextWrapper componentContextWrapper = this.componentContext;
        boolean sameContext = true;
        // A wrapper built earlier must still sit on this activity. Re-attaching to a different
        // activity fails checkState with IllegalStateException.
        if (componentContextWrapper != null && components.ComponentManager2.baseContextOf(componentContextWrapper) != activity) {
            sameContext = false;
        }
        com.google.android.gms.common.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injectionDone) {
            injectionDone = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            LocationFragment fragment = (LocationFragment) this;
            component.getClass();
        }
    }
}
