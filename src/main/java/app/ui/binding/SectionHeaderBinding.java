/*
 * Wraps an inflated header view: bind finds the title text and the close image among the root's
 * children and builds the binding from them. The binding exposes the close image under four field
 * names, and either of its two setters sets the title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanebex.gasable.R;

/**
 * View binding of {@code section_header}: a title and a close action. The close button is also
 * the header's action view.
 */
public final class SectionHeaderBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final ImageView btnClose;
    public final ImageView actionView;
    public final ImageView closeButton;
    public final ImageView backButton;

    private SectionHeaderBinding(View root, TextView title, ImageView btnClose) {
        this.root = root;
        this.title = title;
        this.btnClose = btnClose;
        // actionView, closeButton and backButton all hold the same close image as btnClose.
        this.actionView = btnClose;
        this.closeButton = btnClose;
        this.backButton = btnClose;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public void setText(String text) {
        title.setText(text);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public static SectionHeaderBinding bind(View root) {
        // Tracks the ID looked up last, so the exception names the first view not found; with a
        // title but no btn_close, the message names btn_close.
        int missingId = R.id.title;
        TextView title = ViewBindings.findChildViewById(root, R.id.title);
        if (title != null) {
            missingId = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(root, R.id.btn_close);
            if (btnClose != null) {
                return new SectionHeaderBinding(root, title, btnClose);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
}
