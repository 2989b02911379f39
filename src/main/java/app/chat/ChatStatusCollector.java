/*
 * Applies each ApiStatus from a flow of chat message lists to a SupportActivity. It toggles the
 * loading indicator, merges successful lists into the activity's messages list and adapter, and
 * shows error text. Any status other than Loading hides the indicator. emit does all its work at
 * once and returns Unit.INSTANCE without suspending.
 */
package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.quanebex.core.model.api.ApiStatus;
import com.quanebex.core.model.app.ChatMessage;
import com.quanebex.gasable.sidemenu.support.SupportActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatStatusCollector implements FlowCollector<ApiStatus<? extends List<? extends ChatMessage>>> {
    public final SupportActivity activity;

    public ChatStatusCollector(SupportActivity supportActivity) {
        this.activity = supportActivity;
    }

    @Override
    public final Object emit(ApiStatus<? extends List<? extends ChatMessage>> apiStatus, Continuation<? super Unit> continuation) {
        SupportActivity supportActivity = this.activity;
        ApiStatus<? extends List<? extends ChatMessage>> status = apiStatus;
        if (status instanceof ApiStatus.Loading) {
            supportActivity.showLoading();
        } else {
            supportActivity.hideLoading();
        }
        if (status instanceof ApiStatus.Success) {
            List<ChatMessage> list = (List) ((ApiStatus.Success) status).getData();
            // An empty success list changes nothing, not even the scroll position.
            if (!list.isEmpty()) {
                if (supportActivity.isSupport) {
                    // older messages are inserted at the top, then the view keeps its place
                    int size = list.size();
                    // Inserting each item at its own index keeps the batch in order above the old
                    // rows. Old [c, d] plus [a, b] gives [a, b, c, d], and the scroll target
                    // list.size() = 2 is c, the former first row.
                    for (int index = 0; index < size; index++) {
                        supportActivity.messages.add(index, list.get(index));
                    }
                    RecyclerView.Adapter adapter = supportActivity.messageAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    supportActivity.scrollToPosition(Integer.valueOf(list.size()));
                } else {
                    // Outside support mode the new data replaces the whole list.
                    supportActivity.messages.clear();
                    supportActivity.messages.addAll(list);
                    RecyclerView.Adapter adapter = supportActivity.messageAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    supportActivity.scrollToPosition(null);
                }
            }
        } else if (status instanceof ApiStatus.Error) {
            supportActivity.showMessage(((ApiStatus.Error) status).getMsg());
        }
        return Unit.INSTANCE;
    }
}
