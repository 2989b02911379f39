// Stand-in: Compose runtime's top-level functions (mutableStateOf, CompositionLocalProvider, reading
// a CompositionLocalMap, Updater.set, collectAsState) under the name the app uses; each hands on to the real one.
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class e_2 {
    private e_2() {
    }

    /** mutableStateOf(value) with the structural-equality policy */
    public static <T> MutableState<T> B(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** mutableIntStateOf(value) */
    public static androidx.compose.runtime.MutableIntState z(int value) {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** updateChangedFlags: the changed flags a restart block passes on. */
    public static int P(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** CompositionLocalProvider(value, content) */
    @SuppressWarnings("unchecked")
    public static void a(ProvidedValue<?> value, Function2<?, ?, ?> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }

    /** Reads a CompositionLocal from a CompositionLocalMap. */
    @SuppressWarnings("unchecked")
    public static Object D(CompositionLocalMap map, CompositionLocal<?> local) {
        return map.get((CompositionLocal<Object>) local);
    }

    /**
     * Updater.set(value, block) as the compiled layouts run it: when inserting or when the value
     * changed, the value is remembered and applied to the node with block.
     */
    @SuppressWarnings("unchecked")
    public static void I(Composer composer, Object value, Function2<?, ?, ?> block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, Object, Unit>) block);
        }
    }

    /** collectAsState(flow, initial, context), the context being defaulted when bit 2 of defaults is set. */
    public static <T> androidx.compose.runtime.State<T> o(kotlinx.coroutines.flow.Flow<? extends T> flow, T initial,
            kotlin.coroutines.CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial,
                (defaults & 2) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, composer, changed, 0);
    }
}
