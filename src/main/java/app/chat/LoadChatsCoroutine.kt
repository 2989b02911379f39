/*
 * Runs FetchChatsCoroutine as a cold flow using the activity's view model. It passes each status
 * to ChatStatusCollector, so every call loads one chat page into the activity.
 */
package app.chat

import com.quanebex.gasable.sidemenu.support.SupportActivity
import kotlinx.coroutines.flow.flow

class LoadChatsCoroutine(
    private val activity: SupportActivity,
    private val page: Int,
    private val chatId: String,
    private val cursor: String
) {
    suspend operator fun invoke() {
        flow(
            FetchChatsCoroutine(
                activity.viewModel,
                page,
                chatId,
                cursor
            )::invoke
        ).collect(ChatStatusCollector(activity))
    }
}
