/*
 * Wraps one no-argument callback in a Function0 whose behaviour is fixed by an integer selector
 * given at construction. Most selectors just run the callback and return Unit.INSTANCE. Selectors
 * 2, 3, 6, 8 to 19 and 21 first skip the call when the callback is null. Selectors 5 and 20 turn
 * the callback's result into a Boolean instead of returning Unit.
 */
package app.order.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0{
    /**
     * The wrapped callback. It may be null only for the selectors that check it, since the
     * unchecked cases call it directly and would throw NullPointerException.
     */
    public final Function0 setVisible;
    // Selects how the wrapped callback is invoked.
    public final int onDismissRequest$delegate;
    /**
     * The selector comes first and the callback second. Nothing validates the selector, and a
     * value outside 0 to 24 takes the default branch, which calls the callback unconditionally.
     */
    public CallbackRunner(int id, Function0 onDismissRequest) {
        this.onDismissRequest$delegate = id;
        this.setVisible = onDismissRequest;
    }
    @Override
    public final Object invoke() {
        // Each branch calls the callback at most once per invoke and keeps no state between calls,
        // so repeated invocations behave the same way.
        switch (onDismissRequest$delegate) {
            case 0:
                // Unchecked call: a null callback here throws NullPointerException rather than
                // being skipped.
                this.setVisible.invoke();
                return Unit.INSTANCE;
            case 1:
                this.setVisible.invoke();
                return Unit.INSTANCE;
            case 2: {
                Function0 atAllRestaurantsClick = this.setVisible;
                // Null-checked form: a null callback becomes a no-op that still returns Unit, so
                // an absent handler can be passed in.
                if (atAllRestaurantsClick != null) {
                    atAllRestaurantsClick.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 onOrderSuccess = this.setVisible;
                if (onOrderSuccess != null) {
                    onOrderSuccess.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4:
                this.setVisible.invoke();
                return Unit.INSTANCE;
            case 5:
                // The callback must return a non-null Boolean, and its negation is boxed and
                // returned. A callback yielding true makes invoke return false, and a non-Boolean
                // result throws ClassCastException.
                return !((Boolean) this.setVisible.invoke()).booleanValue();
            case 6: {
                Function0 billingInfo = this.setVisible;
                if (billingInfo != null) {
                    billingInfo.invoke();
                }
                return Unit.INSTANCE;
            }
            case 7:
                this.setVisible.invoke();
                return Unit.INSTANCE;
            case 8: {
                Function0 deliveryInstructions = this.setVisible;
                if (deliveryInstructions != null) {
                    deliveryInstructions.invoke();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Function0 profileUiState = this.setVisible;
                if (profileUiState != null) {
                    profileUiState.invoke();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 onNavigateToPayment = this.setVisible;
                if (onNavigateToPayment != null) {
                    onNavigateToPayment.invoke();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Function0 billingInfo = this.setVisible;
                if (billingInfo != null) {
                    billingInfo.invoke();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Function0 onClickItem = this.setVisible;
                if (onClickItem != null) {
                    onClickItem.invoke();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Function0 onReorderClick = this.setVisible;
                if (onReorderClick != null) {
                    onReorderClick.invoke();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Function0 clearAllOnClick = this.setVisible;
                if (clearAllOnClick != null) {
                    clearAllOnClick.invoke();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Function0 updateQuantity2 = this.setVisible;
                if (updateQuantity2 != null) {
                    updateQuantity2.invoke();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Function0 displayBillingAddress = this.setVisible;
                if (displayBillingAddress != null) {
                    displayBillingAddress.invoke();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Function0 setActiveCardId = this.setVisible;
                if (setActiveCardId != null) {
                    setActiveCardId.invoke();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Function0 onCartClose = this.setVisible;
                if (onCartClose != null) {
                    onCartClose.invoke();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Function0 contentOnPay = this.setVisible;
                if (contentOnPay != null) {
                    contentOnPay.invoke();
                }
                return Unit.INSTANCE;
            }
            case 20:
                // The callback must return a non-null CharSequence, and the result is true only
                // for non-empty text: "" gives false, while "ab" (length 2) gives true.
                return ((CharSequence) this.setVisible.invoke()).length() > 0;
            case 21: {
                Function0 onConfirm = this.setVisible;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                return Unit.INSTANCE;
            }
            case 22:
                this.setVisible.invoke();
                return Unit.INSTANCE;
            case 23:
                this.setVisible.invoke();
                return Unit.INSTANCE;
            case 24:
                this.setVisible.invoke();
                return Unit.INSTANCE;
            default:
                // Catches every selector outside 0 to 24 and treats it like selectors 0, 1 and 4:
                // an unchecked call that returns Unit.
                this.setVisible.invoke();
                return Unit.INSTANCE;
        }
    }
}
