/*
 * Editor-action listener whose kind picks both the host type and the IME action it watches. Kind 0
 * treats the fragment as a LoginFragment and reacts to action 5. Any other kind treats it as a
 * PromoCodeDialog and reacts to action 6. Pairing a kind with the wrong fragment type throws
 * ClassCastException when the watched action arrives.
 */
package app.account;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanebex.gasable.user.fragments.LoginFragment;
import com.quanebex.lib.components.base.BaseActivity;

import app.dialog.PromoCodeDialog;

public final class EditorActionListener implements TextView.OnEditorActionListener {
  public final int kind;
  public final Fragment fragment;

  public EditorActionListener(Fragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    boolean handled;
    switch(this.kind) {
      // Returning true for the next action tells the TextView that the action was consumed.
      case 0:
        // 5: IME "next" action
        if (actionId == 5) {
          BaseActivity activity = ((LoginFragment)this.fragment).getHostActivity();
          // With no host activity the keyboard stays open, but the action still counts as handled.
          if (activity != null) {
            activity.hideKeyboard();
          }

          handled = true;
        } else {
          handled = false;
        }
        break;
      // This branch returns false even after submitting, so the TextView still applies its own
      // handling of the done action.
      default:
        handled = false;
        // 6: IME "done" action
        if (actionId == 6) {
          ((PromoCodeDialog)this.fragment).submitCode();
        }
    }

    return handled;
  }
}
