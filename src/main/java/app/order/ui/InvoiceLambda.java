/*
 * Turns a NavController into a Function0 callback that returns Unit.INSTANCE, with the navigation
 * action fixed by an integer chosen at construction. Each invoke makes exactly one navigate or
 * popBackStack call.
 */
package app.order.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

/**
 * Click handler over one NavController; the selector picks the call made on it.
 */
public final class InvoiceLambda implements Function0{
    /**
     * The controller every branch acts on. It must be non-null, because no branch checks it.
     */
    public final NavController setDebounceMillis;
    // Selects the navigation action.
    public final int TopAppBarDefaults;
    /**
     * The selector is stored as given. No range check is needed, since unknown values fall back to
     * popBackStack.
     */
    public InvoiceLambda(NavController debounceMillis, int e) {
        this.TopAppBarDefaults = e;
        this.setDebounceMillis = debounceMillis;
    }
    @Override
    public final Object invoke() {
        // Only 0 and 5 navigate to a route; every other value, including unknown ones, pops the
        // back stack.
        switch (TopAppBarDefaults) {
            case 0:
                this.setDebounceMillis.navigate("delivered_order_invoice");
                return Unit.INSTANCE;
            case 1:
                // The boolean that popBackStack returns is discarded, so invoke returns Unit
                // whether or not anything was popped.
                this.setDebounceMillis.popBackStack();
                return Unit.INSTANCE;
            case 2:
                this.setDebounceMillis.popBackStack();
                return Unit.INSTANCE;
            case 3:
                this.setDebounceMillis.popBackStack();
                return Unit.INSTANCE;
            case 4:
                this.setDebounceMillis.popBackStack();
                return Unit.INSTANCE;
            case 5:
                this.setDebounceMillis.navigate("order_time");
                return Unit.INSTANCE;
            case 6:
                this.setDebounceMillis.popBackStack();
                return Unit.INSTANCE;
            case 7:
                this.setDebounceMillis.popBackStack();
                return Unit.INSTANCE;
            case 8:
                this.setDebounceMillis.popBackStack();
                return Unit.INSTANCE;
            default:
                this.setDebounceMillis.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
