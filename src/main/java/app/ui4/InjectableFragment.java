/*
 * Base fragment that gives subclasses a lazily built component and a context wrapped around this
 * fragment. getContext and both onAttach overloads go through initializeContext, which creates the
 * ComponentContextWrapper at most once and caches it. generatedComponent uses double-checked
 * locking on componentLock with a volatile componentManager, so at most one manager is created
 * even under concurrent calls. On the first attach the injected flag lets the component lookup run
 * only once, and the casts require the component to be a PageEvents and this fragment to be a
 * NoteFragment.
 */
package app.ui4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.work.DualSlotComponents;

import components.UiHelpers;

import flags.ContextFixFlags;

import fragments.BaseFragment;

import hilt.ComponentContextWrapper;
import hilt.ComponentManager;

import hiltinternal.GeneratedComponentHolder;

public abstract class InjectableFragment
extends BaseFragment implements GeneratedComponentHolder {
    public ComponentContextWrapper injectedContext;
    /**
     * Set from ContextFixFlags when the wrapper is first built; when true, getContext returns the
     * cached wrapper even after the base context has become null.
     */
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check avoids taking the lock once the manager exists, and the inner check
        // stops a second thread that was waiting on the lock from replacing it.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null and no wrapper exists, so null is returned
        // instead of building a wrapper around a null context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initializeContext();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's default factory with UiHelpers, so view models obtained through
        // it go through that helper.
        return UiHelpers.createFragmentViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContext() {
        // Later calls keep the first wrapper even if the base context has changed since then.
        if (this.injectedContext == null) {
            Context context = super.getContext();
            this.injectedContext = new ComponentContextWrapper(context, this);
            this.contextInjected = ContextFixFlags.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.injectedContext;
        // Rejects a repeated onAttach whose activity differs from the one behind the cached
        // wrapper, and lets the first attach through because the wrapper is still null.
        DualSlotComponents.checkArgument(componentContextWrapper == null || ComponentManager.getActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        if (!this.injected) {
            this.injected = true;
            // Injection happens once; the casts check the component and fragment types.
            PageEvents pageEvents = (PageEvents) this.generatedComponent();
            NoteFragment noteFragment = (NoteFragment) this;
            // getClass throws NullPointerException if the component is null; its result is not
            // used.
            pageEvents.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same as the Activity overload except that it does not check for a changed activity.
        super.onAttach(context);
        this.initializeContext();
        if (!this.injected) {
            this.injected = true;
            PageEvents pageEvents = (PageEvents) this.generatedComponent();
            NoteFragment noteFragment = (NoteFragment) this;
            pageEvents.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a copy of the inflater whose context wraps the original inflater together with
        // this fragment, so views inflated from it see the component-aware context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }
}
