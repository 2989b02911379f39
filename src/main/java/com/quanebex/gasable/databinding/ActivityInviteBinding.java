/*
 * Binds the invite screen's layout. bind looks up the toolbar section, the QR image, the copy
 * container and the share button under the given root. inflate inflates the layout without a
 * parent and passes its root to bind. The four required views are checked in a fixed order, and
 * only after all four are found are the copy icon and copy label taken from inside the copy
 * container.
 */
package com.quanebex.gasable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.checkout2.SectionToolbarBinding;

import com.google.android.material.button.MaterialButton;
import com.quanebex.gasable.R;

/** View binding of {@code activity_invite}: the QR code of the share link, copy (its icon and label) and share. */
public final class ActivityInviteBinding implements ViewBinding {
    public final LinearLayout root;
    public final SectionToolbarBinding sectionToolbar;
    public final ImageView barCodeIv;
    public final LinearLayout buttonCopy;
    public final AppCompatImageView copyIcon;
    public final TextView copyLabel;
    public final MaterialButton buttonShare;

    private ActivityInviteBinding(LinearLayout root, SectionToolbarBinding sectionToolbar, ImageView barCodeIv,
                                  LinearLayout buttonCopy, AppCompatImageView copyIcon, TextView copyLabel,
                                  MaterialButton buttonShare) {
        this.root = root;
        this.sectionToolbar = sectionToolbar;
        this.barCodeIv = barCodeIv;
        this.buttonCopy = buttonCopy;
        this.copyIcon = copyIcon;
        this.copyLabel = copyLabel;
        this.buttonShare = buttonShare;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityInviteBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_invite, null, false));
    }

    public static ActivityInviteBinding bind(View root) {
        // missingId always holds the id currently being searched for, so the exception at the end
        // names the first view not found. For example, with no button_copy, the message carries
        // button_copy's resource name and button_share is never looked up.
        int missingId = R.id.section_toolbar;
        View sectionToolbar = ViewBindings.findChildViewById(root, missingId);
        if (sectionToolbar != null) {
            missingId = R.id.bar_code_iv;
            ImageView barCodeIv = ViewBindings.findChildViewById(root, missingId);
            if (barCodeIv != null) {
                missingId = R.id.button_copy;
                LinearLayout buttonCopy = ViewBindings.findChildViewById(root, missingId);
                if (buttonCopy != null) {
                    missingId = R.id.button_share;
                    MaterialButton buttonShare = ViewBindings.findChildViewById(root, missingId);
                    if (buttonShare != null) {
                        // root is cast to LinearLayout, so bind needs a LinearLayout root or it
                        // throws ClassCastException. copyIcon and copyLabel are searched only
                        // inside buttonCopy and are not null-checked, unlike the four views above.
                        return new ActivityInviteBinding((LinearLayout) root, SectionToolbarBinding.bind(sectionToolbar),
                                barCodeIv, buttonCopy, buttonCopy.findViewById(R.id.copy_icon),
                                buttonCopy.findViewById(R.id.copy_label), buttonShare);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
