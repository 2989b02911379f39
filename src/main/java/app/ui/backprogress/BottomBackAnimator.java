/*
 * Shrinks a view toward its bottom edge as a back gesture progresses, and can animate it back to
 * full size. applyBottomProgress eases the raw progress with the base interpolator. It then turns
 * the two maximum pixel distances into scale fractions of the view's current size and gives each
 * direct child a vertical counter scale. createRestoreAnimator returns the view's scales and the
 * children's vertical scales to 1.
 */
package app.ui.backprogress;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

public final class BottomBackAnimator extends BackProgressBase {
    /**
     * These are the largest shrinks in pixels. They are divided by the current width and height to
     * get scale fractions.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createRestoreAnimator() {
        View view;
        AnimatorSet animatorSet = new AnimatorSet();
        Property property = View.SCALE_X;
        view = this.view;
        animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(view, property, new float[]{1.0f}), ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1.0f})});
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                // Children are reset only on Y, because that is the only axis applyBottomProgress
                // changes on them.
                animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, new float[]{1.0f})});
            }
        }
        animatorSet.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        return animatorSet;
    }

    public final void applyBottomProgress(float backProgress) {
        float interpolation = this.interpolator.getInterpolation(backProgress);
        View view = this.view;
        float width = view.getWidth();
        float height = view.getHeight();
        // Zero-sized views are left untouched, which also avoids dividing the distances by zero.
        if (!(width <= 0.0f) && !(height <= 0.0f)) {
            // Example: a 24px distance on a 400px-wide view gives 0.06, so at full eased progress
            // scaleX becomes 0.94.
            float maxScaleXPercent = this.maxScaleXDistance / width;
            float maxScaleYPercent = this.maxScaleYDistance / height;
            float scaleXDelta = com.google.android.material.math.MathUtils.lerp(0.0f, maxScaleXPercent, interpolation);
            float scaleYDelta = com.google.android.material.math.MathUtils.lerp(0.0f, maxScaleYPercent, interpolation);
            float scaleX = 1.0f - scaleXDelta;
            float scaleY = 1.0f - scaleYDelta;
            view.setScaleX(scaleX);
            // Pivoting at the bottom edge keeps that edge in place while the view shrinks upward.
            view.setPivotY(height);
            view.setScaleY(scaleY);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    // A pivot of minus the child's top puts it at the parent's top edge. Example:
                    // with a parent at 0.94 by 0.90, the child gets 0.94/0.90 ≈ 1.044, so its
                    // total vertical scale matches the horizontal 0.94.
                    child.setPivotY(-child.getTop());
                    // Counter the parent's vertical squash so children keep their proportions
                    child.setScaleY(scaleY != 0.0f ? scaleX / scaleY : 1.0f);
                }
            }
        }
    }
}
