/*
 * Activity base that creates a Q9.b_2 lazily and uses it for b, for the saved-state holder and,
 * through the constructor's injector, at context availability. onCreate fetches a
 * SavedStateHandleHolder from it and fills the holder's extras if it is invalid, and onDestroy
 * clears it.
 */
package com.quanebex.gasable.devices;

import R9.b_2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.HiltActivityInjector;

import com.quanebex.lib.components.base.BaseActivity;

import app.analytics.m_2;

public abstract class Hilt_SmartDevicesActivity extends BaseActivity implements b_2 {

	public dagger.hilt.android.internal.managers.SavedStateHandleHolder creationExtras;

	/**
	 * volatile, so the unlocked first check sees a fully built object; the second check inside the
	 * lock keeps two threads from each creating one.
	 */
	public volatile Q9.b_2 activityComponent;

	public final Object componentLock=new Object();

	public boolean injected = false;

	public final Q9.b_2 getActivityComponent() {
		if (activityComponent == null) {
			synchronized (componentLock) {
				if (activityComponent == null) activityComponent=new Q9.b_2((Activity) this);
			}
		}
		return activityComponent;
	}

	@Override
	public final Object b() {
		return getActivityComponent().b();
	}

	@Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The default factory is passed through m_2.w together with this activity rather than
		// returned directly.
		return m_2.w(this, super.getDefaultViewModelProviderFactory());
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only when the application implements b_2 is the holder fetched; otherwise creationExtras
		// stays null and onDestroy skips the clear.
		if(getApplication() instanceof b_2) {
			creationExtras=getActivityComponent().d();
			if(creationExtras.isInvalid()) {
				 creationExtras.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override public final void onDestroy() {
		super.onDestroy();
		if(creationExtras != null) {
			creationExtras.clear();
		}
	}

	public Hilt_SmartDevicesActivity() {
		addOnContextAvailableListener(new HiltActivityInjector(this, 8));
	}

}
