/*
 * Packages a composable call as a two-argument function taking a Composer and an Integer
 * changed-flag value, so the call can be run again later with the same captured arguments. The
 * kind field picks which of nineteen branches invoke takes. The three captured objects fill that
 * call's slots, and their types change with kind. Every branch passes changedFlags with its lowest
 * bit set through CollectionFactory.updateChangedFlags and returns Unit.a.
 */
package app.ui.content;

import app.flow.ComposerEmptyValue;

import compose.Composer;
import compose.CollectionFactory;

import app.collectors.MarketplaceViewModel;

import app.ui.helpers.UiHelpers;

import app.modifier.Modifier;

import app.analytics.SharedUtils;

import app.cart.DataSource;

import app.flow.ProductCollection;

import app.orders.ui.OrderViewModel;

import app.settings.SettingsViewModel;

import app.util.AppUtils;

import app.order.compose.OrderUiKt;

import app.feedback.FeedbackUi;

import app.loader.StoreComposeHelpers;

import app.compose.support.ComposeSupportKt;

import app.work.DualSlotComponents;

import charging.stations.ChargingStationViewModel;

import store.map.ComposableLambda;

import app.security.AesDecryptor;

import app.nav.NavController;

import app.nav.Navigator;

import app.state.MutableOrderState;

import com.quanebex.core.model.marketplace.Product2;
import com.quanebex.core.model.marketplace.ProductType;
import com.quanebex.core.model.menu.Reward;
import com.quanebex.core.model.orders.Invoice;
import com.quanebex.core.model.orders.RecurringOrder;
import com.quanebex.lib.components.base.BaseActivity;

import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Values 0 to 17 select an explicit branch; any other value falls to the EmptyValueContent
     * branch.
     */
    public final int kind;
    /**
     * The three captured objects have no fixed type. Each branch casts them to what its call
     * expects, so an object of the wrong type for the chosen kind throws ClassCastException.
     */
    public final Object onPrimary;
    public final Object onSecondary;
    public final Object target;
    /**
     * These are the changed flags of the original call. They are not altered here, only copied
     * with bit 0 set at each invoke.
     */
    public final int changedFlags;

    /**
     * Builds kind 5; its argument order matches the call ComparisonsKt.A(onPrimary, onSecondary,
     * target) made for that kind.
     */
    public ContentLambda(int changedFlags, Function0 onPrimary, Function0 onSecondary, Function0 target) {
        this.kind = 5;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // The Integer argument is only dereferenced, via intValue or getClass, so a null throws
        // NullPointerException while its value is never used.
        Integer num = (Integer) changedArg;
        switch (kind) {
            case 0:
                num.intValue();
                // Example: changedFlags 6 is passed as 6 | 1 = 7 into updateChangedFlags, and
                // every branch repeats this step.
                ComposeSupportKt.InvoiceDialog((Invoice) this.target, (Function0) this.onPrimary, (Function0) this.onSecondary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 1:
                num.intValue();
                OrderUiKt.RecurringOrderCard((RecurringOrder) this.target, (Function0) this.onPrimary, (Function0) this.onSecondary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 2:
                num.getClass();
                Function0 onPrimary = (Function0) this.onPrimary;
                Function0 onSecondary = (Function0) this.onSecondary;
                DualSlotComponents.SettingsContent((SettingsViewModel) this.target, onPrimary, onSecondary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 3:
                num.intValue();
                // Here onSecondary must be a Function2, not the Function0 most branches expect.
                ComparisonsKt.f((Product2) this.target, (Function0) this.onPrimary, (Function2) this.onSecondary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 4:
                num.intValue();
                StoreComposeHelpers.RewardInfoDialog((Reward) this.target, (Function0) this.onPrimary, (Function0) this.onSecondary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 5:
                num.intValue();
                ComparisonsKt.A((Function0) this.onPrimary, (Function0) this.onSecondary, (Function0) this.target, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 6:
                num.intValue();
                // Kind 6 expects onPrimary as a Navigator and onSecondary as a Function1.
                StoreComposeHelpers.StoreBuyDialog((ChargingStationViewModel) this.target, (Navigator) this.onPrimary, (Function1) this.onSecondary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 7:
                num.intValue();
                AesDecryptor.NavigationContent((NavController) this.target, (Function0) this.onPrimary, (Function0) this.onSecondary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 8:
                num.intValue();
                DualSlotComponents.ProductTypeContent((Function0) this.onPrimary, (ProductType) this.target, (Function0) this.onSecondary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 9:
                num.intValue();
                UiHelpers.productItemRow((DataSource) this.target, (Function0) this.onPrimary, (Function1) this.onSecondary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 10:
                num.intValue();
                SharedUtils.ProductCard((MarketplaceViewModel) this.target, (Function0) this.onPrimary, (Function0) this.onSecondary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 11:
                num.getClass();
                // For this kind onSecondary is a ComposableLambda and target is a Modifier.
                StoreComposeHelpers.ToggleSwitchPanel((Modifier) this.target, (Function0) this.onPrimary, (ComposableLambda) this.onSecondary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 12:
                num.intValue();
                OrderUiKt.ReviewsDialog((ProductCollection) this.target, (Function0) this.onPrimary, (Function0) this.onSecondary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 13:
                num.intValue();
                // The two String slots are target and onSecondary, passed in that order before the
                // onPrimary callback.
                OrderUiKt.CardTitleWithAction((String) this.target, (String) this.onSecondary, (Function0) this.onPrimary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 14:
                num.intValue();
                AppUtils.OrderTabsScreen((String) this.target, (Function0) this.onPrimary, (Navigator) this.onSecondary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 15:
                num.intValue();
                // The argument order here is target, onSecondary, then onPrimary, with onSecondary
                // a MutableOrderState.
                DualSlotComponents.OrderStateContent((BaseActivity) this.target, (MutableOrderState) this.onSecondary, (Function0) this.onPrimary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 16:
                num.getClass();
                // Kind 16 takes a String target and a Function2 as onSecondary.
                FeedbackUi.FeedbackPrompt((String) this.target, (Function0) this.onPrimary, (Function2) this.onSecondary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 17:
                num.intValue();
                DualSlotComponents.OrderContent((OrderViewModel) this.target, (Function0) this.onPrimary, (Navigator) this.onSecondary, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            // Reached for any kind outside 0 to 17, including negative values; both callbacks must
            // be Function1.
            default:
                num.getClass();
                Function1 onPrimaryCallback = (Function1) this.onPrimary;
                Function1 onSecondaryCallback = (Function1) this.onSecondary;
                AesDecryptor.EmptyValueContent((ComposerEmptyValue) this.target, onPrimaryCallback, onSecondaryCallback, composer, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
        }
    }

    /**
     * General form: the caller supplies kind, and target, onPrimary and onSecondary go to the
     * fields of the same names.
     */
    public ContentLambda(Object target, Object onPrimary, Object onSecondary, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Fills the same fields as the constructor above, except that the second argument is
     * onSecondary and the third is onPrimary, typed as Function0.
     */
    public ContentLambda(Object target, Object onSecondary, Function0 onPrimary, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.onSecondary = onSecondary;
        this.onPrimary = onPrimary;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds kind 8, following the argument order of ProductTypeContent.
     */
    public ContentLambda(Function0 onPrimary, ProductType productType, Function0 onSecondary, int changedFlags) {
        this.kind = 8;
        this.onPrimary = onPrimary;
        this.target = productType;
        this.onSecondary = onSecondary;
        this.changedFlags = changedFlags;
    }
}
