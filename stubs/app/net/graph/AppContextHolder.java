// Stand-in: the Facebook SDK's FacebookSdk.getApplicationContext under the name the app uses; the SDK
// is not part of this app and is never initialized, so it answers as the uninitialized SDK does.
package app.net.graph;

import android.content.Context;

public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getContext() {
        throw new IllegalStateException("The SDK has not been initialized");
    }
}
