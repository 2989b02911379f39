// Stand-in: Lottie's BaseKeyframeAnimation.AnimationListener under the name the app uses; the served animation calls onValueChanged, which hands on to onChanged.
package timing;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public interface ChangeListener extends BaseKeyframeAnimation.AnimationListener {
    void onChanged();

    @Override
    default void onValueChanged() {
        onChanged();
    }
}
