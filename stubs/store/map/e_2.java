// Stand-in: Compose runtime's rememberComposableLambda under the name the app uses.
package store.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class e_2 {
    private e_2() {
    }

    /** A tracked composable lambda, remembered under key and updated to block. */
    public static ComposableLambda e(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.rememberLambda(key, block, composer);
    }
}
