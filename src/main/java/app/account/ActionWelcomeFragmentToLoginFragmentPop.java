/*
 * Navigation action from the welcome fragment to the login fragment through its pop action id,
 * carrying change_country set to false by the constructor. Equality, hashing, the Bundle copy and
 * toString all depend only on that flag and a fixed constant, so instances built by the
 * constructor are all equal to each other.
 */
package app.account;

import android.os.Bundle;

import com.quanebex.gasable.R;

import java.util.HashMap;

import app.nav.NavDirections;

public final class ActionWelcomeFragmentToLoginFragmentPop implements NavDirections {
  /**
   * Public mutable map; a caller can change or remove the flag, and removal makes getChangeCountry
   * fail on unboxing.
   */
  public final HashMap arguments = new HashMap();

  public ActionWelcomeFragmentToLoginFragmentPop() {
    this.arguments.put("change_country", Boolean.FALSE);
  }

  public final boolean getChangeCountry() {
    return (Boolean)this.arguments.get("change_country");
  }

  public final boolean equals(Object other) {
    boolean result = true;
    if (this == other) {
      return true;
    } else {
      if (other != null && ActionWelcomeFragmentToLoginFragmentPop.class == other.getClass()) {
        // Falling out of the labeled block without the break clears result, which happens when key
        // presence or flag value differs.
        compare: {
          ActionWelcomeFragmentToLoginFragmentPop that = (ActionWelcomeFragmentToLoginFragmentPop)other;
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
    return R.id.action_WelcomeFragment_to_LoginFragment_pop;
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
    // As constructed the flag is false, so the hash is (0+31)*31=961 plus the constant.
    return ((changeCountry ? 1 : 0) + 31) * 31 + 2131361863;
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder("ActionWelcomeFragmentToLoginFragmentPop(actionId=");
    builder.append(2131361863);
    builder.append("){changeCountry=");
    builder.append(this.getChangeCountry());
    builder.append("}");
    return builder.toString();
  }
}
