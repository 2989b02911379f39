/*
 * Drag callback for a swipe-to-dismiss behavior. It keeps a captured view on the horizontal axis,
 * within one width of where the drag began, and fades the view as it moves away. On release it
 * slides the view off or back. initialLeft, the left edge recorded in onViewCaptured, is the
 * origin the other methods measure from, so capture must come first. Drag state changes pause or
 * resume the listener's timeout token.
 */
package ui.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import dismiss.OnDismissListener;

import timeout.AudioManager;

import transientbar.DismissTarget;

import app.messaging.AppHelpers;

public final class DismissDragCallback extends AppHelpers {

    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer holds the view. The value is set on capture and cleared on release.
     */
    public int activePointerId;
    public int initialLeft;

    public DismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior       = behavior;
        this.activePointerId = -1;
    }

    // ── Constrain to horizontal only ───────────────────────────────────────────

    @Override
    public int clampViewPositionHorizontal(View child, int left) {
        boolean isRtl = child.getLayoutDirection()
            == View.LAYOUT_DIRECTION_RTL;

        int min, max;
        // The range depends on which direction constant behavior.e equals, and RTL mirrors it. For
        // example, with initialLeft 0 and width 300, start-to-end in LTR allows 0 to 300, so -50
        // clamps to 0 and 400 to 300.
        if (behavior.e == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (isRtl) {
                min = initialLeft - child.getWidth();
                max = initialLeft;
            } else {
                min = initialLeft;
                max = initialLeft + child.getWidth();
            }
        } else if (behavior.e == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            if (isRtl) {
                min = initialLeft;
                max = initialLeft + child.getWidth();
            } else {
                min = initialLeft - child.getWidth();
                max = initialLeft;
            }
        } else {
            // Any other value of behavior.e allows a full width to either side.
            min = initialLeft - child.getWidth();
            max = initialLeft + child.getWidth();
        }

        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int clampViewPositionVertical(View child, int top) {
        return child.getTop(); // no vertical movement
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top) {
        // For example, width 300 with behavior.f 0.1 and behavior.g 0.6 gives 30 and 180, so a
        // distance of 105 gives alpha 1 - 75/150 = 0.5.
        float startPoint = child.getWidth() * behavior.f;
        float endPoint   = child.getWidth() * behavior.g;
        float distance   = Math.abs(left - initialLeft);

        if (distance <= startPoint) {
            child.setAlpha(1f);
        } else if (distance >= endPoint) {
            child.setAlpha(0f);
        } else {
            float fraction = 1f - (distance - startPoint) / (endPoint - startPoint);
            child.setAlpha(Math.min(Math.max(0f, fraction), 1f));
        }
    }

    @Override
    public void onViewCaptured(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        this.initialLeft     = child.getLeft();

        ViewParent parent = child.getParent();
        if (parent != null) {
            // behavior.d is true only while requestDisallowInterceptTouchEvent runs.
            behavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.d = false;
        }
    }

    @Override
    public void onViewReleased(View child, float xVel, float yVel) {
        this.activePointerId = -1;

        int targetLeft  = 0;
        boolean dismiss = false;
        int childWidth  = child.getWidth();
        int distance    = child.getLeft() - initialLeft;

        int factor = child.getLayoutDirection()
            == View.LAYOUT_DIRECTION_RTL ? 1 : 0;

        // Determine if dismiss should occur
        if (xVel != 0f) {
            // Fling velocity present
            if (behavior.e == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
                dismiss = true;
            } else if (behavior.e == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                // For a one-way setting the fling must point in the allowed direction, with its
                // sign flipped in RTL. A behavior.e value matching none of the three constants
                // leaves dismiss false.
                dismiss = factor != 0 ? xVel < 0f : xVel > 0f;
            } else if (behavior.e == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                dismiss = factor != 0 ? xVel > 0f : xVel < 0f;
            }
        } else {
            // No velocity: dismiss once dragged at least half the width
            float fraction = 0.5f;
            // For example, width 300 needs a drag of at least 150 pixels either way, and 149 snaps
            // back.
            if (Math.abs(distance) >= Math.round(child.getWidth() * fraction)) {
                dismiss = true;
            }
        }

        // Where to animate to
        if (dismiss) {
            // The view exits one width to the left when the fling points left or the view sits
            // left of initialLeft, and one width to the right otherwise.
            if (xVel < 0f || child.getLeft() < initialLeft) {
                targetLeft = initialLeft - childWidth;
            } else {
                targetLeft = initialLeft + childWidth;
            }
        } else {
            targetLeft = initialLeft;
        }

        // Animate view to target left, then notify listener
        if (behavior.a.n(targetLeft, child.getTop())) {
            // The posted DismissRunnable carries the dismiss outcome into the next animation
            // frame. When behavior.a.n returns false, a dismissed view notifies the listener at
            // once and a kept view gets no callback.
            child.postOnAnimation(new DismissRunnable(behavior, child, dismiss));
        } else if (dismiss && behavior.b != null) {
            behavior.b.onDismiss(child);
        }
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Capture is refused while a different pointer is active, or when behavior.w(child)
        // returns false.
        return (activePointerId == -1 || activePointerId == pointerId)
            && behavior.w(child);
    }

    @Override
    public void onDragStateChanged(int state) {
        if (behavior.b == null) return;
        // target must be a DismissTarget, or this cast throws ClassCastException.
        DismissTarget listener = (DismissTarget) behavior.b.target;
        switch (state) {
            case 1: // dragging
            case 2: // settling
                // Hold the dismiss timeout while the view is moving
                AudioManager.getInstance().pause(listener.timeoutToken);
                break;
            case 0: // idle
                AudioManager.getInstance().resume(listener.timeoutToken);
                break;
        }
    }
}
