/*
 * Scales a side-anchored container as a back gesture progresses. applySideProgress resolves the
 * gravity to a left or right side and pivots the view on that edge. It grows or shrinks the view
 * horizontally depending on whether the gesture edge matches that side, and shrinks it vertically.
 * Each direct child is then rescaled so its overall width and height scales stay equal.
 */
package app.ui.backprogress;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

import java.util.WeakHashMap;

public final class SideBackAnimator extends BackProgressBase {
    public final float maxScaleXShrinkDistance;
    public final float maxScaleXGrowDistance;
    public final float maxScaleYDistance;

    public SideBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXShrinkDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxScaleXGrowDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void applySideProgress(int gravity, float backProgress, boolean isLeftEdge) {
        float interpInput = this.interpolator.getInterpolation(backProgress);
        WeakHashMap animatorMap = F1.a0_2.a;
        View childView = this.view;
        int absoluteGravity = Gravity.getAbsoluteGravity(gravity, childView.getLayoutDirection());
        // 3 is Gravity.LEFT, so this is true for left gravity after START and END are resolved
        // against the view's layout direction.
        boolean isSlideFromLeft = (absoluteGravity & 3) == 3;
        // True when the gesture edge and the container's side differ, in which case X shrinks.
        // Otherwise X grows.
        boolean isHorizontalMargin = !(isLeftEdge == isSlideFromLeft);
        int childWidth = childView.getWidth();
        int childHeight = childView.getHeight();
        float widthF = (float) childWidth;
        // Zero-sized views are left unchanged, which also avoids dividing by zero.
        if (widthF > 0.0f && ((float) childHeight) > 0.0f) {
            float translationXGrowTargetPercent = this.maxScaleXShrinkDistance / widthF;
            float translationXShrinkTargetPercent = this.maxScaleXGrowDistance / widthF;
            float translationXShrinkTargetPercentFinal = this.maxScaleYDistance / ((float) childHeight);
            // The pivot sits on the anchored edge, so that edge stays fixed while the width
            // changes.
            childView.setPivotX(isSlideFromLeft ? 0.0f : widthF);
            // Example: a shrink distance of 24 on a 300px view gives -0.08 at full eased progress,
            // so scaleX is 0.92.
            float translationX = com.google.android.material.math.MathUtils.lerp(0.0f, isHorizontalMargin ? -translationXGrowTargetPercent : translationXShrinkTargetPercent, interpInput);
            float scaleX = translationX + 1.0f;
            childView.setScaleX(scaleX);
            float scaleY = 1.0f - com.google.android.material.math.MathUtils.lerp(0.0f, translationXShrinkTargetPercentFinal, interpInput);
            childView.setScaleY(scaleY);
            if (childView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) childView;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    float pivotX;
                    if (isSlideFromLeft) {
                        // In the container's coordinates this pivot lands at its right edge
                        // (child.left + pivot = width). In the other branch it lands at the left
                        // edge, which is the side opposite the anchor.
                        pivotX = (float) ((childWidth - child.getRight()) + child.getWidth());
                    } else {
                        pivotX = (float) (-child.getLeft());
                    }
                    child.setPivotX(pivotX);
                    child.setPivotY((float) (-child.getTop()));
                    // When X grows, children take 1 - translationX, for example 0.95 under a
                    // parent at 1.05. When X shrinks, they keep 1.
                    float childScaleX = isHorizontalMargin ? 1.0f : 1.0f - translationX;
                    // This makes the parent's Y scale times the child's Y scale equal the parent's
                    // X scale times the child's X scale. A zero scaleY falls back to 1 to avoid
                    // dividing by zero.
                    float childScaleY = scaleY == 0.0f ? 1.0f : (scaleX / scaleY * childScaleX);
                    child.setScaleX(childScaleX);
                    child.setScaleY(childScaleY);
                }
            }
        }
    }
}
