/*
 * Renders one of seven composable content blocks. The branch comes from kind, and each branch
 * casts the four untyped arg fields to the types it needs, so callers must fill each slot with the
 * type its kind expects. Every branch opens with the same test on the changed bits and y(); when
 * that test passes it calls M() and draws nothing. Branches that build callbacks cache them
 * through H() and c0(), reusing a stored lambda until a tracked input reports a change. They then
 * pass those callbacks to helpers such as StoreComposeHelpers, AesDecryptor, ProductSections and
 * OrderUiKt.
 */
package app.map.events;

import W.f0;
import W.g0_2;
import W.i1_2;
import W.n_2;
import W.o_2;
import W.s_2;

import R0.M_2;

import T.E1_2;
import T.K1_2;
import T.L1_2;

import app.cart.DataSource;
import app.checkout.OrderCardContent;
import app.collectors.MarketplaceViewModel;
import app.loader.StoreComposeHelpers;
import app.marketplace.ordertime.ActionLambda;
import app.nav.NavController;
import app.order.callbacks.ViewStateSupplier;
import app.order.compose.OrderUiKt;
import app.order.ui.ScreenLambda;
import app.ui.account.ScreenEventHandler;
import app.ui.actions.DeferredAction;
import app.ui3.DialogHelper;

import com.quanebex.core.model.marketplace.Product2;

import ia.AesDecryptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import orders.LazyOrderListState;

import product.ProductSections;

import remember.ComposerRemember;

import resources.StringResources;

import app.ui.theme2.ActiveColorTokens;

public final class ProductDetailContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 5 each have a case, and any other value runs the
     * order-list branch.
     */
    public final int kind;
    /**
     * The arg slots carry different types per kind; the branch comments say which cast each slot
     * must survive.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * General constructor that stores each slot as given, so kind and argument types must agree or
     * invoke throws ClassCastException.
     */
    public ProductDetailContent(int kind, Object arg0, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fields are set by name, so arg1 still lands in the arg1 slot although it is the fourth
     * parameter and typed Function0, as kinds 0, 2, 3 and 4 read it.
     */
    public ProductDetailContent(Object arg0, Object arg2, Object arg3, Function0 arg1, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Per-branch composer holders; most are assigned only inside the skip tests below, and
        // composer6 starts as null.
        s_2 composer;
        s_2 composer2;
        s_2 composer3;
        s_2 composer22;
        s_2 composer4;
        s_2 composer23;
        s_2 composer5;
        s_2 composer24;
        s_2 composer6 = null;
        switch (this.kind) {
            // Kind 0: arg0 is a layout b_2 whose a() receives the fill modifier and b_2.i, and
            // arg1 to arg3 are three Function0 callbacks passed to ScreenLambda variant 5 inside a
            // RoundedSurface.
            case 0:
                o_2 composer7 = (o_2) composerObject;
                // Worked check: changed = 6 gives 6 & 3 = 2, so y() is consulted and, if it
                // returns true, only M() runs; changed = 5 gives 1, skips the y() call and draws.
                // composer4 is assigned only on the path that can reach M().
                if ((((Number) changed).intValue() & 3) != 2 || !(composer4 = (s_2) composer7).y()) {
                    j0.r fillModifier = j0.a_2.e(androidx.compose.foundation.layout.c_2.d(j0.o_2.a, 1.0f), 2.0f);
                    j0.h_2 alignment = j0.b_2.o;
                    j0.r boxModifier = androidx.compose.foundation.layout.a_2.j(((androidx.compose.foundation.layout.b_2) this.arg0).a(fillModifier, j0.b_2.i), 16);
                    StoreComposeHelpers.RoundedSurface(boxModifier, 0.0f, alignment, e0.e_2.e(1417806134, new ScreenLambda((Function0) this.arg1, (Function0) this.arg2, (Function0) this.arg3, 5), composer7), composer7, 3456, 2);
                } else {
                    composer4.M();
                }
                return Unit.INSTANCE;
            // Kind 1: arg0 is the NavController, arg1 a MarketplaceViewModel, and arg2 and arg3
            // are f0 values; two cached Function0s are built for AesDecryptor.NavigationActions.
            case 1:
                o_2 composer8 = (o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !(composer5 = (s_2) composer8).y()) {
                    composer24 = (s_2) composer8;
                    composer24.S(1922496564);
                    MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.arg1;
                    boolean viewModelChanged = composer24.i(marketplaceViewModel);
                    Object rememberedAction = composer24.H();
                    g0_2 emptyValue = n_2.a;
                    // A new DeferredAction 13 bound to the current view model and arg2 replaces
                    // the cached one whenever i() reports the view model changed or the slot still
                    // holds the n_2.a marker; arg2 itself is not checked.
                    if (viewModelChanged || rememberedAction == emptyValue) {
                        rememberedAction = new DeferredAction(13, marketplaceViewModel, (f0) this.arg2);
                        composer24.c0(rememberedAction);
                    }
                    Function0 viewModelAction = (Function0) rememberedAction;
                    Object rememberedSupplier = DialogHelper.rememberedValueInGroup(composer24, false, 1922495084);
                    // There is no change test here: the ViewStateSupplier over arg3 is built only
                    // when the slot holds the n_2.a marker and is reused afterwards.
                    if (rememberedSupplier == emptyValue) {
                        rememberedSupplier = new ViewStateSupplier((f0) this.arg3, 23);
                        composer24.c0(rememberedSupplier);
                    }
                    Function0 stateSupplier = (Function0) rememberedSupplier;
                    // Matches the S(1922496564) above; every S(key) in this class has a later
                    // q(false) in the same branch.
                    composer24.q(false);
                    composer23 = composer24;
                    AesDecryptor.NavigationActions((NavController) this.arg0, viewModelAction, stateSupplier, composer23, 384);
                } else {
                    composer5.M();
                }
                return Unit.INSTANCE;
            // Kind 2: arg0 is a D.j0_2 given to a_2.i, arg2 an Integer, arg3 a String and arg1 a
            // Function0; the last three are forwarded to ScreenLambda variant 6 inside
            // ColumnSurface.
            case 2:
                o_2 composer9 = (o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !(composer3 = (s_2) composer9).y()) {
                    j0.r paddedModifier = androidx.compose.foundation.layout.a_2.i(j0.o_2.a, (D.j0_2) this.arg0);
                    j0.i horizontalAlignment = j0.b_2.k;
                    StoreComposeHelpers.ColumnSurface(paddedModifier, 0, horizontalAlignment, e0.e_2.e(456828444, new ScreenLambda((Integer) this.arg2, (String) this.arg3, (Function0) this.arg1, 6), composer9), composer9, 3504, 0);
                } else {
                    composer3.M();
                }
                return Unit.INSTANCE;
            // Kind 3: arg0 is a Product2, arg1 and arg2 are Function0 callbacks, and arg3 is a
            // Function1 shared by ActionLambda variants 5 and 6.
            case 3:
                o_2 composer10 = (o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !(composer = (s_2) composer10).y()) {
                    // Read fresh on every non-skipped run rather than cached, so a changed product
                    // reaches InstallActions at once.
                    boolean canInstall = ((Product2) this.arg0).getCanInstall();
                    s_2 composer25 = (s_2) composer10;
                    composer25.S(1275921791);
                    Function1 actionCallback = (Function1) this.arg3;
                    boolean callbackChanged = composer25.g(actionCallback);
                    Object rememberedPrimary = composer25.H();
                    g0_2 emptyValue2 = n_2.a;
                    if (callbackChanged || rememberedPrimary == emptyValue2) {
                        rememberedPrimary = new ActionLambda(5, actionCallback);
                        composer25.c0(rememberedPrimary);
                    }
                    Function0 primaryAction = (Function0) rememberedPrimary;
                    // The second wrapper gets its own change test on the same callback; because
                    // each cached wrapper is reused until the callback changes, InstallActions
                    // receives the same Function0 objects between runs.
                    boolean callbackChangedAgain = ComposerRemember.changedInGroup(composer25, false, 1275917917, actionCallback);
                    Object rememberedSecondary = composer25.H();
                    if (callbackChangedAgain || rememberedSecondary == emptyValue2) {
                        rememberedSecondary = new ActionLambda(6, actionCallback);
                        composer25.c0(rememberedSecondary);
                    }
                    Function0 secondaryAction = (Function0) rememberedSecondary;
                    composer25.q(false);
                    AesDecryptor.InstallActions((Function0) this.arg1, canInstall, (Function0) this.arg2, primaryAction, secondaryAction, composer25, 0);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            // Kind 4: arg0 is the Product2, arg1 a Function0 for RatingsSection, arg2 the
            // DataSource for ProductActionRow, and arg3 a Function1 wrapped by ActionLambda
            // variants 8, 9 and 10; sections are drawn in source order.
            case 4:
                o_2 composer11 = (o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !(composer6 = (s_2) composer11).y()) {
                    ProductSections.ProductInfoSection(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.e(j0.o_2.a, 180), 1.0f), (Product2) this.arg0, true, 0L, composer11, 390, 8);
                    s_2 composer26 = (s_2) composer11;
                    composer26.S(1275947177);
                    Function1 optionCallback = (Function1) this.arg3;
                    boolean optionChanged = composer26.g(optionCallback);
                    Object rememberedFirst = composer26.H();
                    g0_2 emptyValue3 = n_2.a;
                    if (optionChanged || rememberedFirst == emptyValue3) {
                        rememberedFirst = new ActionLambda(8, optionCallback);
                        composer26.c0(rememberedFirst);
                    }
                    Function0 firstOption = (Function0) rememberedFirst;
                    // Each of the three wrappers is checked separately against optionCallback
                    // before its cached copy is reused.
                    boolean secondChanged = ComposerRemember.changedInGroup(composer26, false, 1275949607, optionCallback);
                    Object rememberedSecond = composer26.H();
                    if (secondChanged || rememberedSecond == emptyValue3) {
                        rememberedSecond = new ActionLambda(9, optionCallback);
                        composer26.c0(rememberedSecond);
                    }
                    Function0 secondOption = (Function0) rememberedSecond;
                    boolean thirdChanged = ComposerRemember.changedInGroup(composer26, false, 1275952164, optionCallback);
                    Object rememberedThird = composer26.H();
                    if (thirdChanged || rememberedThird == emptyValue3) {
                        rememberedThird = new ActionLambda(10, optionCallback);
                        composer26.c0(rememberedThird);
                    }
                    Function0 thirdOption = (Function0) rememberedThird;
                    composer26.q(false);
                    AesDecryptor.ProductActionRow((DataSource) this.arg2, firstOption, secondOption, thirdOption, composer26, 0);
                    String title = ((Product2) this.arg0).getTitle();
                    i1_2 typographyLocal = L1_2.a;
                    s_2 composer27 = (s_2) composer11;
                    M_2 titleStyle = ((K1_2) composer27.l(typographyLocal)).g;
                    E1_2.b(title, null, ((T.t_2) composer27.l(T.v_2.a)).f, 0L, null, null, null, 0L, null, new c1.i(5), 0L, 0, false, 0, 0, null, titleStyle, composer27, 0, 0, 65018);
                    String description = ((Product2) this.arg0).getDescription();
                    s_2 composer28 = composer27;
                    M_2 textStyle = ((K1_2) composer28.l(typographyLocal)).k;
                    E1_2.b(description, androidx.compose.foundation.layout.c_2.d(j0.o_2.a, 1.0f), ActiveColorTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer28, 48, 0, 65528);
                    Double reviewsRating = ((Product2) this.arg0).getReviewsRating();
                    // A null rating is passed as 0.0, so an unrated product and one rated 0 reach
                    // ReviewsSection with the same value.
                    OrderUiKt.ReviewsSection(reviewsRating != null ? reviewsRating.doubleValue() : 0.0d, null, composer27, 0, 2);
                    OrderUiKt.RatingsSection((Function0) this.arg1, null, composer27, 0, 2);
                } else {
                    composer6.M();
                }
                return Unit.INSTANCE;
            // Kind 5, set up by the four-argument constructor: arg0 is a Function1 and arg1 to
            // arg3 are Function0s, all handed to OrderCardContent inside a RoundedSurface.
            case 5:
                o_2 composer12 = (o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !(composer2 = (s_2) composer12).y()) {
                    // spacing (8) is passed both to a_2.k and as RoundedSurface's second argument;
                    // inset (16) fills the last two floats of J.g_2.b and the first value given to
                    // a_2.k.
                    float spacing = 8;
                    j0.o_2 modifierCompanion = j0.o_2.a;
                    long backgroundColor = q0.u_2.d;
                    float inset = 16;
                    o_2 composer29 = composer12;
                    StoreComposeHelpers.RoundedSurface(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.a(modifierCompanion, backgroundColor, J.g_2.b(0.0f, 0.0f, inset, inset, 3)), 1.0f)), inset, spacing), spacing, null, e0.e_2.e(543254400, new OrderCardContent((Function0) this.arg1, (Function0) this.arg2, (Function0) this.arg3, (Function1) this.arg0), composer12), composer29, 3120, 4);
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
            // Any other kind: arg0 is a LazyOrderListState, arg1 and arg2 are Function1 handlers,
            // and arg3 is an f0 whose value must be a Boolean; true shows only the no_past_orders
            // message, and false shows the LazyRowHost.
            default:
                o_2 composer13 = (o_2) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !(composer22 = (s_2) composer13).y()) {
                    s_2 composer210 = (s_2) composer13;
                    if (((Boolean) ((f0) this.arg3).getValue()).booleanValue()) {
                        composer210.S(554572454);
                        StringResources.EmptyMessage(com.quanebex.gasable.R.string.no_past_orders, composer210, 0);
                        composer210.q(false);
                    } else {
                        composer210.S(554575094);
                        D.f_2 itemSpacing = D.i.g(8);
                        composer210.S(554577667);
                        LazyOrderListState lazyOrderListState = (LazyOrderListState) this.arg0;
                        // Non-short-circuit | runs i() and both g() calls every time, even when an
                        // earlier one already reports a change.
                        boolean stateChanged = composer210.i(lazyOrderListState) | composer210.g((Function1) this.arg1);
                        Function1 secondHandler = (Function1) this.arg2;
                        boolean anyChanged = stateChanged | composer210.g(secondHandler);
                        f0 emptyFlag = (f0) this.arg3;
                        Object rememberedHandler = composer210.H();
                        // ScreenEventHandler variant 7 captures all four slots but is rebuilt only
                        // on a change to arg0, arg1 or arg2, or on the n_2.a marker; a new arg3
                        // alone keeps the cached handler.
                        if (anyChanged || rememberedHandler == n_2.a) {
                            rememberedHandler = new ScreenEventHandler(lazyOrderListState, (Function1) this.arg1, secondHandler, emptyFlag, 7);
                            composer210.c0(rememberedHandler);
                        }
                        composer23 = composer210;
                        composer210.q(false);
                        StoreComposeHelpers.LazyRowHost(null, null, null, false, itemSpacing, null, null, false, (Function1) rememberedHandler, composer23, 24576, 239);
                        // The q(false) before LazyRowHost matches S(554577667); this one matches
                        // S(554575094), which wraps the LazyRowHost call.
                        composer210.q(false);
                    }
                } else {
                    composer22.M();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Always kind 5; arg0 comes last here as the Function1 that kind 5 casts it to.
     */
    public ProductDetailContent(Function0 arg1, Function0 arg2, Function0 arg3, Function1 arg0) {
        this.kind = 5;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg0 = arg0;
    }
}
