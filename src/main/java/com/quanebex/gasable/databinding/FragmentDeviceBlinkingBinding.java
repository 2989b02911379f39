/*
 * Binds fragment_device_blinking, a LinearLayout holding an LED image and a MaterialButton.
 * inflate creates the tree under parent without attaching it, adds it when asked, and passes it to
 * bind. bind looks up the LED first and the button second. The first missing view ends the lookup
 * and is named in the thrown NullPointerException.
 */
package com.quanebex.gasable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quanebex.gasable.R;

/** View binding of {@code fragment_device_blinking}: the blinking LED and the button that goes on. */
public final class FragmentDeviceBlinkingBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView deviceBlinkingLed;
    public final MaterialButton deviceBlinkingButton;

    private FragmentDeviceBlinkingBinding(LinearLayout root, ImageView deviceBlinkingLed, MaterialButton deviceBlinkingButton) {
        this.root = root;
        this.deviceBlinkingLed = deviceBlinkingLed;
        this.deviceBlinkingButton = deviceBlinkingButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentDeviceBlinkingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_device_blinking, parent, false);
        // Needs a non-null parent when true. Inflating against parent with attach false and adding
        // afterwards still lets the parent's layout params apply to the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDeviceBlinkingBinding bind(View root) {
        // missingId tracks the current lookup, so the failure message names it; for example, a
        // present LED with no button reports device_blinking_button.
        int missingId = R.id.device_blinking_led;
        ImageView led = ViewBindings.findChildViewById(root, missingId);
        if (led != null) {
            missingId = R.id.device_blinking_button;
            MaterialButton button = ViewBindings.findChildViewById(root, missingId);
            if (button != null) {
                // The root is cast to LinearLayout; any other top view type fails here.
                return new FragmentDeviceBlinkingBinding((LinearLayout) root, led, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }
}
