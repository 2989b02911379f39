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

    /** The same, under its other name, as a plain Function2. */
    @SuppressWarnings("rawtypes")
    public static kotlin.jvm.functions.Function2 create(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    /** The same, under a third name. */
    public static ComposableLambda rememberComposable(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}
