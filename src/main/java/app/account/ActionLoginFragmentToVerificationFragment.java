/*
 * Carries the phone number, timeout and new-user flag for the navigation action from the login
 * fragment to the verification fragment. The values sit in a map under the same string keys that
 * getArguments copies into a Bundle. The constructor puts all three keys or throws, so the getters
 * unbox without checks. equals, hashCode and toString fold in the three values plus a fixed action
 * constant, so two directions with equal arguments compare and hash alike.
 */
package app.account;

import android.os.Bundle;

import com.quanebex.gasable.R;

import java.util.HashMap;

import app.nav.NavDirections;

public final class ActionLoginFragmentToVerificationFragment implements NavDirections {
  /**
   * Raw map from argument name to boxed value; it is public and mutable, so removing a key would
   * make the matching getter throw NullPointerException on unboxing.
   */
  public final HashMap arguments = new HashMap();

  public ActionLoginFragmentToVerificationFragment(String phoneNumber, int timeoutMinutes, boolean newUser) {
    this.arguments.put("timeout_minutes", timeoutMinutes);
    // phone_number is required: a null throws IllegalArgumentException after timeout_minutes is
    // already put but before new_user, and the half-filled object is never returned.
    if (phoneNumber != null) {
      this.arguments.put("phone_number", phoneNumber);
      this.arguments.put("new_user", newUser);
    } else {
      throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
    }
  }

  public final boolean getNewUser() {
    return (Boolean)this.arguments.get("new_user");
  }

  public final String getPhoneNumber() {
    return (String)this.arguments.get("phone_number");
  }

  public final int getTimeoutMinutes() {
    return (Integer)this.arguments.get("timeout_minutes");
  }

  public final boolean equals(Object other) {
    boolean result = true;
    if (this == other) {
      return true;
    } else if (other != null && ActionLoginFragmentToVerificationFragment.class == other.getClass()) {
      ActionLoginFragmentToVerificationFragment that = (ActionLoginFragmentToVerificationFragment)other;
      // Key presence is compared before values, then timeouts as plain ints.
      if (this.arguments.containsKey("timeout_minutes") != that.arguments.containsKey("timeout_minutes") || this.getTimeoutMinutes() != that.getTimeoutMinutes()) {
         return false;
      } else if (this.arguments.containsKey("phone_number") != that.arguments.containsKey("phone_number")) {
        return false;
      } else if (this.getPhoneNumber() != null) {
        if (!this.getPhoneNumber().equals(that.getPhoneNumber())) {
          return false;
        }
      } else if (that.getPhoneNumber() != null) {
        return false;
      }

      if (this.arguments.containsKey("new_user") == that.arguments.containsKey("new_user")) {
        if (this.getNewUser() != that.getNewUser()) {
          result = false;
        }

        return result;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public final int getActionId() {
    return R.id.action_LoginFragment_to_VerificationFragment;
  }

  /**
   * Only keys present in the map are copied, each with the Bundle put method matching its boxed
   * type.
   */
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    HashMap arguments = this.arguments;
    if (arguments.containsKey("timeout_minutes")) {
      bundle.putInt("timeout_minutes", (Integer)arguments.get("timeout_minutes"));
    }

    if (arguments.containsKey("phone_number")) {
      bundle.putString("phone_number", (String)arguments.get("phone_number"));
    }

    if (arguments.containsKey("new_user")) {
      bundle.putBoolean("new_user", (Boolean)arguments.get("new_user"));
    }

    return bundle;
  }

  public final int hashCode() {
    // Example: timeout 5, null phone, newUser true gives partial (5+31)*31=1116, then hash
    // (1116+0)*31=34596, and the result is (1+34596)*31=1072507 plus the constant.
    int hash = this.getTimeoutMinutes();
    int zero = 0;
    int partial = (hash + 31) * 31;
    if (this.getPhoneNumber() != null) {
      hash = this.getPhoneNumber().hashCode();
    } else {
      hash = 0;
    }

    hash = (partial + hash) * 31;
    partial = zero;
    if (this.getNewUser()) {
      partial = 1;
    }

    return (partial + hash) * 31 + 2131361859;
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder("ActionLoginFragmentToVerificationFragment(actionId=");
    builder.append(2131361859);
    builder.append("){timeoutMinutes=");
    builder.append(this.getTimeoutMinutes());
    builder.append(", phoneNumber=");
    builder.append(this.getPhoneNumber());
    builder.append(", newUser=");
    builder.append(this.getNewUser());
    builder.append("}");
    return builder.toString();
  }
}
