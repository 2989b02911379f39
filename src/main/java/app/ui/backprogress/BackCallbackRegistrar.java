/*
 * Registers at most one back callback with a view's OnBackInvokedDispatcher and later removes it.
 * The public callback field records whether a registration is held.
 */
package app.ui.backprogress;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import h.q_2;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackCallbackListener callbackListener) {
        Objects.requireNonNull(callbackListener);

        return new q_2(callbackListener, 1);
    }

    public void register(BackCallbackListener backCallbackListener, View inputView, boolean priority) {
        // A second register call while a callback is held does nothing, so the first listener and
        // priority stay in effect.
        if (callback != null) {
            return;
        }

        OnBackInvokedDispatcher dispatcher = inputView.findOnBackInvokedDispatcher();

        if (dispatcher == null) {
            return;
        }

        // With overlay priority, the dispatcher runs this callback ahead of callbacks registered
        // at default priority.
        int priorityInt = priority ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT;

        callback = createCallback(backCallbackListener);
        dispatcher.registerOnBackInvokedCallback(priorityInt, callback);
    }

    public void unregister(View inputView) {
        OnBackInvokedDispatcher dispatcher = inputView.findOnBackInvokedDispatcher();

        // With no dispatcher the field stays set, so later register calls remain no-ops.
        if (dispatcher == null) {
            return;
        }

        dispatcher.unregisterOnBackInvokedCallback(callback);
        // Clearing the field lets a later register call install a new callback.
        callback = null;
    }
}
