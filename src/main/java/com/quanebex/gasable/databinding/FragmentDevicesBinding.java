/*
 * Binds fragment_devices: two MaterialButtons, a SwipeRefreshLayout, a shimmer placeholder and the
 * sensors RecyclerView. inflate creates the tree under parent without attaching it, adds it when
 * asked, then calls bind. bind looks up the five views in a fixed order and tracks the id of each
 * lookup, so the NullPointerException names the first absent one. The shimmer view is not stored
 * directly; it is wrapped in an s_2 and reached through the shimmerRecycler field.
 */
package com.quanebex.gasable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.work.s_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.quanebex.gasable.R;

/**
 * View binding of {@code fragment_devices}. The included shimmer placeholder is bound as an
 * {@link s_2} whose root (b_4) and shimmer layout (d) are the same ShimmerFrameLayout.
 */
public final class FragmentDevicesBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton deviceAdd;
    public final MaterialButton sensorsApproval;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The wrapper built in bind around the shimmer_recycler view.
     */
    public final s_2 shimmerRecycler;
    public final RecyclerView sensorsRecycler;

    private FragmentDevicesBinding(LinearLayout root, MaterialButton deviceAdd, MaterialButton sensorsApproval,
                                   SwipeRefreshLayout refreshLayout, s_2 shimmerRecycler, RecyclerView sensorsRecycler) {
        this.root = root;
        this.deviceAdd = deviceAdd;
        this.sensorsApproval = sensorsApproval;
        this.refreshLayout = refreshLayout;
        this.shimmerRecycler = shimmerRecycler;
        this.sensorsRecycler = sensorsRecycler;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_devices, parent, false);
        // When true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDevicesBinding bind(View root) {
        int missingId = R.id.device_add;
        MaterialButton deviceAdd = ViewBindings.findChildViewById(root, missingId);
        if (deviceAdd != null) {
            missingId = R.id.sensors_approval;
            MaterialButton sensorsApproval = ViewBindings.findChildViewById(root, missingId);
            if (sensorsApproval != null) {
                missingId = R.id.refresh_layout;
                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, missingId);
                if (refreshLayout != null) {
                    missingId = R.id.shimmer_recycler;
                    // The view found here is passed three times into the s_2 built below; no
                    // separate layout is inflated for it.
                    ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(root, missingId);
                    if (shimmer != null) {
                        missingId = R.id.sensors_recycler;
                        RecyclerView sensorsRecycler = ViewBindings.findChildViewById(root, missingId);
                        if (sensorsRecycler != null) {
                            // The root is cast to LinearLayout, and a different top view fails
                            // with ClassCastException.
                            return new FragmentDevicesBinding((LinearLayout) root, deviceAdd, sensorsApproval,
                                    refreshLayout, new s_2(shimmer, shimmer, null, shimmer, 16), sensorsRecycler);
                        }
                    }
                }
            }
        }
        // missingId is the last id assigned before the failing lookup; for example, a missing
        // refresh_layout reports refresh_layout, and the later ids are never looked up.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }
}
