// Stand-in: Lottie's BaseLayer under the name the app uses; the timers it is given become the served layer's animations.
package grouping;

import com.airbnb.lottie.model.layer.BaseLayer;

import timing.Timer;

public final class TimerGroup {
    public final BaseLayer layer;

    public TimerGroup(BaseLayer layer) {
        this.layer = layer;
    }

    public void addTimer(Timer timer) {
        layer.addAnimation(timer.animation);
    }
}
