/*
 * Drawable.Callback that routes a drawable's invalidate, schedule and unschedule requests
 * according to its constructor kind. Kind 0 relays them to a DelegateDrawable's own self methods.
 * Kind 1 bumps a DrawableHolder's counter and recomputes its size on invalidation, and times
 * runnables on a shared Handler. Other kinds pass calls to a wrapped callback, which may be null.
 */
package app.ui.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import app.geometry.Size2
import app.messaging.AppHelpers
import util.lazy.DrawableHolder
import util.lazy.LazyConstants

// kind 0 forwards to a DelegateDrawable, 1 updates a DrawableHolder, any other kind forwards to the wrapped callback
class CallbackDispatcher(var target: Any?, val kind: Int) : Drawable.Callback {

    private fun onDrawableAttached(drawable: Drawable) {}

    override fun invalidateDrawable(drawable: Drawable) {
        when (kind) {
            0 -> (target as DelegateDrawable).invalidateSelf()
            1 -> {
                val holder = target as DrawableHolder
                val counter = holder.counter
                val value = counter.value
                // The counter rises by one on each invalidation, so its observers see a change on
                // every redraw request.
                counter.value = (value as Number).toInt() + 1
                val d = holder.drawable
                // A negative intrinsic width or height means the drawable has no intrinsic size,
                // so the unknown-size value is used instead.
                val size = if (d.getIntrinsicWidth() >= 0 && d.getIntrinsicHeight() >= 0) {
                    val w = d.getIntrinsicWidth().toFloat()
                    val h = d.getIntrinsicHeight().toFloat()
                    AppHelpers.packSize(w, h)
                } else 9205357640488583168L // both packed halves are NaN: size unknown
                holder.size.value = Size2(size)
            }
            else -> (target as Drawable.Callback?)?.invalidateDrawable(drawable)
        }
    }

    override fun scheduleDrawable(drawable: Drawable, runnable: Runnable, time: Long) {
        when (kind) {
            0 -> (target as DelegateDrawable).scheduleSelf(runnable, time)
            1 -> {
                // The time is in uptime milliseconds, which matches the time base of
                // Handler.postAtTime.
                val value = LazyConstants.lazyValue.value
                (value as Handler).postAtTime(runnable, time)
            }
            else -> (target as Drawable.Callback?)?.scheduleDrawable(drawable, runnable, time)
        }
    }

    override fun unscheduleDrawable(drawable: Drawable, runnable: Runnable) {
        when (kind) {
            0 -> (target as DelegateDrawable).unscheduleSelf(runnable)
            1 -> {
                val value = LazyConstants.lazyValue.value
                (value as Handler).removeCallbacks(runnable)
            }
            else -> (target as Drawable.Callback?)?.unscheduleDrawable(drawable, runnable)
        }
    }

    /**
     * With no arguments the target is null and the kind is 2, so every call does nothing until a
     * callback is assigned to target.
     */
    constructor() : this(null, 2)
}
