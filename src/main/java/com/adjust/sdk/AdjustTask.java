/*
 * Runs one of four start-up actions, chosen by the integer given at construction, with the stored
 * Context. Code 0 hands the context to AdjustInstance.a. Code 1 handles the app-locales component
 * on Android 13 and later and then sets l_2.f. Code 2 starts a one-thread executor that runs a new
 * task with code 3. Code 3 and any other value reach the default branch, which calls d_2.s with a
 * fresh p.a_2 executor.
 */
package com.adjust.sdk;

import A1.i;
import A1.m_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import h.k_2;
import h.l_2;
import h.w_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import s1.j_2;

import t6.t_2;

import u.f_2;

import w2.d_2;

public final class AdjustTask implements Runnable {

	/**
	 * Selects the branch in run; any value other than 0, 1 or 2 falls to the default.
	 */
	public final int atid;

	/**
	 * Used by every branch, and passed on to the task that code 2 creates.
	 */
	public final Context aid;

	public AdjustTask(Context tId, int item) {
		this.atid = item;
		this.aid = tId;
	}

	public final void run() {
		switch (atid) {
			case 0:{
				AdjustInstance.a(aid);
				break;
			}
			case 1:{
				i localeListCompat;
				Context context = aid;
				int sdkInt = Build.VERSION.SDK_INT;
				// Only from API level 33; below it, code 1 just sets l_2.f.
				if (sdkInt >= 33) {
					ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
					PackageManager packageManager = context.getPackageManager();
					// Setting 1 is COMPONENT_ENABLED_STATE_ENABLED, so the work runs only while
					// the component is not explicitly enabled, which includes its default state.
					if (packageManager.getComponentEnabledSetting(componentName) != 1) {
						if (sdkInt >= 33) {
							Object obj = null;
							f_2 delegates = l_2.g_3;
							u.a_2 iterator = new u.a_2(delegates);
							// Takes the locale service from the first live delegate that has a context.
							while (iterator.hasNext()) {
								l_2 delegate = (l_2) ((WeakReference) iterator.next()).get();
								if (delegate == null) {
									continue;
								}
								w_2 delegateImpl = (w_2) delegate;
								Context context2 = delegateImpl.k;
								if (context2 == null) {
									continue;
								}
								obj = context2.getSystemService("locale");
								break;
							}
							// With no live delegate that has a context, the list falls back to
							// i.b.
							if (obj != null) {
								localeListCompat = new i(new m_2(k_2.a(obj)));
							} else {
								localeListCompat = i.b;
							}
						} else {
							i localeListCompat2 = l_2.c;
							if (localeListCompat2 == null) {
								localeListCompat2=i.b;
							}
							localeListCompat = localeListCompat2;
						}
						// Only when that list is empty is the string from j_2.e(context) passed
						// through h.j_2.a to k_2.b with the locale service; a missing service
						// skips this.
						if (localeListCompat.a.isEmpty()) {
							String string2 = j_2.e(context);
							Object systemService = context.getSystemService("locale");
							if (systemService != null) {
								k_2.b(systemService, h.j_2.a(string2));
							}
						}
						// Enabling the component with flag 1 (DONT_KILL_APP) means later runs skip
						// this block for as long as the setting stays enabled.
						packageManager.setComponentEnabledSetting(componentName, 1, 1);
					}
				}
				// Set on every run of code 1, whatever the API level or component state.
				l_2.f=true;
				break;
			}
			case 2:{
				// Core size 0, at most one thread and keep-alive 0: the queued task gets a worker
				// thread that ends once idle, and run returns without waiting for code 3.
				ThreadPoolExecutor threadPoolExecutor=new ThreadPoolExecutor(0,1,0L,TimeUnit.MILLISECONDS,new LinkedBlockingQueue<Runnable>());
				threadPoolExecutor.execute(new AdjustTask(aid, 3));
				break;
			}
			default:{
				p.a_2 executor=new p.a_2(1);
				t_2 diagnostics = d_2.a;
				// Reached by code 3 on the executor thread from code 2, and by any other unmatched
				// code on the caller's thread.
				d_2.s(aid, executor, diagnostics, false);
		}
		}
		return;
	}
}
