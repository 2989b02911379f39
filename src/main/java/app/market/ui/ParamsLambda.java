/*
 * Composable callback that draws one of three screens from captured arguments. It stores them in
 * untyped fields, and kind decides both how first, second and third are cast and which screen
 * function receives them. Each branch passes the composer from invoke and the captured changed
 * mask with bit 0 set, normalized through updateChangedFlags.
 */
package app.market.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import store.ui.StoreScreenKt;

import androidx.navigation.NavHostController;

import app.collectors.MarketplaceViewModel;

import app.cart.DataSource;

import app.order.compose.OrderUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2
{
    public final int kind;
    public final Object second;
    public final int $$changed;
    public final Object third;
    public final int number;
    public final Object first;

    /**
     * The caller picks kind here: 0 draws CategoryScreen and 1 draws StoreContent, both taking a
     * number, a string, a NavHostController and a MarketplaceViewModel.
     */
    public ParamsLambda(final int number, final String first, final NavHostController second, final MarketplaceViewModel third, final int $$changed, final int kind) {
        this.kind = kind;
        this.number = number;
        this.first = first;
        this.second = second;
        this.third = third;
        this.$$changed = $$changed;
    }

    /**
     * Always builds kind 2, which falls to the default branch and draws the item options sheet
     * from a DataSource and two callbacks.
     */
    public ParamsLambda(final DataSource listener, final int number, final Function0 eventListener, final Function0 viewModel, final int $$changed) {
        this.kind = 2;
        this.first = listener;
        this.number = number;
        this.second = eventListener;
        this.third = viewModel;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // Covers kind 2 and any kind other than 0 or 1, so a wrong kind casts the fields
                // as DataSource and Function0 and may throw ClassCastException.
                OrderUiKt.itemOptionsSheet((DataSource)this.first, this.number, (Function0)this.second, (Function0)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
                break;
            }
            case 1: {
                StoreScreenKt.StoreContent(this.number, (String)this.first, (NavHostController)this.second, (MarketplaceViewModel)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
                break;
            }
            case 0: {
                ((Number)o2).intValue();
                // Only this branch unboxes the second argument; the value is dropped, but an
                // argument that is not a Number would throw before the screen is drawn.
                CategoryScreenKt.CategoryScreen(this.number, (String)this.first, (NavHostController)this.second, (MarketplaceViewModel)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
