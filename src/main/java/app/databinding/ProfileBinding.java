/*
 * Binds the views of the profile layout once, looking each up by id and failing at once if one is
 * absent, so callers get typed fields instead of repeated lookups. The included header is bound
 * through its own nested holder, whose views are searched only under the header view. Five fields
 * are second names for views already bound, so both names refer to the same view object and a
 * change through either is seen through the other.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.quanebex.gasable.R;

/**
 * View binding of {@code activity_profile}. The profile fields are also reachable under the names
 * the profile click listener uses: firstName, lastName, email and phone are the first name, last
 * name, email and contact fields, saveButton is the publish button. logoutButton asks to log out.
 */
public final class ProfileBinding implements ViewBinding {

    /** Binding of the included {@code layout_profile_header}. */
    public static final class ProfileHeaderBinding {
        public final View root;
        public final TextView firstNameET;
        public final MaterialButton savePasswordBtn;

        /**
         * Holds the header's root and the two views found beneath it; only the outer binding's
         * constructor builds it.
         */
        ProfileHeaderBinding(View root, TextView firstNameET, MaterialButton savePasswordBtn) {
            this.root = root;
            this.firstNameET = firstNameET;
            this.savePasswordBtn = savePasswordBtn;
        }
    }

    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final ImageView backBtn;
    public final ImageView moreButton;
    public final ProfileHeaderBinding profileHeader;
    public final TextInputEditText firstNameTILET;
    public final TextInputEditText lastNameTILET;
    public final TextInputEditText emailTILET;
    public final TextInputEditText contactTILET;
    public final TextInputEditText vatTILET;
    public final TextView pwdTv;
    public final LinearLayout editPasswordLayout;
    public final TextInputEditText passwordTILET;
    public final TextInputEditText confirmPasswordTILET;
    public final TextView driverTitleTv;
    public final TextInputEditText driverET;
    public final Chip driverChip;
    public final MaterialButton publishBtn;
    public final MaterialButton logoutButton;
    public final TextInputEditText firstName;
    public final TextInputEditText lastName;
    public final TextInputEditText email;
    public final TextInputEditText phone;
    public final MaterialButton saveButton;

    /**
     * Every lookup runs here in field order, and the first missing id throws, so a half-bound
     * object is never returned.
     */
    private ProfileBinding(View root) {
        // The layout's root must be a LinearLayout; any other view passed to bind fails here with
        // a ClassCastException.
        this.root = (LinearLayout) root;
        this.toolbar = find(root, R.id.toolbar);
        this.backBtn = find(root, R.id.back_btn);
        this.moreButton = find(root, R.id.more_button);
        // The header's two children are looked up under the header view, not under root.
        View header = find(root, R.id.profile_header);
        this.profileHeader = new ProfileHeaderBinding(header, find(header, R.id.first_name_et), find(header, R.id.save_password_btn));
        this.firstNameTILET = find(root, R.id.first_name_tilet);
        this.lastNameTILET = find(root, R.id.last_name_tilet);
        this.emailTILET = find(root, R.id.email_tilet);
        this.contactTILET = find(root, R.id.contact_tilet);
        this.vatTILET = find(root, R.id.vat_tilet);
        this.pwdTv = find(root, R.id.pwd_tv);
        this.editPasswordLayout = find(root, R.id.edit_password_layout);
        this.passwordTILET = find(root, R.id.password_tilet);
        this.confirmPasswordTILET = find(root, R.id.confirm_password_tilet);
        this.driverTitleTv = find(root, R.id.driver_title_tv);
        this.driverET = find(root, R.id.driver_et);
        this.driverChip = find(root, R.id.driver_chip);
        this.publishBtn = find(root, R.id.publish_btn);
        this.logoutButton = find(root, R.id.logout_btn);
        // These copy references made by the lookups above, so they must stay after them;
        // afterwards firstName and firstNameTILET are the same object.
        this.firstName = firstNameTILET;
        this.lastName = lastNameTILET;
        this.email = emailTILET;
        this.phone = contactTILET;
        this.saveButton = publishBtn;
    }

    /**
     * Generic, so each field takes its own type from the assignment; a view with the right id but
     * of another class fails with a ClassCastException at the caller.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the resource name of the missing id, so a mismatch between
            // layout and binding can be traced.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot to a window or
        // container itself.
        return bind(inflater.inflate(R.layout.activity_profile, null, false));
    }

    public static ProfileBinding bind(View root) {
        return new ProfileBinding(root);
    }
}
