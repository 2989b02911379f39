/*
 * Navigation action from the welcome fragment to the login fragment carrying a single
 * change_country flag, which the constructor sets to true. getArguments, equals, hashCode and
 * toString all read that one map entry together with a fixed action constant. It has the same
 * shape as the Pop variant but differs in flag value and action id.
 */
package app.account;

import android.os.Bundle;

import com.quanebex.gasable.R;

import java.util.HashMap;

import app.nav.NavDirections;

public final class ActionWelcomeFragmentToLoginFragment implements NavDirections {
  /**
   * Public mutable map; removing change_country makes getChangeCountry throw NullPointerException
   * on unboxing.
   */
  public final HashMap arguments = new HashMap();

  public ActionWelcomeFragmentToLoginFragment() {
    this.arguments.put("change_country", Boolean.TRUE);
  }

  public final boolean getChangeCountry() {
    return (Boolean)this.arguments.get("change_country");
  }

  public final boolean equals(Object other) {
    boolean result = true;
    if (this == other) {
      return true;
    } else {
      if (other != null && ActionWelcomeFragmentToLoginFragment.class == other.getClass()) {
        // The labeled block lets a match on both key presence and value break out before result is
        // cleared; any mismatch falls through to false.
        compare: {
          ActionWelcomeFragmentToLoginFragment that = (ActionWelcomeFragmentToLoginFragment)other;
          if (this.arguments.containsKey("change_country") == that.arguments.containsKey("change_country")) {
            if (this.getChangeCountry() == that.getChangeCountry()) {
              break compare;
            }
          }

          result = false;
        }

        return result;
      } else {
        return false;
      }
    }
  }

  public final int getActionId() {
    return R.id.action_WelcomeFragment_to_LoginFragment;
  }

  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    HashMap arguments = this.arguments;
    if (arguments.containsKey("change_country")) {
      bundle.putBoolean("change_country", (Boolean)arguments.get("change_country"));
    }

    return bundle;
  }

  public final int hashCode() {
    boolean changeCountry = this.getChangeCountry();
    // A true flag gives (1+31)*31=992 plus the constant; a false flag gives 961 plus the constant.
    return ((changeCountry ? 1 : 0) + 31) * 31 + 2131361862;
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder("ActionWelcomeFragmentToLoginFragment(actionId=");
    builder.append(2131361862);
    builder.append("){changeCountry=");
    builder.append(this.getChangeCountry());
    builder.append("}");
    return builder.toString();
  }
}
