/*
 * Lazily creates one Q9.b_2 for this activity behind double-checked locking and routes b() to it.
 * In onCreate, the manager's d() result is kept in viewModelComponent and handed the default
 * creation extras when isInvalid() is true; onDestroy clears it. The constructor registers a
 * ContextAvailableCallback built from this activity and the value 7.
 */
package com.quanebex.gasable.sidemenu.support;

import R9.b_2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.quanebex.lib.components.base.BaseActivity;

import listeners.ContextAvailableCallback;

import app.analytics.m_2;

public abstract class Hilt_SupportActivity extends BaseActivity implements b_2 {
    public volatile Q9.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SupportActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 7));
    }

    /**
     * Lazily creates the component manager, using double-checked locking.
     */
    public final Q9.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The volatile field plus this second null check under componentLock keep
                    // racing threads from creating two managers.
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m_2.w(this, super.getDefaultViewModelProviderFactory());
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The assignment happens only when the application is a b_2; otherwise the field stays
        // null and onDestroy does nothing beyond the superclass call.
        if (getApplication() instanceof b_2
                && (viewModelComponent = getComponentManager().d()).isInvalid()) {
            viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }
}
