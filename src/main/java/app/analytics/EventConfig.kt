package app.analytics

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of `item_message`, one support chat message: the left (support) and right (user)
 * bubbles with their texts and times, the support name and avatar. The adapter fills the views in.
 */
class EventConfig : ViewBinding {
    @JvmField var root: Any? = null
    @JvmField var imageUserPic: Any? = null
    @JvmField var linearItemMsgLeft: Any? = null
    @JvmField var linearItemMsgRight: Any? = null
    @JvmField var tvItemChatTimeLeft: Any? = null
    @JvmField var tvItemChatTimeRight: Any? = null
    @JvmField var tvItemChatTitleLeft: Any? = null
    @JvmField var tvItemChatTitleRight: Any? = null
    @JvmField var tvItemChatUserName: Any? = null

    override fun getRoot(): View = root as View
}
