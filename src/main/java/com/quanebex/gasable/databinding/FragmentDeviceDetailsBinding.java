package com.quanebex.gasable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.quanebex.gasable.R;

import app.ui.binding.DeviceDetailBinding;

/**
 * Binding of {@code fragment_device_details} under the name the device fragment uses: the data
 * binding {@link DeviceDetailBinding}, whose add button the fragment reads as {@code productButton}
 * and {@code deviceNext}.
 */
public class FragmentDeviceDetailsBinding extends DeviceDetailBinding {
    public final MaterialButton productButton;
    public final MaterialButton deviceNext;

    private FragmentDeviceDetailsBinding(View root) {
        super(root);
        this.productButton = product;
        this.deviceNext = product;
    }

    public static FragmentDeviceDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_device_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentDeviceDetailsBinding(root);
    }
}
