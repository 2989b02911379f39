/*
 * A Runnable posted to views. Kind 0 scrolls the chat list only when there are messages and an
 * adapter is set; kind 1 shows the loading overlay, and any other kind hides it.
 */
package app.chat

import android.view.View
import com.quanebex.gasable.sidemenu.support.SupportActivity

class SupportTask(
    private val activity: SupportActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                if (activity.messages.size > 0 && activity.binding.recyclerView.adapter != null) {
                    activity.scrollToPosition(null)
                }
            }
            1 -> activity.binding.loadingOverlay.visibility = View.VISIBLE
            else -> activity.binding.loadingOverlay.visibility = View.GONE
        }
    }
}
