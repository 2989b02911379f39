/*
 * Holds the one required mobileNumber argument for StcPayFragment in a string-keyed map and
 * converts it to and from a Bundle or a SavedStateHandle. The static readers throw
 * IllegalArgumentException when the key is absent or maps to null. The Builder applies the same
 * null check. So each instance holds a non-null number, and equals and hashCode depend on that
 * value alone.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.pay;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import navigation.NavigationArgs;

public class StcPayFragmentArgs implements NavigationArgs {
  /**
   * Keys are the argument names as they appear in the Bundle; the map is raw, so each read casts
   * its value.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance for the static readers, which fill the map before returning it.
   */
  private StcPayFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StcPayFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the Builder's entries, so later Builder changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StcPayFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StcPayFragmentArgs __result = new StcPayFragmentArgs();
    // Sets the loader before any read so that values of app classes in the bundle can be
    // unmarshalled; mobileNumber itself is a plain string.
    bundle.setClassLoader(StcPayFragmentArgs.class.getClassLoader());
    // An absent key and a key mapped to null both throw, with different messages, so the caller
    // can tell the two cases apart.
    if (bundle.containsKey("mobileNumber")) {
      String mobileNumber;
      mobileNumber = bundle.getString("mobileNumber");
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StcPayFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StcPayFragmentArgs __result = new StcPayFragmentArgs();
    if (savedStateHandle.contains("mobileNumber")) {
      String mobileNumber;
      mobileNumber = (String) savedStateHandle.get("mobileNumber");
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMobileNumber() {
    // Returns null only if the key is absent, which neither reader nor the Builder permits.
    return (String) arguments.get("mobileNumber");
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so an empty map gives an empty Bundle rather than a
    // null entry.
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __result.putString("mobileNumber", (String) mobileNumber);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __result.set("mobileNumber", (String) mobileNumber);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StcPayFragmentArgs that = (StcPayFragmentArgs) object;
    // Both instances must agree on whether the key is present before their values are compared.
    if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
      return false;
    }
    if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for mobileNumber "1", whose String hash is 49, the result is 31 * 1 + 49 = 80.
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StcPayFragmentArgs{"
        + "mobileNumber=" + getMobileNumber()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StcPayFragmentArgs original) {
      // Starts from a copy of an existing instance, so one value can be changed and rebuilt
      // without touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String mobileNumber) {
      // The annotation does not block a null at runtime, so the check is made explicitly.
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
    }

    @NonNull
    public StcPayFragmentArgs build() {
      // Each call copies the map, so one Builder can produce several independent instances.
      StcPayFragmentArgs result = new StcPayFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMobileNumber(@NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }
  }
}
