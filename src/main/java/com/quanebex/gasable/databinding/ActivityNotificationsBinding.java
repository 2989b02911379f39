/*
 * Wraps the inflated activity_notifications tree in typed view references, so an activity can
 * reach its toolbar, shimmer placeholder, empty-state text and list. inflate creates the tree with
 * no parent and hands it to bind. bind looks up the four required children in a fixed order and
 * builds the binding only when all of them are found. The last three fields are second names for
 * objects already held by the others, so either name reaches the same view.
 */
package com.quanebex.gasable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.checkout2.SectionToolbarBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quanebex.gasable.R;

/**
 * View binding of {@code activity_notifications}. The notifications observer names the same views
 * errorText (the "no notifications" text), recyclerView and shimmer.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * A nested binding, built from the included toolbar view by SectionToolbarBinding.bind.
     */
    public final SectionToolbarBinding sectionToolbar;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView notificationsNo;
    public final RecyclerView notificationsRecycler;
    public final TextView errorText;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmer;

    private ActivityNotificationsBinding(LinearLayout root, SectionToolbarBinding sectionToolbar, ShimmerFrameLayout shimmerLayout,
                                         TextView notificationsNo, RecyclerView notificationsRecycler) {
        this.root = root;
        this.sectionToolbar = sectionToolbar;
        this.shimmerLayout = shimmerLayout;
        this.notificationsNo = notificationsNo;
        this.notificationsRecycler = notificationsRecycler;
        // errorText, recyclerView and shimmer hold the same objects as notificationsNo,
        // notificationsRecycler and shimmerLayout, so a change made through one name shows through
        // the other.
        this.errorText = notificationsNo;
        this.recyclerView = notificationsRecycler;
        this.shimmer = shimmerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityNotificationsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root's layout params are not resolved against
        // any container, and the caller has to attach the root itself.
        return bind(inflater.inflate(R.layout.activity_notifications, null, false));
    }

    public static ActivityNotificationsBinding bind(View root) {
        // missingId always holds the id being looked up, so the exception below names the exact
        // view that failed; for example, a missing shimmer_layout stops the chain with missingId
        // set to R.id.shimmer_layout.
        int missingId = R.id.section_toolbar;
        View sectionToolbar = ViewBindings.findChildViewById(root, missingId);
        if (sectionToolbar != null) {
            missingId = R.id.shimmer_layout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(root, missingId);
            if (shimmerLayout != null) {
                missingId = R.id.notifications_no;
                TextView notificationsNo = ViewBindings.findChildViewById(root, missingId);
                if (notificationsNo != null) {
                    missingId = R.id.notifications_recycler;
                    RecyclerView notificationsRecycler = ViewBindings.findChildViewById(root, missingId);
                    if (notificationsRecycler != null) {
                        // The root is cast to LinearLayout, so bind expects that type at the top;
                        // any other top view fails with ClassCastException.
                        return new ActivityNotificationsBinding((LinearLayout) root, SectionToolbarBinding.bind(sectionToolbar),
                                shimmerLayout, notificationsNo, notificationsRecycler);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
