/*
 * Runnable that appends one ChatMessage to a SupportActivity's shared messages list, reports the
 * new last row to its adapter, then calls scrollToPosition(null). Every mode value runs these same
 * steps.
 */
package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.quanebex.core.model.app.ChatMessage;
import com.quanebex.gasable.sidemenu.support.SupportActivity;

public final class AddMessageTask implements Runnable {
    public final int mode;
    public final SupportActivity activity;
    public final ChatMessage message;

    public AddMessageTask(SupportActivity supportActivity, ChatMessage chatMessage, int i) {
        this.mode = i;
        this.activity = supportActivity;
        this.message = chatMessage;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SupportActivity activity = this.activity;
                ChatMessage response = this.message;
                // The add has to come before the notice. With 3 messages before, size() - 1 is 3
                // only after the add, and 3 is the new item's index. A null adapter skips the
                // notice, but the list still grows.
                activity.messages.add(response);
                RecyclerView.Adapter adapter = activity.messageAdapter;
                if (adapter != null) {
                    adapter.notifyItemInserted(activity.messages.size() - 1);
                }
                activity.scrollToPosition(null);
                return;
            }
            default: {
                SupportActivity activity = this.activity;
                ChatMessage response = this.message;
                activity.messages.add(response);
                RecyclerView.Adapter adapter = activity.messageAdapter;
                if (adapter != null) {
                    adapter.notifyItemInserted(activity.messages.size() - 1);
                }
                activity.scrollToPosition(null);
                return;
            }
        }
    }
}
