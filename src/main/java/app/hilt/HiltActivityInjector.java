/*
 * Runs one setup step for an activity, chosen by an integer kind fixed at construction. Kinds 0
 * through 13 each cast the stored activity to one Hilt-generated base class, mark it injected, and
 * fetch its generated component as that screen's injector. Any other kind prepares the activity's
 * AppCompat delegate from saved state instead. Both fields are read on every call to a, so an
 * instance repeats the same branch each time, and for kinds 0–13 the injected flag makes every
 * call after the first do nothing.
 */
package app.hilt;

import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import app.balance.callbacks.AddBalanceActivity_GeneratedInjector;
import app.balance.callbacks.ShowBalanceActivity_GeneratedInjector;
import app.chat.SupportActivity_GeneratedInjector;
import app.home.HomeActivity_GeneratedInjector;
import app.login.UserActivity_GeneratedInjector;
import app.sidemenu.listeners.InviteActivity_GeneratedInjector;
import app.sidemenu.listeners.NotificationsActivity_GeneratedInjector;
import app.sidemenu.listeners.ProfileActivity_GeneratedInjector;
import app.splash2.AdminNotificationsActivity_GeneratedInjector;
import app.splash2.MaintenanceActivity_GeneratedInjector;
import app.splash2.SplashActivity_GeneratedInjector;
import app.ui.callbacks.SmartDevicesActivity_GeneratedInjector;
import rewards.RewardsActivity_GeneratedInjector;

import com.quanebex.gasable.devices.Hilt_SmartDevicesActivity;
import com.quanebex.gasable.devices.SmartDevicesActivity;
import com.quanebex.gasable.home.Hilt_HomeActivity;
import com.quanebex.gasable.home.HomeActivity;
import com.quanebex.gasable.payment.Hilt_WalletActivity;
import com.quanebex.gasable.payment.WalletActivity;
import com.quanebex.gasable.payment.balance.AddBalanceActivity;
import com.quanebex.gasable.payment.balance.Hilt_AddBalanceActivity;
import com.quanebex.gasable.payment.balance.Hilt_ShowBalanceActivity;
import com.quanebex.gasable.payment.balance.ShowBalanceActivity;
import com.quanebex.gasable.sidemenu.Hilt_InviteActivity;
import com.quanebex.gasable.sidemenu.Hilt_NotificationsActivity;
import com.quanebex.gasable.sidemenu.Hilt_ProfileActivity;
import com.quanebex.gasable.sidemenu.InviteActivity;
import com.quanebex.gasable.sidemenu.NotificationsActivity;
import com.quanebex.gasable.sidemenu.ProfileActivity;
import com.quanebex.gasable.sidemenu.rewards.Hilt_RewardsActivity;
import com.quanebex.gasable.sidemenu.rewards.RewardsActivity;
import com.quanebex.gasable.sidemenu.support.Hilt_SupportActivity;
import com.quanebex.gasable.sidemenu.support.SupportActivity;
import com.quanebex.gasable.splash.AdminNotificationsActivity;
import com.quanebex.gasable.splash.Hilt_AdminNotificationsActivity;
import com.quanebex.gasable.splash.Hilt_MaintenanceActivity;
import com.quanebex.gasable.splash.Hilt_SplashActivity;
import com.quanebex.gasable.splash.MaintenanceActivity;
import com.quanebex.gasable.splash.SplashActivity;
import com.quanebex.gasable.user.Hilt_UserActivity;
import com.quanebex.gasable.user.UserActivity;

public class HiltActivityInjector implements d.b_2 {

    /**
     * Branch selector for a: 0 Wallet, 1 AddBalance, 2 ShowBalance, 3 Invite, 4 Notifications, 5
     * Profile, 6 Rewards, 7 Support, 8 SmartDevices, 9 AdminNotifications, 10 Maintenance, 11
     * Splash, 12 Home, 13 User; any other value, such as 14 or -1, takes the AppCompat delegate
     * branch.
     */
    public final int kind;
    /**
     * The activity that a works on; for kinds 0–13 it must extend the matching Hilt base class,
     * because a casts it without checking.
     */
    public final AppCompatActivity activity;

    /**
     * Stores the pair as given; a mismatch between kind and activity class is not caught here and
     * only surfaces as a ClassCastException when a runs.
     */
    public HiltActivityInjector(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    /**
     * Dispatches on kind; the work done depends only on the two fields set at construction.
     */
    @Override
    public final void a(ComponentActivity componentActivity) {
        switch (this.kind) {
            case 0:
                // A wrong pairing fails at this cast: with kind 0 and an activity that does not
                // extend Hilt_WalletActivity, it throws ClassCastException before any flag is
                // touched.
                Hilt_WalletActivity hilt_WalletActivity = (Hilt_WalletActivity) this.activity;
                // Guards against injecting the same activity twice; once the flag is true, the
                // case drops straight to the break below.
                if (!hilt_WalletActivity.injected) {
                    // The flag is set before the component is fetched, so if generatedComponent()
                    // or the cast after it throws, the next call to a will not try again.
                    hilt_WalletActivity.injected = true;
                    // generatedComponent() supplies the activity's component, which is cast to the
                    // interface generated for this screen; a component that does not implement it
                    // throws ClassCastException here.
                    WalletActivity_GeneratedInjector injector = (WalletActivity_GeneratedInjector) hilt_WalletActivity.generatedComponent();
                    WalletActivity target = (WalletActivity) hilt_WalletActivity;
                    // getClass() throws NullPointerException if the component came back null, so a
                    // null component is reported at this point; no member of the injector is
                    // called afterwards.
                    injector.getClass();
                    break;
                }
                // Reached when the activity was already injected; the case ends with no further
                // work.
                break;
            case 1:
                Hilt_AddBalanceActivity hilt_AddBalanceActivity = (Hilt_AddBalanceActivity) this.activity;
                if (!hilt_AddBalanceActivity.injected) {
                    hilt_AddBalanceActivity.injected = true;
                    // Same pattern as kind 0, here for Hilt_AddBalanceActivity; cases 1 through 13
                    // differ only in the base class, the injector interface and the concrete
                    // activity type.
                    AddBalanceActivity_GeneratedInjector injector = (AddBalanceActivity_GeneratedInjector) hilt_AddBalanceActivity.generatedComponent();
                    AddBalanceActivity target = (AddBalanceActivity) hilt_AddBalanceActivity;
                    injector.getClass();
                    break;
                }
                break;
            case 2:
                Hilt_ShowBalanceActivity hilt_ShowBalanceActivity = (Hilt_ShowBalanceActivity) this.activity;
                if (!hilt_ShowBalanceActivity.injected) {
                    hilt_ShowBalanceActivity.injected = true;
                    ShowBalanceActivity_GeneratedInjector injector = (ShowBalanceActivity_GeneratedInjector) hilt_ShowBalanceActivity.generatedComponent();
                    ShowBalanceActivity target = (ShowBalanceActivity) hilt_ShowBalanceActivity;
                    injector.getClass();
                    break;
                }
                break;
            case 3:
                Hilt_InviteActivity hilt_InviteActivity = (Hilt_InviteActivity) this.activity;
                if (!hilt_InviteActivity.injected) {
                    hilt_InviteActivity.injected = true;
                    InviteActivity_GeneratedInjector injector = (InviteActivity_GeneratedInjector) hilt_InviteActivity.generatedComponent();
                    InviteActivity target = (InviteActivity) hilt_InviteActivity;
                    injector.getClass();
                    break;
                }
                break;
            case 4:
                Hilt_NotificationsActivity hilt_NotificationsActivity = (Hilt_NotificationsActivity) this.activity;
                if (!hilt_NotificationsActivity.injected) {
                    hilt_NotificationsActivity.injected = true;
                    NotificationsActivity_GeneratedInjector injector = (NotificationsActivity_GeneratedInjector) hilt_NotificationsActivity.generatedComponent();
                    NotificationsActivity target = (NotificationsActivity) hilt_NotificationsActivity;
                    injector.getClass();
                    break;
                }
                break;
            case 5:
                Hilt_ProfileActivity hilt_ProfileActivity = (Hilt_ProfileActivity) this.activity;
                if (!hilt_ProfileActivity.injected) {
                    hilt_ProfileActivity.injected = true;
                    ProfileActivity_GeneratedInjector injector = (ProfileActivity_GeneratedInjector) hilt_ProfileActivity.generatedComponent();
                    ProfileActivity target = (ProfileActivity) hilt_ProfileActivity;
                    injector.getClass();
                    break;
                }
                break;
            case 6:
                Hilt_RewardsActivity hilt_RewardsActivity = (Hilt_RewardsActivity) this.activity;
                if (!hilt_RewardsActivity.injected) {
                    hilt_RewardsActivity.injected = true;
                    RewardsActivity_GeneratedInjector injector = (RewardsActivity_GeneratedInjector) hilt_RewardsActivity.generatedComponent();
                    RewardsActivity target = (RewardsActivity) hilt_RewardsActivity;
                    injector.getClass();
                    break;
                }
                break;
            case 7:
                Hilt_SupportActivity hilt_SupportActivity = (Hilt_SupportActivity) this.activity;
                if (!hilt_SupportActivity.injected) {
                    hilt_SupportActivity.injected = true;
                    SupportActivity_GeneratedInjector injector = (SupportActivity_GeneratedInjector) hilt_SupportActivity.generatedComponent();
                    SupportActivity target = (SupportActivity) hilt_SupportActivity;
                    injector.getClass();
                    break;
                }
                break;
            case 8:
                Hilt_SmartDevicesActivity hilt_SmartDevicesActivity = (Hilt_SmartDevicesActivity) this.activity;
                if (!hilt_SmartDevicesActivity.injected) {
                    hilt_SmartDevicesActivity.injected = true;
                    SmartDevicesActivity_GeneratedInjector injector = (SmartDevicesActivity_GeneratedInjector) hilt_SmartDevicesActivity.generatedComponent();
                    SmartDevicesActivity target = (SmartDevicesActivity) hilt_SmartDevicesActivity;
                    injector.getClass();
                    break;
                }
                break;
            case 9:
                Hilt_AdminNotificationsActivity hilt_AdminNotificationsActivity = (Hilt_AdminNotificationsActivity) this.activity;
                if (!hilt_AdminNotificationsActivity.injected) {
                    hilt_AdminNotificationsActivity.injected = true;
                    AdminNotificationsActivity_GeneratedInjector injector = (AdminNotificationsActivity_GeneratedInjector) hilt_AdminNotificationsActivity.generatedComponent();
                    AdminNotificationsActivity target = (AdminNotificationsActivity) hilt_AdminNotificationsActivity;
                    injector.getClass();
                    break;
                }
                break;
            case 10:
                Hilt_MaintenanceActivity hilt_MaintenanceActivity = (Hilt_MaintenanceActivity) this.activity;
                if (!hilt_MaintenanceActivity.injected) {
                    hilt_MaintenanceActivity.injected = true;
                    MaintenanceActivity_GeneratedInjector injector = (MaintenanceActivity_GeneratedInjector) hilt_MaintenanceActivity.generatedComponent();
                    MaintenanceActivity target = (MaintenanceActivity) hilt_MaintenanceActivity;
                    injector.getClass();
                    break;
                }
                break;
            case 11:
                Hilt_SplashActivity hilt_SplashActivity = (Hilt_SplashActivity) this.activity;
                if (!hilt_SplashActivity.injected) {
                    hilt_SplashActivity.injected = true;
                    SplashActivity_GeneratedInjector injector = (SplashActivity_GeneratedInjector) hilt_SplashActivity.generatedComponent();
                    SplashActivity target = (SplashActivity) hilt_SplashActivity;
                    injector.getClass();
                    break;
                }
                break;
            case 12:
                Hilt_HomeActivity hilt_HomeActivity = (Hilt_HomeActivity) this.activity;
                if (!hilt_HomeActivity.injected) {
                    hilt_HomeActivity.injected = true;
                    HomeActivity_GeneratedInjector injector = (HomeActivity_GeneratedInjector) hilt_HomeActivity.generatedComponent();
                    HomeActivity target = (HomeActivity) hilt_HomeActivity;
                    injector.getClass();
                    break;
                }
                break;
            case 13:
                // Kind 13 is the highest value with its own case; 14 and above, like negative
                // values, fall to default.
                Hilt_UserActivity hilt_UserActivity = (Hilt_UserActivity) this.activity;
                if (!hilt_UserActivity.injected) {
                    hilt_UserActivity.injected = true;
                    UserActivity_GeneratedInjector injector = (UserActivity_GeneratedInjector) hilt_UserActivity.generatedComponent();
                    UserActivity target = (UserActivity) hilt_UserActivity;
                    injector.getClass();
                    break;
                }
                break;
            // Taken for every kind outside 0–13; unlike the cases above it has no injected flag,
            // so each call repeats the delegate setup.
            default:
                // Installs the AppCompat view factory, then hands the restored state to the delegate.
                AppCompatActivity appCompatActivity = this.activity;
                androidx.appcompat.app.AppCompatDelegate delegate = appCompatActivity.getDelegate();
                // AppCompat's view factory has to be on the activity's LayoutInflater before any
                // layout is inflated, or AppCompat cannot substitute its own widgets, so it runs
                // ahead of the delegate's onCreate.
                delegate.installViewFactory();
                // consumeRestoredStateForKey returns the Bundle saved under "androidx:appcompat"
                // and removes it, so it is null on a fresh start and on any later call; onCreate
                // receives that possibly null Bundle.
                delegate.onCreate(appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                break;
        }
    }
}
