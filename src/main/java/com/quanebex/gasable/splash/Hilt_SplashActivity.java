/*
 * Creates a single Q9.b_2 for this activity on first request, guarded by componentLock, and
 * forwards b() to it. On create, the manager's d() result is saved in viewModelComponent and given
 * the default view-model creation extras when isInvalid() returns true; on destroy that saved
 * object is cleared. The default view-model factory is whatever m_2.w returns for this activity
 * and the inherited factory.
 */
package com.quanebex.gasable.splash;

import R9.b_2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.quanebex.lib.components.base.BaseActivity;

import listeners.ContextAvailableCallback;

import app.analytics.m_2;

public abstract class Hilt_SplashActivity extends BaseActivity implements b_2 {
    public volatile Q9.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SplashActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 11));
    }

    /**
     * Lazily creates the component manager, using double-checked locking.
     */
    public final Q9.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check runs while holding the lock, so a thread that lost the
                    // race reuses the manager the first thread stored.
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

        if (getApplication() instanceof b_2
                && (viewModelComponent = getComponentManager().d()).isInvalid()) {
            viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // super.onDestroy() runs first; clear() follows only if onCreate stored a value, which
        // requires the application to be a b_2.
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }
}
