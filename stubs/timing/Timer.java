// Stand-in: Lottie's BaseKeyframeAnimation under the name the app uses; it hands the listeners on to the served animation.
package timing;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class Timer {
    public final BaseKeyframeAnimation<?, ?> animation;

    public Timer(BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }

    public void addListener(ChangeListener listener) {
        animation.addUpdateListener(listener);
    }
}
