/*
 * Reacts to layout changes by kind. Kind 0 takes a SupportActivity as target: when the view's
 * bottom moves up, it posts SupportTask 0 after 100 ms to scroll the chat list. Any other kind
 * takes a CarouselLayoutManager and posts CarouselTask 2 whenever any edge of the view moves.
 */
package app.chat

import android.view.View
import com.quanebex.gasable.sidemenu.support.SupportActivity
import com.google.android.material.carousel.CarouselLayoutManager
import com.cyvazo.CarouselTask

class SupportLayoutListener(
    private val target: Any,
    private val kind: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                // Layout got shorter (e.g. keyboard shown): scroll to the end again
                if (bottom < oldBottom) {
                    // The target is cast according to kind, so a target that does not match its
                    // kind throws a ClassCastException.
                    val activity = target as SupportActivity
                    activity.binding.recyclerView.postDelayed(SupportTask(activity, 0), 100L)
                }
            }
            else -> {
                val layoutManager = target as CarouselLayoutManager
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view?.post(CarouselTask(layoutManager, 2))
                }
            }
        }
    }
}
