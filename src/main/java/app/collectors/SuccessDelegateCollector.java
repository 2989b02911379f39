/*
 * Unwraps ApiStatus results for another collector. Only the data of a Success reaches the
 * delegate; every other status is dropped, and emit returns at once.
 */
package app.collectors;

import com.quanebex.core.model.api.ApiStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuccessDelegateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final kotlinx.coroutines.flow.FlowCollector delegate;

    public SuccessDelegateCollector(kotlinx.coroutines.flow.FlowCollector flowCollector) {
        this.delegate = flowCollector;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        if (!(result instanceof ApiStatus.Success)) {
            return Unit.INSTANCE;
        }
        ApiStatus.Success success = (ApiStatus.Success) result;
        Object emit = this.delegate.emit(success.getData(), continuation);
        // Passing the delegate's suspension marker back lets the caller suspend along with it. Any
        // other return value becomes Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
