package app.order.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.nav.v_2;

/**
 * Click handler over one v_2 instance; the selector picks the call made on it.
 */
public final class InvoiceLambda implements Function0{
    public final v_2 setDebounceMillis;
    // Selects the navigation action.
    public final int TopAppBarDefaults;
    /**
     * e is the selector and debounceMillis is the object every branch calls.
     */
    public InvoiceLambda(v_2 debounceMillis, int e) {
        this.TopAppBarDefaults = e;
        this.setDebounceMillis = debounceMillis;
    }
    @Override
    public final Object invoke() {
        // Only 0 and 5 call v_2.o with a string key, null and 6; every other value, including
        // unknown ones, calls p().
        switch (TopAppBarDefaults) {
            case 0:
                v_2.o(this.setDebounceMillis, "delivered_order_invoice", null, 6);
                return Unit.INSTANCE;
            case 1:
                this.setDebounceMillis.p();
                return Unit.INSTANCE;
            case 2:
                this.setDebounceMillis.p();
                return Unit.INSTANCE;
            case 3:
                this.setDebounceMillis.p();
                return Unit.INSTANCE;
            case 4:
                this.setDebounceMillis.p();
                return Unit.INSTANCE;
            case 5:
                v_2.o(this.setDebounceMillis, "order_time", null, 6);
                return Unit.INSTANCE;
            case 6:
                this.setDebounceMillis.p();
                return Unit.INSTANCE;
            case 7:
                this.setDebounceMillis.p();
                return Unit.INSTANCE;
            case 8:
                this.setDebounceMillis.p();
                return Unit.INSTANCE;
            default:
                this.setDebounceMillis.p();
                return Unit.INSTANCE;
        }
    }
}
