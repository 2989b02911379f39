/*
 * Flow collector whose handling is fixed by variant at construction. Variant 1 turns each emitted
 * number into a Boolean and stores it in state. Every other variant treats emissions as
 * PaymentActivityResult and hands the request code, result code and data to the PaymentController
 * currently held in state.
 */
package app.checkout;

import app.checkout2.PaymentActivityResult;
import app.checkout2.PaymentController;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateCollector implements FlowCollector {
    public final int variant;
    public final MutableState state;

    public StateCollector(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        switch (variant) {
            case 0: {
                PaymentActivityResult result = (PaymentActivityResult) o;
                PaymentController controller = (PaymentController) this.state.getValue();
                // If no controller is stored yet, the result is dropped, not kept for later.
                if (controller != null) {
                    int resultCode = result.resultCode;
                    controller.handleActivityResult(result.requestCode, resultCode, result.data);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Only positive counts give true. For example, 0 or -1 stores false and 3 stores
                // true.
                Boolean hasItems = ((Number) o).intValue() > 0;
                this.state.setValue(hasItems);
                return Unit.INSTANCE;
            }
            default: {
                PaymentActivityResult result = (PaymentActivityResult) o;
                PaymentController controller = (PaymentController) this.state.getValue();
                if (controller != null) {
                    int resultCode = result.resultCode;
                    controller.handleActivityResult(result.requestCode, resultCode, result.data);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
