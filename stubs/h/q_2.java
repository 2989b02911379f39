// Stand-in: the back callback that Material's back orchestrator registers (kind 1: a tap on back
// invokes the listener) under the name the app uses.
package h;

import android.window.OnBackInvokedCallback;

import app.ui.backprogress.BackCallbackListener;

public final class q_2 implements OnBackInvokedCallback {
    public final Object target;
    public final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        ((BackCallbackListener) target).onInvoked();
    }
}
