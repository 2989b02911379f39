package app.ui.dialog;

/** Told when a {@link CookieBarView} is dismissed. */
public interface CookieDismissListener {
    void onDismiss();
}
