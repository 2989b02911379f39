/*
 * Runs one small action on a view, picked by kind: 0 and 2 re-enable the view, 1 shows the soft
 * keyboard for it with no flags, and any other value shows it with flag 1.
 */
package app.hilt;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewActionRunnable implements Runnable {

    public final int kind;
    public final View view;

    public ViewActionRunnable(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.view.setEnabled(true);
                return;
            case 1:
                View view = this.view;
                // "input_method" is the Context.INPUT_METHOD_SERVICE key.
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
                inputMethodManager.showSoftInput(view, 0);
                return;
            case 2:
                this.view.setEnabled(true);
                return;
            default:
                View view2 = this.view;
                InputMethodManager inputMethodManager2 = (InputMethodManager) t1.g_2.e(view2.getContext(), InputMethodManager.class);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a weaker request than the 0 used by
                // kind 1.
                inputMethodManager2.showSoftInput(view2, 1);
                return;
        }
    }
}
