package app.marketplace.ordertime;

import compose.ProductsState;

import kotlin.jvm.functions.Function0;

/**
 * All kinds return provider.currentValue(); kind does not change the result.
 */
public final class ProviderAction implements Function0 {

    public final int kind;
    public final ProductsState provider;

    public ProviderAction(ProductsState provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return provider.currentValue();
            case 1:
                return provider.currentValue();
            default:
                return provider.currentValue();
        }
    }
}
