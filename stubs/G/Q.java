// Stand-in: Compose foundation's PagerStateKt under the name the app uses (b is rememberPagerState).
package G;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class Q {
    private Q() {
    }

    /** rememberPagerState(initialPage, pageCount), the offset fraction being defaulted when bit 2 of defaults is set. */
    @SuppressWarnings("unchecked")
    public static PagerState b(int initialPage, int changed, int defaults, Composer composer, Function0<?> pageCount) {
        return PagerStateKt.rememberPagerState(initialPage, 0f, (Function0<Integer>) pageCount, composer, changed, defaults);
    }
}
