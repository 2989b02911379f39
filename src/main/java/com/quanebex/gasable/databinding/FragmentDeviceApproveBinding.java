/*
 * Binds fragment_device_approve, a FrameLayout holding the sensors RecyclerView. inflate always
 * inflates with attach false and adds the root itself when asked. bind then looks up
 * sensors_recycler and throws a NullPointerException naming the id if it is absent.
 */
package com.quanebex.gasable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanebex.gasable.R;

/** View binding of {@code fragment_device_approve}: the list of sensors waiting for approval. */
public final class FragmentDeviceApproveBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView sensorsRecycler;

    private FragmentDeviceApproveBinding(FrameLayout root, RecyclerView sensorsRecycler) {
        this.root = root;
        this.sensorsRecycler = sensorsRecycler;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentDeviceApproveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_device_approve, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDeviceApproveBinding bind(View root) {
        RecyclerView sensorsRecycler = ViewBindings.findChildViewById(root, R.id.sensors_recycler);
        if (sensorsRecycler == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.sensors_recycler)));
        }
        // The root is cast to FrameLayout, so bind accepts only a tree whose top view is one.
        return new FragmentDeviceApproveBinding((FrameLayout) root, sensorsRecycler);
    }
}
