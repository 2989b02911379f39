/*
 * Replays a composable screen call with captured arguments, choosing the screen from kind:
 * DrawerContent, showReviewTabs, MapScreen or, for any other kind, ProductScreenContent. Each
 * constructor fills the same fields with different types, so a field name does not fix its role.
 * For example, model holds a String for kind 1, a DualSlotState for kinds 0 and 2, and a
 * DataSource otherwise.
 */
package app.map.events;

import W.o_2;

import app.analytics.UiHelpers;
import app.cart.DataSource;
import app.collectors.MarketplaceViewModel;
import app.flow.ProductCollection;
import app.home.StoreViewModel;
import app.loader.StoreComposeHelpers;
import app.nav.NavController;
import app.util.AppUtils;

import ia.AesDecryptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.DualSlotState;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Function0 onBack;
    /**
     * Flag bits captured at construction; invoke passes them on with bit 0 set.
     */
    public final int changedFlags;
    public final Object model;
    public final Object onRetry;
    public final Object onSelect;
    public final Object onChange;
    public final Object onAction;
    public final Object onOpen;

    /**
     * Always kind 1: secondText goes to onRetry, the view models to onSelect and onChange, and the
     * NavControllers to onAction and onOpen.
     */
    public ScreenContentLambda(String firstText, String secondText, Function0 onBack, StoreViewModel storeViewModel, MarketplaceViewModel marketplaceViewModel, NavController navController, NavController secondNavController, int changedFlags) {
        this.kind = 1;
        this.model = firstText;
        this.onRetry = secondText;
        this.onBack = onBack;
        this.onSelect = storeViewModel;
        this.onChange = marketplaceViewModel;
        this.onAction = navController;
        this.onOpen = secondNavController;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                o_2 composer = (o_2) composerObject;
                ((Integer) changed).intValue();
                // The preceding intValue() result is discarded, but the cast still throws
                // ClassCastException if changed is not an Integer. changedFlags | 1 sets bit 0, so
                // 4 becomes 5, before W.e_2.P receives it; every branch does the same.
                int updatedFlags = W.e_2.P(this.changedFlags | 1);
                // Kind 0 reads onChange and onAction as Function1, onSelect as Function0 and
                // onOpen as Function2.
                StoreComposeHelpers.DrawerContent((DualSlotState) this.model, this.onBack, (Function0) this.onRetry, (Function1) this.onChange, (Function1) this.onAction, (Function0) this.onSelect, (Function2) this.onOpen, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                o_2 composer2 = (o_2) composerObject;
                ((Integer) changed).intValue();
                int updatedFlags2 = W.e_2.P(this.changedFlags | 1);
                UiHelpers.showReviewTabs((String) this.model, (String) this.onRetry, this.onBack, (StoreViewModel) this.onSelect, (MarketplaceViewModel) this.onChange, (NavController) this.onAction, (NavController) this.onOpen, composer2, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                o_2 composer3 = (o_2) composerObject;
                ((Integer) changed).intValue();
                int updatedFlags3 = W.e_2.P(this.changedFlags | 1);
                // Kind 2 shares kind 0's DualSlotState model but reads onAction and onOpen as
                // Function0.
                AppUtils.MapScreen((DualSlotState) this.model, this.onBack, (Function0) this.onRetry, (Function0) this.onSelect, (Function0) this.onAction, (Function0) this.onOpen, (Function1) this.onChange, composer3, updatedFlags3);
                return Unit.INSTANCE;
            default:
                o_2 composer4 = (o_2) composerObject;
                ((Integer) changed).intValue();
                int updatedFlags4 = W.e_2.P(this.changedFlags | 1);
                // The default branch needs onAction to be a ProductCollection.
                AesDecryptor.ProductScreenContent((DataSource) this.model, this.onBack, (Function0) this.onRetry, (Function0) this.onSelect, (ProductCollection) this.onAction, (Function0) this.onOpen, (Function1) this.onChange, composer4, updatedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always kind 0; onOpen must be the Function2 that branch casts to.
     */
    public ScreenContentLambda(DualSlotState dualSlotState, Function0 onBack, Function0 onRetry, Function1 onChange, Function1 onAction, Function0 onSelect, Function2 onOpen, int changedFlags) {
        this.kind = 0;
        this.model = dualSlotState;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onChange = onChange;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind is chosen by the caller; onAction is typed Object so it can carry either kind 2's
     * Function0 or the default branch's ProductCollection.
     */
    public ScreenContentLambda(Object model, Function0 onBack, Function0 onRetry, Function0 onSelect, Object onAction, Function0 onOpen, Function1 onChange, int changedFlags, int kind) {
        this.kind = kind;
        this.model = model;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onOpen = onOpen;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }
}
