/*
 * Activity base holding one Q9.b_2 that is created on first use and then reused by b() and
 * onCreate. onCreate keeps the manager's d() result in viewModelComponent, supplying the default
 * creation extras if it reports isInvalid(), and onDestroy clears that object after the superclass
 * has run. View models use the factory that m_2.w returns for this activity and the superclass
 * factory.
 */
package com.quanebex.gasable.splash;

import R9.b_2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.quanebex.lib.components.base.BaseActivity;

import listeners.ContextAvailableCallback;

import app.analytics.m_2;

public abstract class Hilt_MaintenanceActivity extends BaseActivity implements b_2 {
    public volatile Q9.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MaintenanceActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 10));
    }

    /**
     * Lazily creates the component manager, using double-checked locking.
     */
    public final Q9.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Without this second check inside the lock, two threads passing the first
                    // check together would each construct a manager.
                    componentManager = new Q9.b_2((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponent;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m_2.w(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The && short-circuits: d() runs only for a b_2 application, and setExtras runs only when
        // the returned object is invalid.
        if (getApplication() instanceof b_2
                && (viewModelComponent = getComponentManager().d()).isInvalid()) {
            viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }
}
