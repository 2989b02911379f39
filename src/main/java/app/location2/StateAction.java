/*
 * Callback that runs one of three state actions, picked by selector: requesting location
 * permission with an ActivityAction follow-up, fetching the current location, or applying a chosen
 * product type. The first constructor serves the location cases. The second always sets selector 2
 * for the product case. The untyped target, argument and extra fields are cast back according to
 * the selector.
 */
package app.location2;

import androidx.compose.runtime.MutableState;

import com.quanebex.core.model.marketplace.Product2;
import com.quanebex.core.model.marketplace.ProductType;
import com.quanebex.lib.components.base.BaseActivity;

import app.checkout2.LocationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import locating.LocationActions;

import app.map.events.ActivityAction;

import slots.DualSlotState;

public final class StateAction implements Function0 {
    public final int selector;
    public final Object target;
    public final Object argument;
    public final MutableState flagState;
    public final MutableState typeState;
    public final Object extra;

    /**
     * selector should be 0 or 1 here. Any other value reaches the default branch, whose cast of
     * the activity to DataSource throws ClassCastException.
     */
    public StateAction(BaseActivity activity, LocationHelper locationHelper, MutableState flagState, DualSlotState slotState, MutableState typeState, int selector) {
        this.selector = selector;
        this.target = activity;
        this.argument = locationHelper;
        this.flagState = flagState;
        this.extra = slotState;
        this.typeState = typeState;
    }

    public StateAction(app.cart.DataSource dataSource, ProductType productType, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.selector = 2;
        this.target = dataSource;
        this.argument = productType;
        this.flagState = mutableState;
        this.typeState = mutableState2;
        this.extra = mutableState3;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (selector) {
            case 0:
                ((BaseActivity) target).requestLocationPermission(new ActivityAction((LocationHelper) argument, flagState, (BaseActivity) target, (DualSlotState) extra, typeState));
                obj = Unit.INSTANCE;
                break;
            case 1:
                BaseActivity activity = (BaseActivity) target;
                LocationHelper locationHelper = (LocationHelper) argument;
                LocationActions.fetchCurrentLocation(activity, flagState, (DualSlotState) extra, typeState, locationHelper);
                obj = Unit.INSTANCE;
                break;
            default:
                Product2 product = ((app.cart.DataSource) target).product;
                ProductType productType = (ProductType) argument;
                // The type is set on the product before flag() and typeFlag() are read, so both
                // states are refreshed after the change.
                product.setSelectedType(productType);
                Boolean boolB = ((app.cart.DataSource) target).flag();
                this.flagState.setValue(boolB);
                Boolean boolE = ((app.cart.DataSource) target).typeFlag();
                this.typeState.setValue(boolE);
                MutableState mutableState3 = (MutableState) extra;
                // The selected type is stored last, into the third MutableState given to the
                // second constructor.
                mutableState3.setValue(productType);
                obj = Unit.INSTANCE;
        }
        return obj;
    }
}
