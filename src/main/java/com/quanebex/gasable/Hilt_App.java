/*
 * Application base that builds a component manager from ComponentSupplierImpl and resolves
 * AppComponent from it once, before the framework's onCreate runs.
 */
package com.quanebex.gasable;

import Q9.f_2;

import R9.b_2;

import android.app.Application;

import app.component.AppComponent;

import app.supplier.ComponentSupplierImpl;

public abstract class Hilt_App extends Application implements b_2 {

	/**
	 * Guards onCreate so the component is resolved only on the first call for each instance.
	 */
	public boolean injected = false;

	public final Q9.f_2 componentManager=new Q9.f_2(new ComponentSupplierImpl(10));

	@Override
	public final Object b() {
		return componentManager.b();
	}

	@Override public void onCreate() {
		if(!injected) {
			injected=true;
			// The application has no members to inject; only the component is resolved.
			AppComponent component = (AppComponent) componentManager.b();
		}
		super.onCreate();
	}

}
