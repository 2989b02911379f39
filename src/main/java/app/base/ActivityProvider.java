package app.base;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quanebex.lib.components.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Base of the app's bottom-sheet dialog fragments: hands loading to the hosting
 * {@link BaseActivity} and runs set-up once the view is ready.
 */
public abstract class ActivityProvider extends BottomSheetDialogFragment {

    /** The hosting activity when it is a BaseActivity, otherwise null. */
    public final BaseActivity baseActivity() {
        Activity activity = getActivity();
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    public final BaseActivity currentActivity() {
        return baseActivity();
    }

    public void showLoading() {
        BaseActivity host = baseActivity();
        if (host != null) {
            host.showLoading();
        }
    }

    public void dismissLoading() {
        BaseActivity host = baseActivity();
        if (host != null) {
            host.hideLoading();
        }
    }

    /** View models come from the hosting activity's factory, which knows the app's view models. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Activity activity = getActivity();
        if (activity instanceof ComponentActivity) {
            return ((ComponentActivity) activity).getDefaultViewModelProviderFactory();
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /** Runs the action once the fragment's view is attached; without a view it runs at once. */
    public final void runWhenReady(Function0<?> action) {
        View view = getView();
        if (view != null) {
            view.post(action::invoke);
        } else {
            action.invoke();
        }
    }

    /** Runs the action after injection, which is done when the fragment attaches. */
    public final void runWhenInjected(Function0<?> action) {
        runWhenReady(action);
    }
}
