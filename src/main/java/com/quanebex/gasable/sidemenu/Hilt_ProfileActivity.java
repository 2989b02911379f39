/*
 * Activity base that creates a ComponentManager once on demand, returns its generated component,
 * and keeps a SavedStateHandleHolder from onCreate, where the manager supplies it, until
 * onDestroy, where it is cleared.
 */
package com.quanebex.gasable.sidemenu;

import managers.ComponentManager;
import generated.GeneratedComponentHolder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.UiHelpers;
import app.hilt.HiltActivityInjector;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.quanebex.lib.components.base.BaseActivity;

public abstract class Hilt_ProfileActivity extends BaseActivity implements GeneratedComponentHolder {

    /**
     * Volatile so the unsynchronized read in getComponentManager observes a fully constructed
     * manager.
     */
    public volatile ComponentManager componentManager;

    public final Object lock = new Object();

    public SavedStateHandleHolder extrasHolder;

    public boolean injected = false;

    public Hilt_ProfileActivity() {
        // Added at construction time, before the activity's context is available.
        addOnContextAvailableListener(new HiltActivityInjector(this, 5));
    }

    public final ComponentManager getComponentManager() {
        // After the first creation no lock is taken; the inner check stops a second manager from
        // being assigned by a thread that waited on the lock.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from the superclass is passed through UiHelpers before being returned.
        return UiHelpers.createActivityViewModelProvider(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // A holder is fetched only for a GeneratedComponentHolder application; other applications
        // leave extrasHolder null.
        if (application instanceof GeneratedComponentHolder) {
            extrasHolder = this.getComponentManager().getMessageHandler();
            // Only an invalid holder is given the default creation extras.
            if (extrasHolder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skips clearing when onCreate never assigned a holder.
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
