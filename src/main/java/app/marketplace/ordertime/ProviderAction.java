/*
 * Function0 that reads the wrapped Compose State at each call, so it returns the state's value at
 * invocation time rather than at construction.
 */
package app.marketplace.ordertime;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * All kinds return provider.getValue(); kind does not change the result.
 */
public final class ProviderAction implements Function0 {

    public final int kind;
    public final State provider;

    public ProviderAction(State provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return provider.getValue();
            case 1:
                return provider.getValue();
            default:
                return provider.getValue();
        }
    }
}
