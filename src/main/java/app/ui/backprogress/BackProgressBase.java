package app.ui.backprogress;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import com.google.android.material.R;

public abstract class BackProgressBase {
    public b.c_2 backEvent;
    public final View view;
    public final TimeInterpolator interpolator;
    public final int mediumDuration;
    public final int shortDuration;
    public final int shorterDuration;

    /**
     * Easing and three durations come from the theme, falling back to 300, 150 and 100 when the
     * attributes are unset.
     */
    public BackProgressBase(View view) {
        this.view = view;
        Context context = view.getContext();
        this.interpolator = a.a_2.E(context, R.attr.motionEasingStandardDecelerateInterpolator, H1.a_2.b(0.0f, 0.0f, 0.0f, 1.0f));
        this.mediumDuration = a.a_2.D(context, R.attr.motionDurationMedium2, 300);
        this.shortDuration = a.a_2.D(context, R.attr.motionDurationShort3, 150);
        this.shorterDuration = a.a_2.D(context, R.attr.motionDurationShort2, 100);
    }
}
