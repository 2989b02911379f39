/*
 * A base class for back-gesture animators. It stores the target view and resolves an easing
 * interpolator and three durations from the view's theme. Fixed defaults are used when the theme
 * does not define them.
 */
package app.ui.backprogress;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import com.google.android.material.R;

public abstract class BackProgressBase {
    public androidx.activity.BackEventCompat backEvent;
    public final View view;
    public final TimeInterpolator interpolator;
    public final int mediumDuration;
    public final int shortDuration;
    public final int shorterDuration;

    public BackProgressBase(View view) {
        this.view = view;
        Context context = view.getContext();
        // The fallback is a cubic curve with control points (0,0) and (0,1), which gives a
        // decelerating ease.
        this.interpolator = com.google.android.material.motion.MotionUtils.resolveThemeInterpolator(context, R.attr.motionEasingStandardDecelerateInterpolator, androidx.core.view.animation.PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f));
        // The millisecond defaults are 300 for medium, 150 for short and 100 for shorter, used
        // only when the theme lacks the attribute.
        this.mediumDuration = com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, R.attr.motionDurationMedium2, 300);
        this.shortDuration = com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort3, 150);
        this.shorterDuration = com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort2, 100);
    }
}
