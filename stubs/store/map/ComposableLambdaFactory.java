// Stand-in: Compose runtime's rememberComposableLambda under the name the app uses.
package store.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /** A tracked composable lambda, remembered under key and updated to block. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return composablelambda.ComposableLambdas.remember(key, block, composer);
    }
}
