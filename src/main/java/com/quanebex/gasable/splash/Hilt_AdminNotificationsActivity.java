/*
 * Base activity that owns a lazily created Q9.b_2, reachable through getComponentManager() and
 * delegated to by b(). Its lifecycle overrides share viewModelComponent: onCreate fills it from
 * the manager's d() and sets its extras when isInvalid() holds, and onDestroy clears it.
 * getDefaultViewModelProviderFactory returns m_2.w of this activity and the superclass factory.
 */
package com.quanebex.gasable.splash;

import R9.b_2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.quanebex.lib.components.base.BaseActivity;

import listeners.ContextAvailableCallback;

import app.analytics.m_2;

public abstract class Hilt_AdminNotificationsActivity extends BaseActivity implements b_2 {
    public volatile Q9.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AdminNotificationsActivity() {
        // Registering in the constructor puts the callback in place before any of the activity's
        // lifecycle methods run.
        addOnContextAvailableListener(new ContextAvailableCallback(this, 9));
    }

    /**
     * Lazily creates the component manager, using double-checked locking.
     */
    public final Q9.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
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

        // Null when onCreate skipped the assignment because the application was not a b_2, so
        // clear() is only called on an object onCreate actually stored.
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }
}
