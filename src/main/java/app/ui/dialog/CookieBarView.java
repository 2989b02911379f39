/*
 * Implements a dismissible message bar whose fields are filled from outside. animateOut and
 * dismiss play exitAnimation before removing the view, and a sideways drag past a third of its
 * width slides it off with an animator. Each of these sets isDismissing. dismiss and a swipe also
 * clear the handler's queue first. Every removal in this class goes through removeFromParent.
 */
package app.ui.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message bar ("cookie") shown over the top or bottom of a screen. ReminderHelper.showCookie
 * fills in its views and settings; the bar animates in when added, leaves by itself after
 * {@link #duration} when {@link #autoDismiss} is set, and can be swiped away sideways.
 */
public class CookieBarView extends LinearLayout implements View.OnTouchListener {
    public long duration = 2000;
    public int gravity;
    public Handler handler;
    public ViewGroup cookieLayout;
    public TextView titleView;
    public TextView messageView;
    public ImageView iconView;
    public TextView actionView;
    public int enterTopAnim;
    public int enterBottomAnim;
    public int exitTopAnim;
    public int exitBottomAnim;
    public boolean swipeToDismiss;
    public boolean autoDismiss;
    public CookieDismissListener dismissListener;
    public Animation exitAnimation;
    public boolean isDismissing;

    /**
     * Raw screen X of the finger at ACTION_DOWN; each later move and the release are measured from
     * it.
     */
    private float downX;

    public CookieBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Plays the exit animation, then removes the bar; a swiped bar is removed at once. */
    public void animateOut(boolean swiped) {
        isDismissing = true;
        // A swiped bar has already slid off-screen, so it is removed without the exit animation; a
        // null exitAnimation likewise removes it at once.
        if (swiped || exitAnimation == null) {
            removeFromParent();
            return;
        }
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted so the view leaves its parent after this animation callback
                // returns, not while it is still running.
                post(CookieBarView.this::removeFromParent);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(exitAnimation);
    }

    /** Closes the bar and runs {@code afterDismiss} once it is gone. */
    public void dismiss(Runnable afterDismiss) {
        isDismissing = true;
        if (handler != null) {
            // Drops everything queued on handler, so nothing posted there earlier runs once
            // closing has begun.
            handler.removeCallbacksAndMessages(null);
        }
        if (exitAnimation == null) {
            removeFromParent();
            // Without an exit animation the callback runs synchronously right after removal;
            // otherwise it runs in the posted task after the animation ends.
            afterDismiss.run();
            return;
        }
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                post(() -> {
                    removeFromParent();
                    afterDismiss.run();
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(exitAnimation);
    }

    /** The swipe-out animation ended: the bar is gone. */
    public void onAnimationFinished(Object animator) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        removeFromParent();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false lets the touch go on to other handlers when swiping is off.
        if (!swipeToDismiss) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are used because getX is relative to the view and would shift as
                // the view itself moves.
                setTranslationX(event.getRawX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float moved = event.getRawX() - downX;
                // The threshold is a third of the width: on a 300 px bar, a release 120 px to the
                // right slides it out to +300, while 80 px snaps it back to 0.
                if (Math.abs(moved) > getWidth() / 3f) {
                    isDismissing = true;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    ObjectAnimator out = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, moved > 0 ? getWidth() : -getWidth());
                    out.addListener(new DialogAnimatorListener(this, 0));
                    out.start();
                } else {
                    setTranslationX(0f);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Does nothing when the parent is not a ViewGroup, so repeated calls after removal are
     * harmless.
     */
    private void removeFromParent() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }
}
