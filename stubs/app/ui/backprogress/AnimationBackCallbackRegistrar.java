// Stand-in: Material's back callback delegate for Android 14 (back events with progress) under the
// name the app uses: the callback it registers forwards started, progressed, cancelled and invoked.
package app.ui.backprogress;

import android.window.OnBackInvokedCallback;

public class AnimationBackCallbackRegistrar extends BackCallbackRegistrar {
    @Override
    public OnBackInvokedCallback createCallback(BackCallbackListener callbackListener) {
        return new BackCallbackAdapter(this, callbackListener);
    }
}
