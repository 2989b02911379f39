/*
 * Wraps one Product in a Function2 that takes a Composer and an Integer. It forwards the product
 * to C_2.a for selector 0, or to ComposeSupportKt.ProductItem for any other selector.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;

import androidx.work.C_2;

import app.compose.support.ComposeSupportKt;

import com.quanebex.core.model.products.Product;

import compose.CollectionFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductLambda implements Function2{
    public final Product GoogleMap;
    // Selects which composable is invoked.
    public final int SmallTopAppBar;
    // Changed flags passed on to the composable.
    public final int changed;
    /**
     * The second argument is stored as the changed flags and the third as the selector.
     */
    public ProductLambda(Product XMarkIcon, int a, int e) {
        this.GoogleMap = XMarkIcon;
        this.changed = a;
        this.SmallTopAppBar = e;
    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (SmallTopAppBar) {
            case 0: {
                Object p0_composer = p0;
                ((Integer) p1).intValue();
                // Setting the low bit turns a stored 2 into 3 before
                // CollectionFactory.updateChangedFlags receives it.
                int int3 = CollectionFactory.updateChangedFlags((changed) | 1);
                C_2.a(this.GoogleMap, (Composer)p0_composer, int3);
                return Unit.INSTANCE;
            }
            default: {
                Object p0_composer = p0;
                ((Integer) p1).intValue();
                int int2 = CollectionFactory.updateChangedFlags((changed) | 1);
                ComposeSupportKt.ProductItem(this.GoogleMap, (Composer)p0_composer, int2);
                return Unit.INSTANCE;
            }
        }
    }
}
