package app.ui.preview;

import app.order.compose.OrderUiKt;

import androidx.compose.runtime.Composer;

import com.quanebex.core.model.products.Rating;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless, so one shared instance serves every call; it always returns Unit.
 */
public final class RatingPreviewLambda implements Function2 {
    public static final RatingPreviewLambda instance = new RatingPreviewLambda();

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) o2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Draws RatingStars with fixed sample values only; no caller input reaches it.
            OrderUiKt.ratingStars(3, new Rating(5.0d, 3), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
