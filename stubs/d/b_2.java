// Stand-in: androidx.activity's OnContextAvailableListener under the name the app uses (a =
// onContextAvailable, called with the activity whose context became available).
package d;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public interface b_2 extends OnContextAvailableListener {
    void a(ComponentActivity activity);

    @Override
    default void onContextAvailable(Context context) {
        a((ComponentActivity) context);
    }
}
