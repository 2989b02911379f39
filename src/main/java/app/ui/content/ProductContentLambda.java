/*
 * Wraps one of four product and review composables as a Composer-and-flags function so the call
 * can be rerun with the captured arguments, chosen by kind. The two int fields swap roles by
 * branch. Kinds 0 and 1 pass $endIndex as a plain first argument and $$changed as the changed
 * flags. Kind 2 and the default pass $endIndex as the changed flags and $$changed as a trailing
 * int.
 */
package app.ui.content;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import compose.CollectionFactory;

import app.collectors.MarketplaceViewModel;

import app.apk.OrderActionScreen;

import androidx.navigation.NavHostController;

import app.order.compose.OrderUiKt;

import app.compose.support.ComposeSupportKt;

import com.quanebex.core.model.products.Review;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductContentLambda implements Function2 {
    public final int kind;
    public final int $$changed;
    public final Object $anyLastIndex;
    public final Object $start;
    public final int $endIndex;

    /**
     * The first argument lands in $endIndex, and kind picks the branch.
     */
    public ProductContentLambda(int endIndex, Object anyLastIndex, Object start, int changed, int kind) {
        this.kind = kind;
        this.$anyLastIndex = anyLastIndex;
        this.$start = start;
        this.$endIndex = endIndex;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // The Integer argument is only dereferenced, so a null throws NullPointerException; its
        // value is unused.
        Integer num = (Integer) changedArg;
        switch (kind) {
            case 0:
                num.getClass();
                ComposeSupportKt.LabeledValue(this.$endIndex, (String) this.$anyLastIndex, (TextStyle) this.$start, composer, CollectionFactory.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                OrderActionScreen.ProductPriceSection(this.$endIndex, (NavHostController) this.$anyLastIndex, (MarketplaceViewModel) this.$start, composer, CollectionFactory.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                // Example: $endIndex 4 goes in as 4 | 1 = 5 through updateChangedFlags, while
                // $$changed passes through unchanged.
                OrderUiKt.ratingsSection((Function0) this.$anyLastIndex, (PaddingValues) this.$start, composer, CollectionFactory.updateChangedFlags(this.$endIndex | 1), this.$$changed);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2, including negatives, ends here and needs
            // $anyLastIndex to be a Review.
            default:
                num.getClass();
                OrderUiKt.reviewItem((Review) this.$anyLastIndex, (PaddingValues) this.$start, composer, CollectionFactory.updateChangedFlags(this.$endIndex | 1), this.$$changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Types $start as PaddingValues, which cases 2 and default cast it to.
     */
    public ProductContentLambda(Object anyLastIndex, PaddingValues start, int endIndex, int changed, int kind) {
        this.kind = kind;
        this.$anyLastIndex = anyLastIndex;
        this.$start = start;
        this.$endIndex = endIndex;
        this.$$changed = changed;
    }
}
