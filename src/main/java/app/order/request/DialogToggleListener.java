/*
 * Shows or hides the Dialog held in field d of the host. Mode 0 dismisses it and any other mode
 * shows it, and nothing happens when d is null.
 */
package app.order.request;

import android.app.Dialog;
import android.view.View;

import androidx.work.s_2;

public final class DialogToggleListener implements View.OnClickListener {
    public final int mode;
    public final s_2 host;

    public DialogToggleListener(s_2 dialog, int mode) {
        this.mode = mode;
        this.host = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            Dialog dialog = (Dialog) this.host.d;
            // The isShowing checks turn repeated clicks in the same mode into no-ops instead of
            // showing or dismissing twice.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } else {
            Dialog dialog = (Dialog) this.host.d;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
