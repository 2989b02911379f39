/*
 * Handles the two buttons of UpdateRequiredActivity. Index 0 sends the user to the app's store
 * listing, and any other index dials the contact number of the current country.
 */
package app.splash2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quanebex.core.model.location.Country;
import com.quanebex.gasable.splash.UpdateRequiredActivity;
import com.quanebex.lib.components.base.BaseActivity;

public final class UpdateRequiredClickListener implements View.OnClickListener {
    public final int index;
    public final UpdateRequiredActivity activity;

    public UpdateRequiredClickListener(UpdateRequiredActivity updateRequiredActivity, int i) {
        this.index = i;
        this.activity = updateRequiredActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                UpdateRequiredActivity updateRequiredActivity = this.activity;
                int i = UpdateRequiredActivity.DEFAULT_FLAG;
                updateRequiredActivity.startActivitySafely(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + updateRequiredActivity.getPackageName())));
                return;
            default:
                UpdateRequiredActivity updateRequiredActivity2 = this.activity;
                int i2 = UpdateRequiredActivity.DEFAULT_FLAG;
                updateRequiredActivity2.getClass();
                Country country = BaseActivity.getCurrentCountry();
                String contactNumber = country != null ? country.getContactNumber() : null;
                // A null country and a null contact number both become an empty string, so
                // dialPhone never receives null.
                updateRequiredActivity2.dialPhone(contactNumber == null ? "" : contactNumber);
                return;
        }
    }
}
