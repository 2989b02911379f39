/*
 * Routes clicks from views on AdminNotificationsActivity back to that activity; one listener class
 * serves several views, each built with its own index. Every index (0, 1 or any other value) ends
 * in the same navigateHomeOrFinish call, so the index does not change the outcome.
 */
package app.splash2;

import android.view.View;

import com.quanebex.gasable.splash.AdminNotificationsActivity;

public final class AdminNotificationsClickListener implements View.OnClickListener {
    public final int index;
    public final AdminNotificationsActivity activity;

    public AdminNotificationsClickListener(AdminNotificationsActivity adminNotificationsActivity, int i) {
        this.index = i;
        this.activity = adminNotificationsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each index keeps its own case even though all cases are identical, so giving one view a
        // different action means editing only its case here.
        switch (this.index) {
            case 0:
                AdminNotificationsActivity adminNotificationsActivity = this.activity;
                int i = AdminNotificationsActivity.DEFAULT_FLAG2;
                adminNotificationsActivity.navigateHomeOrFinish();
                return;
            case 1:
                AdminNotificationsActivity adminNotificationsActivity2 = this.activity;
                int i2 = AdminNotificationsActivity.DEFAULT_FLAG2;
                adminNotificationsActivity2.navigateHomeOrFinish();
                return;
            default:
                AdminNotificationsActivity adminNotificationsActivity3 = this.activity;
                int i3 = AdminNotificationsActivity.DEFAULT_FLAG2;
                adminNotificationsActivity3.navigateHomeOrFinish();
                return;
        }
    }
}
