// Stand-in: AndroidX core's ViewCompat.UnhandledKeyEventManager (the per-view record of captured
// key events) under the name the app uses: a the views with listeners, b the captured key codes,
// c the last event seen.
package F1;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class Z_2 {
    public WeakHashMap<View, Boolean> a;
    public SparseArray<WeakReference<View>> b;
    public WeakReference<KeyEvent> c;
}
