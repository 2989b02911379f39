/*
 * Carries the arguments for one navigation action: a required title and an edit flag, kept in a
 * map, read through the getters and copied into a Bundle by getArguments. Equality, hashing and
 * toString all read the same map plus the fixed action id, so two instances are equal when their
 * edit and title values match.
 */
package app.devices;

import android.os.Bundle;

import com.quanebex.gasable.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class DeviceDetailsArgs implements NavDirections {
    /**
     * Once the constructor returns, both "edit" and "title" are present; the getters cast without
     * null checks and rely on this.
     */
    public final HashMap values;

    /**
     * A null title throws IllegalArgumentException after edit is already stored, so no instance is
     * ever built without both keys.
     */
    public DeviceDetailsArgs(String title, boolean edit) {
        this.values = new HashMap();
        this.values.put("edit", edit);
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        } else {
            this.values.put("title", title);
        }
    }

    public boolean getEdit() {
        return (boolean)this.values.get("edit");
    }

    public String getTitle() {
        return (String)this.values.get("title");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            DeviceDetailsArgs that = (DeviceDetailsArgs)object;
            if (this.values.containsKey("edit") != that.values.containsKey("edit")) {
                return false;
            } else if (this.getEdit() != that.getEdit()) {
                return false;
            } else if (this.values.containsKey("title") != that.values.containsKey("title")) {
                return false;
            } else {
                if (this.getTitle() != null) {
                    if (!this.getTitle().equals(that.getTitle())) {
                        return false;
                    }
                } else if (that.getTitle() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    public int getActionId() {
        return R.id.action_DevicesFragment_to_deviceDetailsFragment;
    }

    /**
     * The Bundle keys match the map keys, so the receiving side reads "edit" as a boolean and
     * "title" as a string.
     */
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.values;
        if (map.containsKey("edit")) {
            bundle.putBoolean("edit", (boolean)map.get("edit"));
        }
        if (map.containsKey("title")) {
            bundle.putString("title", (String)map.get("title"));
        }
        return bundle;
    }

    public int hashCode() {
        // Example: edit true and title "A" give ((1 + 31) * 31 + 65) * 31 + actionId, which is
        // 32767 plus the action id.
        return (((getEdit() ? 1 : 0) + 31) * 31 + (getTitle() != null ? this.getTitle().hashCode() : 0)) * 31 + this.getActionId();
    }

    @Override
    public String toString() {
        return
                "ActionDevicesFragmentToDeviceDetailsFragment(actionId="
                + this.getActionId()
                + "){edit="
                + this.getEdit()
                + ", title="
                + this.getTitle()
                + '}';
    }
}
