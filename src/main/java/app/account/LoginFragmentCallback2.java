/*
 * Kotlin no-argument callback for LoginFragment in which kind picks the action. Kind 0 opens the
 * country picker. Kind 1 refreshes the country UI and then asks for a phone hint. Any other kind
 * clears the stored phone number, pops the navigation back stack, and finishes the activity when
 * nothing can be popped.
 */
package app.account;

import androidx.fragment.app.Fragment;

import com.quanebex.gasable.user.fragments.LoginFragment;

import app.order.invoice.OrderViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginFragmentCallback2 implements Function0 {
  public final int kind;
  public final LoginFragment fragment;

  public LoginFragmentCallback2(LoginFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  public final Object invoke() {
    int kind = this.kind;
    LoginFragment loginFragment;
    Fragment host;
    switch(kind) {
      case 0:
        loginFragment = this.fragment;
        loginFragment.showCountryPicker();
        break;
      case 1:
        loginFragment = this.fragment;
        // The country UI is refreshed before the hint request.
        loginFragment.updateCountryUi();
        loginFragment.requestPhoneHint();
        break;
      default:
        host = this.fragment;
        // getClass here throws NullPointerException on a null fragment before any state is
        // cleared.
        host.getClass();
        // phoneNumber is static, so clearing it affects every LoginFragment instance.
        LoginFragment.phoneNumber = "";
        // Close the activity when there is nothing left to go back to.
        if (!OrderViewUtils.findNavController(host).popBackStack()) {
          host.requireActivity().finish();
        }
    }

    return Unit.INSTANCE;
  }
}
