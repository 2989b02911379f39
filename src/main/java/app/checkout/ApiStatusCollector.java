/*
 * Reflects each ApiStatus emitted by a flow in Compose state for the checkout calculations. Every
 * emission first passes whether it is Loading to OrderNavigation.setFlag together with
 * loadingState. An Error then shows its Message through the activity, and a Success stores its
 * payload in calculationsState.
 */
package app.checkout;

import com.quanebex.core.model.api.ApiStatus;
import com.quanebex.core.model.orders.Calculations;
import com.quanebex.core.model.util.Message;
import com.quanebex.lib.components.base.BaseActivity;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ApiStatusCollector implements FlowCollector {
    public final BaseActivity activity;
    public final MutableState loadingState;
    public final MutableState calculationsState;

    public ApiStatusCollector(BaseActivity activity, MutableState loadingState, MutableState calculationsState) {
        this.activity = activity;
        this.loadingState = loadingState;
        this.calculationsState = calculationsState;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        ApiStatus status = (ApiStatus) o;
        boolean loading = status instanceof ApiStatus.Loading;
        MutableState loadingState = this.loadingState;
        OrderNavigation.setFlag(loadingState, loading);
        if (status instanceof ApiStatus.Error) {
            Message msg = ((ApiStatus.Error) status).getMsg();
            activity.showMessage(msg);
        } else if (status instanceof ApiStatus.Success) {
            // The Success payload must be a Calculations, or this cast throws ClassCastException.
            Calculations data = (Calculations) ((ApiStatus.Success) status).getData();
            calculationsState.setValue(data);
        } else {
            // Loading is the only other status handled. Any other ApiStatus subtype throws
            // NoWhenBranchMatchedException instead of being ignored.
            if (!loading) {
                throw new NoWhenBranchMatchedException();
            }
            loadingState.setValue(Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }
}
