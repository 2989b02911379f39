/*
 * Replays one of two order-step composables with arguments captured at construction, when called
 * with a Composer and an Integer. kind 0 calls OrderUiKt.OrderConfirmedStep and any other kind
 * calls OrderUiKt.OrderPlacedStep. Both get the same columnScope, order, uiState and the two
 * action callbacks, plus changed with bit 0 set and passed through W.e_2.P.
 */
package app.payment2;

import app.order.compose.OrderUiKt;
import com.quanebex.core.model.orders.Order;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    /**
     * Only 0 is told apart; 1, 2 or -1 all reach OrderPlacedStep.
     */
    public final int kind;
    public final D.w_2 columnScope;
    public final Order order;
    /**
     * Held by reference, and UiState's fields are public and mutable, so changes made after
     * construction show up at the next invoke.
     */
    public final UiState uiState;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final int changed;

    public SectionLambda(D.w_2 columnScope, Order order, UiState uiState, Function0 onFirstAction, Function0 onSecondAction, int changed, int kind) {
        this.kind = kind;
        this.columnScope = columnScope;
        this.order = order;
        this.uiState = uiState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).intValue();
                // Setting bit 0 turns changed 4 into 5 before W.e_2.P.
                int changed = W.e_2.P(this.changed | 1);
                OrderUiKt.OrderConfirmedStep(
                        columnScope,
                        order,
                        uiState,
                        onFirstAction,
                        onSecondAction,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).intValue();
                // The same bit-0 step as in the kind 0 branch, so both steps receive changed
                // values derived the same way.
                int changed = W.e_2.P(this.changed | 1);
                OrderUiKt.OrderPlacedStep(
                        columnScope,
                        order,
                        uiState,
                        onFirstAction,
                        onSecondAction,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
