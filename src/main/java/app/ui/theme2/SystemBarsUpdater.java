/*
 * A function that, when invoked, colors the hosting Activity's status and navigation bars and then
 * passes the inverse of lightIcons to a controller for each bar. It does nothing unless the view's
 * context is itself an Activity with a window. Each bar gets its own controller, chosen by SDK
 * level.
 */
package app.ui.theme2;

import F1.K0_2;
import F1.L0_2;
import F1.M0_2;
import F1.O0_2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import q0.L_2;
import q0.u_2;

public final class SystemBarsUpdater implements Function0 {
    public final View view;
    public final boolean useDarkColor;
    public final boolean lightIcons;

    public SystemBarsUpdater(View view, boolean useDarkColor, boolean lightIcons) {
        this.view = view;
        this.useDarkColor = useDarkColor;
        this.lightIcons = lightIcons;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        Context context = view.getContext();
        Activity activity = null;
        // A context that only wraps an Activity, such as a ContextThemeWrapper, fails this check,
        // so the bars are left unchanged.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Both bars get the same color: u_2.d when useDarkColor is set, otherwise token k.
                int barColor = L_2.D(this.useDarkColor ? u_2.d : ActiveColorTokens.k);
                window.setStatusBarColor(barColor);
                window.setNavigationBarColor(barColor);
                // Pick the insets controller implementation matching the platform version
                x3.c_2 keyboardController = new x3.c_2(view);
                // There are four branches: API 30 and up wraps the window's insets controller, API
                // 26 and API 23 each have their own class, and anything lower uses K0_2.
                int sdkInt = Build.VERSION.SDK_INT;
                K0_2 statusBarsController;
                if (sdkInt >= 30) {
                    O0_2 controller = new O0_2(window.getInsetsController(), keyboardController);
                    statusBarsController = controller;
                    // The window is also stored on the API 30 controller after it is constructed.
                    controller.h = window;
                } else {
                    statusBarsController = sdkInt >= 26 ? new M0_2(window, keyboardController) : sdkInt >= 23 ? new L0_2(window, keyboardController) : new K0_2(window, keyboardController);
                }
                // The flag is inverted once and used for both bars: S on the status controller and
                // R on the navigation controller.
                boolean lightAppearance = !this.lightIcons;
                statusBarsController.S(lightAppearance);
                // A fresh controller is built for the navigation bar instead of reusing the status
                // bar controller.
                x3.c_2 keyboardController2 = new x3.c_2(view);
                int sdkInt2 = Build.VERSION.SDK_INT;
                K0_2 navigationBarsController;
                if (sdkInt2 >= 30) {
                    O0_2 controller = new O0_2(window.getInsetsController(), keyboardController2);
                    navigationBarsController = controller;
                    controller.h = window;
                } else {
                    navigationBarsController = sdkInt2 >= 26 ? new M0_2(window, keyboardController2) : sdkInt2 >= 23 ? new L0_2(window, keyboardController2) : new K0_2(window, keyboardController2);
                }
                navigationBarsController.R(lightAppearance);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
