// Stand-in: Compose foundation's Spacer (which Canvas also draws through) under the name the app uses.
package layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DrawCore {
    private DrawCore() {
    }

    public static void draw(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
