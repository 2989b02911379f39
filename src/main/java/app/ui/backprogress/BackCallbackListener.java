package app.ui.backprogress;

import b.c_2;

/**
 * Receives the phases of one back gesture: started, progressed, then invoked or cancelled.
 */
public interface BackCallbackListener {
    void onCancelled();
    void onInvoked();
    void onProgressed(c_2 backEventCompat);
    void onStarted(c_2 backEventCompat);
}
