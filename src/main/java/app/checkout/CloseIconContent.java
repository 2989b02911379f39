/*
 * Composable body, shared through its single instance, that draws the close drawable. It calls
 * ComparisonsKt.k with a value from a_2.j, the drawable id and the current composer.
 */
package app.checkout;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public static final CloseIconContent instance = new CloseIconContent();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        Composer composerImpl;
        // When the low two bits of the changed mask equal 2 and the composer reports that it is
        // skipping, the group is skipped and nothing is drawn.
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComparisonsKt.k(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 4),
                    com.quanebex.gasable.R.drawable.close, 0L, null, composer, 6, 12);
        }

        return Unit.INSTANCE;
    }
}
