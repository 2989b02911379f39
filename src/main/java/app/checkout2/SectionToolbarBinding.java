/*
 * Binds the toolbar section by looking its child views up once and holding them as fields. The
 * constructor is private, so bind is the only way to get a binding.
 */
package app.checkout2;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanebex.gasable.R;

/**
 * View binding of {@code section_toolbar}: the screen's toolbar inside its app bar.
 */
public final class SectionToolbarBinding implements ViewBinding {
    public final View root;
    public final MaterialToolbar toolbar;
    /** The wallet balance shown at the end of the toolbar. */
    public final MaterialButton balanceBt;

    private SectionToolbarBinding(View root, MaterialToolbar toolbar, MaterialButton balanceBt) {
        this.root = root;
        this.toolbar = toolbar;
        this.balanceBt = balanceBt;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SectionToolbarBinding bind(View root) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        // The toolbar is required: without it, binding fails at once with the missing view's
        // resource name.
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.toolbar)));
        }
        // The balance button is looked up without a check, so balanceBt is null when the layout
        // lacks it.
        MaterialButton balanceBt = ViewBindings.findChildViewById(root, R.id.balance_bt);
        return new SectionToolbarBinding(root, toolbar, balanceBt);
    }
}
