/*
 * Activity base that lazily builds one Q9.b_2 per instance and delegates b() to it. onCreate
 * stores the object returned by that manager's d() in viewModelComponent and, if it reports
 * isInvalid(), gives it the default view-model creation extras; onDestroy calls clear() on the
 * same object. The default view-model factory is the result of m_2.w applied to this activity and
 * the superclass factory.
 */
package com.quanebex.gasable.sidemenu.rewards;

import R9.b_2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.quanebex.lib.components.base.BaseActivity;

import listeners.ContextAvailableCallback;

import app.analytics.m_2;

public abstract class Hilt_RewardsActivity extends BaseActivity implements b_2 {
    public volatile Q9.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_RewardsActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableCallback(this, 6));
    }

    /**
     * Lazily creates the component manager, using double-checked locking.
     */
    public final Q9.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Rechecking inside the lock stops two racing threads from each creating a
                    // manager.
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

        // If the application is not a b_2, d() is never called, so viewModelComponent stays null
        // and onDestroy skips clear().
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
