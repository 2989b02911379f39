/*
 * Shared click listener for a SearchListDialog in which kind picks the effect: 0 calls show, and
 * every other value dismisses the current dialog.
 */
package app.account;

import android.app.Dialog;
import android.view.View;

import app.dialog.SearchListDialog;

public final class ButtonClickListener implements View.OnClickListener {
  public final int kind;
  public final SearchListDialog owner;

  public ButtonClickListener(SearchListDialog owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  public final void onClick(View view) {
    SearchListDialog owner = this.owner;
    switch(this.kind) {
      case 0:
        owner.show();
        break;
      default:
        Dialog dialog = owner.getDialog();
        // When getDialog returns null, the click does nothing.
        if (dialog != null) {
          dialog.dismiss();
        }
    }
  }
}
