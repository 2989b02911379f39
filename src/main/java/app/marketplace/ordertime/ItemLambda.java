/*
 * Function taking a Composer and an Integer whose constructor picks the composable. The callback
 * form sets kind 0 and redraws AppUtils.AmountButton, and the content-description form sets kind 1
 * and redraws OrderUiKt.LogoWithText.
 */
package app.marketplace.ordertime;

import app.order.compose.OrderUiKt;
import app.util.AppUtils;

import androidx.compose.runtime.Composer;

import compose.CollectionFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {

    public final int kind;
    public final String text;
    /**
     * Holds the Function0 callback for kind 0 or the String content description for kind 1. invoke
     * casts it according to kind, so the pairing set by the two constructors must hold.
     */
    public final Object value;
    /**
     * The amount for kind 0, the width for kind 1.
     */
    public final double amount;
    public final int changed;

    public ItemLambda(String text, double amount, Function0 onClick, int changed) {
        kind = 0;
        this.text = text;
        this.amount = amount;
        this.value = onClick;
        this.changed = changed;
    }

    public ItemLambda(String text, String contentDescription, double width, int changed) {
        kind = 1;
        this.text = text;
        this.value = contentDescription;
        this.amount = width;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object p) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) p).intValue();

                // The flags get bit 0 set before updateChangedFlags. The Integer argument only has
                // to be a non-null Integer.
                int updated = CollectionFactory.updateChangedFlags(1 | changed);
                AppUtils.AmountButton(
                        text,
                        amount,
                        (Function0) value,
                        composer,
                        updated
                );
                return Unit.INSTANCE;

            default:
                composer = (Composer) o;
                ((Integer) p).intValue();

                updated = CollectionFactory.updateChangedFlags(1 | changed);
                OrderUiKt.LogoWithText(
                        text,
                        (String) value,
                        amount,
                        composer,
                        updated
                );
                return Unit.INSTANCE;
        }
    }
}
