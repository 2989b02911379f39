// Stand-in: Compose runtime's rememberComposableLambda under the name the app's Kotlin code uses (rememberLambda).
package store.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** A tracked composable lambda, remembered under key and updated to block. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return composablelambda.ComposableLambdas.remember(key, block, composer);
    }
}
