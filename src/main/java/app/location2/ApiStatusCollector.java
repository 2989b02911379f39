/*
 * Reacts to each ApiStatus a flow emits. Loading sets a shared busy flag. An error shows its
 * message, clears the flag and runs onError. Success reloads the user repository and queues
 * onSuccess, with the location, to run after the activity's transition.
 */
package app.location2;

import androidx.compose.runtime.MutableState;

import com.quanebex.core.model.api.ApiStatus;
import com.quanebex.core.model.location.UserLocation;
import com.quanebex.lib.components.base.BaseActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApiStatusCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final BaseActivity activity;
    public final Function0 onError;
    public final LocationViewModel owner;
    public final MutableState loadingState;
    public final Function1 onSuccess;
    public final UserLocation location;

    public ApiStatusCollector(BaseActivity activity, Function0 onError, LocationViewModel owner, MutableState loadingState, Function1 onSuccess, UserLocation location) {
        this.activity = activity;
        this.onError = onError;
        this.owner = owner;
        this.loadingState = loadingState;
        this.onSuccess = onSuccess;
        this.location = location;
    }

    @Override
    public final Object emit(Object val, Continuation continuation) {

        ApiStatus apiStatus = (ApiStatus) val;

        if (apiStatus instanceof ApiStatus.Loading) {

            this.loadingState.setValue(Boolean.TRUE);

        } else if (apiStatus instanceof ApiStatus.Error) {

            // The message is shown before the flag is cleared and onError runs.
            activity.showMessage(((ApiStatus.Error) apiStatus).getMsg());
            this.loadingState.setValue(Boolean.FALSE);
            this.onError.invoke();

        } else if (apiStatus instanceof ApiStatus.Success) {

            // Success leaves loadingState as it is, and the reload runs before the deferred action
            // is queued.
            this.owner.getUserRepository().reload();

            activity.runAfterTransition(new app.ui.actions.DeferredAction(
                    18, this.onSuccess, this.location));

        } else {

            // Reached for null or for any ApiStatus subtype not matched above.
            throw new NoWhenBranchMatchedException();

        }

        return Unit.INSTANCE;
    }
}
