// Stand-in: Lottie's AnimatableFloatValue under the name the app's TimerConfig holds; the served value creates the animation.
package config;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

import timing.Timer;

public final class TimerSource {
    public final AnimatableFloatValue value;

    public TimerSource(AnimatableFloatValue value) {
        this.value = value;
    }

    public Timer createTimer() {
        return new Timer(value.createAnimation());
    }
}
