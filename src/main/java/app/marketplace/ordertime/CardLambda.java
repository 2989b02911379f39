/*
 * Function taking a Composer and an Integer that redraws AppUtils.PriceTimeButton with the
 * captured price, amount, time and click callback.
 */
package app.marketplace.ordertime;

import app.util.AppUtils;

import compose.CollectionFactory;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2 {

    public final String price;
    public final double amount;
    public final String time;
    public final Function0 onClick;
    public final int changed;

    public CardLambda(String price, double amount, String time, Function0 onClick, int changed) {
        this.price = price;
        this.amount = amount;
        this.time = time;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object p) {
        Composer composer = (Composer) o;
        ((Integer) p).intValue();

        // The Integer argument is cast but not used. The flags come only from the captured value
        // with bit 0 set, so 0 becomes 1.
        int updated = CollectionFactory.updateChangedFlags(1 | changed);
        AppUtils.PriceTimeButton(
                price,
                amount,
                time,
                onClick,
                composer,
                updated
        );

        return Unit.INSTANCE;
    }
}
