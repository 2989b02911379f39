// Stand-in: Compose animation's CubicBezierEasing under the name the app uses; the app gives the
// first three control values, the last is 1.
package core;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public final class EasingCurve implements Easing {
    public final CubicBezierEasing curve;

    public EasingCurve(float a, float b, float c) {
        this.curve = new CubicBezierEasing(a, b, c, 1.0f);
    }

    @Override
    public float transform(float fraction) {
        return curve.transform(fraction);
    }
}
