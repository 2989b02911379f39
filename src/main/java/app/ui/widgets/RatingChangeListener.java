/*
 * Reports each RatingBar change to a callback as a boxed Double.
 */
package app.ui.widgets;

import android.widget.RatingBar;

import kotlin.jvm.functions.Function1;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Function1 onChange;

    public RatingChangeListener(Function1 onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The float is widened to double. The bar and the fromUser flag are ignored, so
        // programmatic and user changes are both reported.
        Double value = ((double)rating);
        this.onChange.invoke(value);
    }
}
