/*
 * Passes a fragment's screen-level UI work (loading indicators, messages, analytics events,
 * keyboard hiding and the toolbar title) to the hosting activity when it is a BaseActivity or
 * AppCompatActivity. When there is no such host, or the fragment is detached, most of these calls
 * do nothing instead of failing. Several methods are aliases of one another and end on the same
 * path, so overriding the base method changes every alias. The current user is read from
 * UserStorage rather than from the host.
 */
package app.base;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.quanebex.core.model.user.User;
import com.quanebex.core.model.util.Message;
import com.quanebex.lib.components.base.BaseActivity;

import app.storage.UserStorage;

/**
 * Base of the app's fragments: hands loading, messages, analytics and navigation to the hosting
 * {@link BaseActivity}.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * getActivity is null before attach and after detach, so this returns null too, and every
     * forwarding method below checks for that.
     */
    public final BaseActivity getHostActivity() {
        Activity activity = getActivity();
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    public final BaseActivity baseActivity() {
        return getHostActivity();
    }

    public final AppCompatActivity getCompatActivity() {
        Activity activity = getActivity();
        return activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }

    public void showLoading() {
        BaseActivity host = getHostActivity();
        if (host != null) {
            host.showLoading();
        }
    }

    /** Shows the loading state on the given button. */
    public void showLoading(MaterialButton button) {
        // Delegates to showButtonLoading, as showButtonProgress does, so overriding that method
        // changes all three.
        showButtonLoading(button);
    }

    public void hideLoading() {
        BaseActivity host = getHostActivity();
        if (host != null) {
            host.hideLoading();
        }
    }

    /**
     * Progress and loading are one state on the host, so overriding showLoading or hideLoading
     * also changes these two.
     */
    public void showProgress() {
        showLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    /** Shows the loading state on the button itself. */
    public void showButtonLoading(MaterialButton button) {
        BaseActivity host = getHostActivity();
        if (host != null) {
            host.bindLoadingToButton(button);
        }
    }

    public void showButtonProgress(MaterialButton button) {
        showButtonLoading(button);
    }

    public void showMessage(Message message) {
        BaseActivity host = getHostActivity();
        if (host != null) {
            host.showMessage(message);
        }
    }

    public void showErrorMessage(String text) {
        // Only the message type differs between this and showSuccessMessage; both go through
        // showMessage.
        showMessage(new Message(text, Message.ERROR));
    }

    public void showSuccessMessage(String text) {
        showMessage(new Message(text, Message.SUCCESS));
    }

    public void logEvent(String eventName) {
        BaseActivity host = getHostActivity();
        if (host != null) {
            host.logEvent(eventName);
        }
    }

    /** Hides the keyboard and the loading state before the screen is left. */
    public void beforeNavigate() {
        // Both steps go through the host, so with no BaseActivity neither happens.
        hideLoading();
        BaseActivity host = getHostActivity();
        if (host != null) {
            host.hideKeyboard();
        }
    }

    public final AppCompatActivity appCompatActivity() {
        return getCompatActivity();
    }

    public final BaseActivity hostActivity() {
        return getHostActivity();
    }

    /** Sets the title of the hosting activity's action bar. */
    public void setToolbarTitle(int titleRes) {
        AppCompatActivity activity = getCompatActivity();
        // getSupportActionBar is null when the activity has no action bar, and the title is then
        // left unchanged.
        if (activity != null && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(titleRes);
        }
    }

    public void showToast(String text) {
        // getContext is null once the fragment is detached, and the toast is then skipped.
        if (getContext() != null) {
            android.widget.Toast.makeText(getContext(), text, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** Has the hosting activity build its menu again, so the menu providers show their items. */
    public void setupMenu() {
        // Unlike the other methods, requireActivity throws IllegalStateException when the fragment
        // is not attached, so this may only be called while attached.
        requireActivity().invalidateMenu();
    }

    public User getCurrentUser() {
        // The user is read from UserStorage on each call rather than kept by the fragment.
        return UserStorage.userStorage.getUser();
    }
}
