/*
 * Handles clicks on SplashActivity views and picks an action by the index given at construction.
 * Index 0, and any index other than 1, shows the loading state and then launches a coroutine on
 * the scope that n0_2.h returns for the activity. Index 1 closes the activity.
 */
package app.splash2;

import coroutine.AppScopes;
import coroutine.CoroutineLauncher;
import dispatching.DispatcherHolder;
import scheduling.Dispatcher;

import android.view.View;

import androidx.lifecycle.B_2;
import androidx.lifecycle.n0_2;

import com.quanebex.gasable.splash.SplashActivity;

public final class SplashClickListener implements View.OnClickListener {
    public final int index;
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity splashActivity, int i) {
        this.index = i;
        this.activity = splashActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SplashActivity splashActivity = this.activity;
                int i = SplashActivity.DEFAULT_FLAG5;
                splashActivity.showLoading();
                B_2 scope = n0_2.h(splashActivity);
                Dispatcher defaultDispatcher = AppScopes.defaultDispatcher;
                // showLoading runs first, on the click's thread, so the loading state is visible
                // before SplashSessionCoroutine starts on DispatcherHolder.dispatcher.
                CoroutineLauncher.launch(scope, DispatcherHolder.dispatcher, null, new SplashSessionCoroutine(splashActivity, null), 2);
                return;
            case 1:
                SplashActivity splashActivity2 = this.activity;
                int i2 = SplashActivity.DEFAULT_FLAG5;
                splashActivity2.finish();
                return;
            default:
                SplashActivity splashActivity3 = this.activity;
                int i3 = SplashActivity.DEFAULT_FLAG5;
                splashActivity3.showLoading();
                // Unlike index 0, this passes no dispatcher, uses 3 as the last argument instead
                // of 2, and launches SplashStartCoroutine.
                CoroutineLauncher.launch(n0_2.h(splashActivity3), null, null, new SplashStartCoroutine(splashActivity3, null), 3);
                return;
        }
    }
}
