/*
 * Activity base that creates its Q9.b_2 once, on first call to getComponentManager(), and answers
 * b() from it. onCreate saves the manager's d() result in viewModelComponent and, when that object
 * is invalid, gives it the default creation extras; onDestroy clears it after the superclass call.
 * getDefaultViewModelProviderFactory returns m_2.w applied to this activity and the inherited
 * factory.
 */
package com.quanebex.gasable.user;

import R9.b_2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.quanebex.lib.components.base.BaseActivity;

import listeners.ContextAvailableCallback;

import app.analytics.m_2;

public abstract class Hilt_UserActivity extends BaseActivity implements b_2 {
    public volatile Q9.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_UserActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 13));
    }

    /**
     * Lazily creates the component manager, using double-checked locking.
     */
    public final Q9.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Because componentManager is volatile, a thread taking the unlocked path sees
                    // the fully built manager once this assignment completes.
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

        // For an application that is not a b_2, d() is skipped and viewModelComponent stays null,
        // so nothing is cleared in onDestroy.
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
