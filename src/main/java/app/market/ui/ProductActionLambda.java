/*
 * Zero-argument click callback that hands one captured product to an action handler, in the form
 * that kind selects.
 */
package app.market.ui;

import com.quanebex.core.model.marketplace.Product2;

import store.ui.OnOpenProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 wraps the product in the market's OnOpenProduct. Kinds 1 to 3 pass the product itself. Every
 * other kind wraps it in the store screen's OnOpenProduct.
 */
public final class ProductActionLambda implements Function0<Unit> {
    public final int kind;
    public final Function1 $onAction;
    public final Product2 $product;

    public ProductActionLambda(final Function1 $onAction, final Product2 $product, final int kind) {
        this.kind = kind;
        this.$onAction = $onAction;
        this.$product = $product;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                // The fully qualified name picks this package's OnOpenProduct, which is a
                // different class from the imported store.ui one used in the default branch.
                this.$onAction.invoke(new app.market.ui.OnOpenProduct(this.$product));
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1, 2 and 3 behave the same, so the handler receives the bare Product2 and
                // must accept it.
                this.$onAction.invoke(this.$product);
                return Unit.INSTANCE;
            }
            case 2: {
                this.$onAction.invoke(this.$product);
                return Unit.INSTANCE;
            }
            case 3: {
                this.$onAction.invoke(this.$product);
                return Unit.INSTANCE;
            }
            default: {
                // The default branch also catches negative kinds and any kind above 3.
                this.$onAction.invoke(new OnOpenProduct(this.$product));
                return Unit.INSTANCE;
            }
        }
    }
}
