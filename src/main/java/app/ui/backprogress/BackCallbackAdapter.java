/*
 * Bridges the platform's animated back callback to a BackCallbackListener. The owning registrar's
 * callback field decides whether an event is forwarded.
 */
package app.ui.backprogress;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

/**
 * Forwards platform back events to the listener, wrapping each BackEvent in BackEventCompat.
 */
public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final AnimationBackCallbackRegistrar owner;
    public final BackCallbackListener listener;

    public BackCallbackAdapter(AnimationBackCallbackRegistrar owner, BackCallbackListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onBackCancelled() {
        // The cancel is forwarded only while the owner's callback field is non-null. Otherwise it
        // is dropped, and the start and progress handlers behave the same way.
        if (owner.callback != null) {
            listener.onCancelled();
        }
    }

    @Override
    public final void onBackInvoked() {
        // Unlike the other three events, invocation is forwarded without checking the owner's
        // callback.
        listener.onInvoked();
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        if (owner.callback != null) {
            listener.onProgressed(new BackEventCompat(backEvent));
        }
    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        if (owner.callback != null) {
            listener.onStarted(new BackEventCompat(backEvent));
        }
    }
}
