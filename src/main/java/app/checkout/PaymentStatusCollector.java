/*
 * Handles the status stream of a payment step. Each emission first passes whether it is Loading to
 * OrderNavigation.setFlag with loadingState. An Error shows its Message through the activity. A
 * Success moves on to placing the order, but only when the LannotixData carries a non-empty
 * agreement id. In that case processingState becomes true and a PlaceOrderCoroutine is launched in
 * the given scope, carrying the view model, order manager, activity, result callback, loading
 * state and navigator.
 */
package app.checkout;

import com.quanebex.core.model.api.ApiStatus;
import com.quanebex.core.model.payment.LannotixData;
import com.quanebex.core.model.util.Message;
import com.quanebex.lib.components.base.BaseActivity;

import app.cart.OrderManager;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.runtime.MutableState;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PaymentStatusCollector implements FlowCollector {
    public final LannotixData lannotixData;
    public final BaseActivity activity;
    public final MutableState loadingState;
    public final CoroutineScope scope;
    public final MutableState processingState;
    public final OrderCheckoutViewModel checkoutViewModel;
    public final OrderManager orderManager;
    public final Function1 onResult;
    public final NavHostController navigator;

    public PaymentStatusCollector(LannotixData lannotixData,
                                  BaseActivity activity,
                                  MutableState loadingState,
                                  CoroutineScope scope,
                                  MutableState processingState,
                                  OrderCheckoutViewModel checkoutViewModel,
                                  OrderManager orderManager,
                                  Function1 onResult,
                                  NavHostController navigator) {
        this.lannotixData = lannotixData;
        this.activity = activity;
        this.loadingState = loadingState;
        this.scope = scope;
        this.processingState = processingState;
        this.checkoutViewModel = checkoutViewModel;
        this.orderManager = orderManager;
        this.onResult = onResult;
        this.navigator = navigator;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        ApiStatus status = (ApiStatus) o;
        boolean loading = status instanceof ApiStatus.Loading;
        OrderNavigation.setFlag(this.loadingState, loading);
        if (status instanceof ApiStatus.Success) {
            String agreementId = lannotixData.getAgreementId();
            // A null or empty agreement id ends the Success case without a message. Nothing is
            // launched, and processingState keeps its earlier value.
            if (agreementId != null && agreementId.length() != 0) {
                CoroutineScope scope = this.scope;
                // processingState is set before the launch, so the UI already shows processing
                // before the coroutine first runs.
                processingState.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(scope, null, null,
                        new PlaceOrderCoroutine(checkoutViewModel, orderManager, activity, onResult, loadingState,
                                navigator), 3);
            }
        } else if (status instanceof ApiStatus.Error) {
            Message msg = ((ApiStatus.Error) status).getMsg();
            activity.showMessage(msg);
        }

        return Unit.INSTANCE;
    }
}
