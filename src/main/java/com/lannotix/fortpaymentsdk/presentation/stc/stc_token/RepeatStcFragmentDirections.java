/*
 * Builds the two navigation actions that leave RepeatStcFragment. One goes to the OTP generation
 * screen with environment, a FortRequest and an optional isFromRepeat flag; the other goes to
 * StcPayFragment with a mobile number. Each static factory returns a new action whose constructor
 * rejects null for the required values. Setters then change values and return the same object for
 * chaining. Navigation reads an action through getActionId and getArguments, which turns the
 * stored map into a Bundle.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.stc_token;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lannotix.fortpaymentsdk.R;
import com.lannotix.fortpaymentsdk.domain.model.FortRequest;

import java.io.Serializable;
import java.util.HashMap;

import navigation.NavigationDirections;

public class RepeatStcFragmentDirections {
  /**
   * Private and empty: the class is used only through its static factories.
   */
  private RepeatStcFragmentDirections() {
  }

  @NonNull
  public static ActionRepeatStcFragmentToStcGenerateOtpFragment actionRepeatStcFragmentToStcGenerateOtpFragment(
      @NonNull String environment, @NonNull FortRequest merchantReq) {
    // Each call creates a fresh action, so setter changes on one returned action never affect
    // another.
    return new ActionRepeatStcFragmentToStcGenerateOtpFragment(environment, merchantReq);
  }

  @NonNull
  public static ActionRepeatStcFragmentToStcPayFragment actionRepeatStcFragmentToStcPayFragment(
      @NonNull String mobileNumber) {
    return new ActionRepeatStcFragmentToStcPayFragment(mobileNumber);
  }

  /**
   * Mutable action object: the optional isFromRepeat key is absent from the map until
   * setIsFromRepeat is called.
   */
  public static class ActionRepeatStcFragmentToStcGenerateOtpFragment implements NavigationDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRepeatStcFragmentToStcGenerateOtpFragment(@NonNull String environment,
        @NonNull FortRequest merchantReq) {
      // environment is validated and stored before merchantReq, so when both are null the
      // environment error is the one thrown.
      if (environment == null) {
        throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("environment", environment);
      if (merchantReq == null) {
        throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("merchantReq", merchantReq);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRepeatStcFragmentToStcGenerateOtpFragment setEnvironment(
        @NonNull String environment) {
      if (environment == null) {
        throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("environment", environment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRepeatStcFragmentToStcGenerateOtpFragment setMerchantReq(
        @NonNull FortRequest merchantReq) {
      if (merchantReq == null) {
        throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("merchantReq", merchantReq);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRepeatStcFragmentToStcGenerateOtpFragment setIsFromRepeat(boolean isFromRepeat) {
      // The parameter is primitive, so no null check is needed; calling this with false still adds
      // the key, which equals detects even though the Bundle looks the same.
      this.arguments.put("isFromRepeat", isFromRepeat);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("environment")) {
        String environment = (String) arguments.get("environment");
        __result.putString("environment", (String) environment);
      }
      if (arguments.containsKey("merchantReq")) {
        FortRequest merchantReq = (FortRequest) arguments.get("merchantReq");
        // Parcelable is preferred when FortRequest implements both interfaces; Serializable is
        // used only when it implements Serializable alone.
        if (Parcelable.class.isAssignableFrom(FortRequest.class) || merchantReq == null) {
          __result.putParcelable("merchantReq", Parcelable.class.cast(merchantReq));
        } else if (Serializable.class.isAssignableFrom(FortRequest.class)) {
          __result.putSerializable("merchantReq", Serializable.class.cast(merchantReq));
        } else {
          throw new UnsupportedOperationException(FortRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The Bundle always carries isFromRepeat: the stored value if set, otherwise false, so the
      // receiving screen never sees the key missing.
      if (arguments.containsKey("isFromRepeat")) {
        // Only setIsFromRepeat writes this key, always with a boolean, so the cast unboxes it.
        boolean isFromRepeat = (boolean) arguments.get("isFromRepeat");
        __result.putBoolean("isFromRepeat", isFromRepeat);
      } else {
        __result.putBoolean("isFromRepeat", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for this class and returned on every call; equals and hashCode also include it.
      return R.id.action_repeatStcFragment_to_stcGenerateOtpFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEnvironment() {
      return (String) arguments.get("environment");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FortRequest getMerchantReq() {
      return (FortRequest) arguments.get("merchantReq");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromRepeat() {
      // Falls back to the same default that getArguments() uses when the flag was never set
      Object isFromRepeat = arguments.get("isFromRepeat");
      return isFromRepeat != null && (boolean) isFromRepeat;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRepeatStcFragmentToStcGenerateOtpFragment that = (ActionRepeatStcFragmentToStcGenerateOtpFragment) object;
      if (arguments.containsKey("environment") != that.arguments.containsKey("environment")) {
        return false;
      }
      if (getEnvironment() != null ? !getEnvironment().equals(that.getEnvironment()) : that.getEnvironment() != null) {
        return false;
      }
      if (arguments.containsKey("merchantReq") != that.arguments.containsKey("merchantReq")) {
        return false;
      }
      if (getMerchantReq() != null ? !getMerchantReq().equals(that.getMerchantReq()) : that.getMerchantReq() != null) {
        return false;
      }
      // Example: one action given setIsFromRepeat(false) and one never given the flag produce
      // identical Bundles, yet they are unequal here because only one holds the key.
      if (arguments.containsKey("isFromRepeat") != that.arguments.containsKey("isFromRepeat")) {
        return false;
      }
      if (getIsFromRepeat() != that.getIsFromRepeat()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEnvironment() != null ? getEnvironment().hashCode() : 0);
      result = 31 * result + (getMerchantReq() != null ? getMerchantReq().hashCode() : 0);
      // Adds 1 for true and 0 for false; an unset flag counts as false, so the two actions in the
      // example above share a hash code while being unequal.
      result = 31 * result + (getIsFromRepeat() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRepeatStcFragmentToStcGenerateOtpFragment(actionId=" + getActionId() + "){"
          + "environment=" + getEnvironment()
          + ", merchantReq=" + getMerchantReq()
          + ", isFromRepeat=" + getIsFromRepeat()
          + "}";
    }
  }

  /**
   * Action to StcPayFragment that carries one required mobile number, set at construction and
   * replaceable through setMobileNumber.
   */
  public static class ActionRepeatStcFragmentToStcPayFragment implements NavigationDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRepeatStcFragmentToStcPayFragment(@NonNull String mobileNumber) {
      // Rejects null at creation, so every instance built by the factory holds a number.
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRepeatStcFragmentToStcPayFragment setMobileNumber(@NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Uses the key StcPayFragmentArgs.fromBundle requires, so a Bundle built from this action
      // passes that reader's presence and null checks.
      if (arguments.containsKey("mobileNumber")) {
        String mobileNumber = (String) arguments.get("mobileNumber");
        __result.putString("mobileNumber", (String) mobileNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_repeatStcFragment_to_stcPayFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRepeatStcFragmentToStcPayFragment that = (ActionRepeatStcFragmentToStcPayFragment) object;
      // Key presence must match before the numbers are compared; after that the action ids must
      // also match.
      if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
        return false;
      }
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: for mobileNumber "1" (hash 49) the running total is 31 * 1 + 49 = 80, then 31 *
      // 80 plus the action id.
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRepeatStcFragmentToStcPayFragment(actionId=" + getActionId() + "){"
          + "mobileNumber=" + getMobileNumber()
          + "}";
    }
  }
}
