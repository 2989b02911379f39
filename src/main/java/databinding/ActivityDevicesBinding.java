/*
 * Binds the devices screen layout. Its root must be a LinearLayout that contains a section_header
 * view. That view is wrapped in its own toolbar binding. Use inflate to create the layout, or bind
 * for a view that already exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.checkout2.SectionToolbarBinding;

import com.quanebex.gasable.R;

/**
 * View binding of {@code activity_devices}: the toolbar section above the sensors navigation host.
 */
public final class ActivityDevicesBinding implements ViewBinding {
    public final LinearLayout root;
    public final SectionToolbarBinding sectionHeader;

    private ActivityDevicesBinding(LinearLayout root, SectionToolbarBinding sectionHeader) {
        this.root = root;
        this.sectionHeader = sectionHeader;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityDevicesBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller has to add
        // getRoot() to its window or container.
        return bind(inflater.inflate(R.layout.activity_devices, null, false));
    }

    public static ActivityDevicesBinding bind(View root) {
        View sectionHeader = ViewBindings.findChildViewById(root, R.id.section_header);
        // A missing header fails here, and the message carries the view's resource name rather
        // than a bare id.
        if (sectionHeader == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.section_header)));
        }
        // This cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityDevicesBinding((LinearLayout) root, SectionToolbarBinding.bind(sectionHeader));
    }
}
