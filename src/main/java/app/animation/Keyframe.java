/*
 * Describes one animation segment: a start and end value, the frame where it begins and optionally
 * ends, and interpolators for the whole value or for x and y separately. The start and end frames
 * are turned into fractions of the owning composition's frame span. Each fraction is computed on
 * first request and cached in the progress fields. Without a composition the segment spans
 * progress 0 to 1, and a segment with no interpolator at all counts as a hold.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import app.composition.Composition;
import app.payments.PaymentMethodViewHolder;

public class Keyframe {

    // Sentinel values mark entries that have not been computed yet.
    public float startFloatValue = -3.9876458E06F;
    public float endFloatValue = -3.9876458E06F;
    public int startIntValue = 784923401;
    public int endIntValue = 784923401;
    /**
     * Float.MIN_VALUE, the smallest positive float, marks both progress caches as not yet
     * computed.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF cachedStartPoint = null;
    public PointF cachedEndPoint = null;

    public final Composition composition;

    public final Object startValue;

    public Object endValue;

    public final Interpolator interpolator;

    public final Interpolator xInterpolator;

    public final Interpolator yInterpolator;

    public final float startFrame;

    /**
     * A null end frame makes the segment run to progress 1.0. A change made after getEndProgress
     * has cached its result is not picked up.
     */
    public Float endFrame;

    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * End progress is the start progress plus this segment's frame length over the composition's
     * frame length. Example: composition frames 0 to 100 and segment 20 to 50 give 0.2 + 30/100 =
     * 0.5.
     */
    public final float getEndProgress() {
        Composition composition = this.composition;
        if (composition == null) {
            return 1.0F;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0F;
            } else {
                float progress = getStartProgress();
                this.endProgress = (this.endFrame - this.startFrame) / (composition.endFrame - composition.startFrame) + progress;
            }
        }
        return this.endProgress;
    }

    /**
     * The result is the offset of startFrame from the composition start as a fraction of the
     * composition's span, so frame 20 in 0 to 100 gives 0.2.
     */
    public final float getStartProgress() {
        Composition composition = this.composition;
        if (composition == null) {
            return 0.0F;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            float compositionStart = composition.startFrame;
            this.startProgress = (this.startFrame - compositionStart) / (composition.endFrame - compositionStart);
        }
        return this.startProgress;
    }

    /**
     * True only when all three interpolators are null, as the single-value and holder constructors
     * leave them.
     */
    public final boolean isHold() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    /**
     * Separate x and y interpolators with no end frame, so getEndProgress yields 1.0 when a
     * composition is set.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator interpolator2, Interpolator interpolator3, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = interpolator2;
        this.yInterpolator = interpolator3;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * A static segment with the same value at both ends and no composition, so progress is fixed
     * at 0 and 1. Its frames are set from Float.MIN_VALUE to Float.MAX_VALUE.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(PaymentMethodViewHolder startHolder, PaymentMethodViewHolder endHolder) {
        this.composition = null;
        this.startValue = startHolder;
        this.endValue = endHolder;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
}
