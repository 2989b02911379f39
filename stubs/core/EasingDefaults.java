// Stand-in: Compose animation's default easing (FastOutSlowInEasing) under the name the app uses.
package core;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class EasingDefaults {
    public static final Easing DEFAULT = EasingKt.getFastOutSlowInEasing();

    private EasingDefaults() {
    }
}
