/*
 * Receives the four stages of a back gesture: started, progressed, cancelled and invoked.
 */
package app.ui.backprogress;

import androidx.activity.BackEventCompat;

public interface BackCallbackListener {
    void onCancelled();
    void onInvoked();
    void onProgressed(BackEventCompat backEventCompat);
    void onStarted(BackEventCompat backEventCompat);
}
