// Stand-in: Compose animation's TweenSpec under the name the app uses; the last constructor argument
// is the decompiled default-argument mask (2: no delay).
package core;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

public final class DurationSpec {
    public final TweenSpec spec;

    public DurationSpec(int durationMillis, Easing easing, int mask) {
        this.spec = new TweenSpec(durationMillis, 0, easing);
    }
}
