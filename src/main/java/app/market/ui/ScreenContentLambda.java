/*
 * Composable content blocks for store screens, each built from one lazily supplied store and one
 * action handler. Kind selects the block: a padded column of products, a button column, a
 * full-width continue row with an icon, a title bar showing the store's title, or session content.
 * Every branch first checks whether composition can be skipped. Branches that need callbacks wrap
 * the handler, and branch 2 also wraps the store supplier, inside a remember group, so the same
 * callback object is reused until its input changes.
 */
package app.market.ui;

import compose.Composer;
import compose.Composer2;
import compose.ComposerEmpty;
import compose.ComposerEmptyValue;
import compose.CompositionLocal;

import app.store.view.ProductComposable;

import app.loader.StoreComposeHelpers;

import app.ui.helpers.UiHelpers;

import app.marketplace.ordertime.ActionLambda;

import app.order.ui.CallbackRunner;

import app.compose.support.ComposeSupportKt;

import app.api.ResultMapper;

import chip.AppSession;

import app.order.compose.OrderUiKt;

import resources.StringResources;

import color.AppColors;
import color.ColorSchemeLocal;

import graphics.Colors;

import store.map.ComposableLambdaFactory;

import ui.Modifier;
import ui.ModifierCompanion;

import com.quanebex.core.model.marketplace.Store2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2
{
    /**
     * Selects the branch in invoke: 0 to 3 each have a case, and any other value falls to the
     * session content.
     */
    public final int kind;
    public final Function0 $store;
    public final Function1 $onAction;

    public ScreenContentLambda(final int kind, final Function0 $store, final Function1 $onAction) {
        this.kind = kind;
        this.$store = $store;
        this.$onAction = $onAction;
    }

    /**
     * Shortcut that always builds kind 1, the button column.
     */
    public ScreenContentLambda(final Function0 $store, final Function1 $onAction) {
        this.kind = 1;
        this.$onAction = $onAction;
        this.$store = $store;
    }

    @Override
    public final Object invoke(final Object composer,
                               final Object value) {
        switch (this.kind)
        {
            case 0: {
                // A changed value whose low two bits equal 2, together with a composer that
                // reports it is skipping, means nothing needs redrawing, so the group is skipped
                // and nothing is emitted; the same check opens every branch.
                if ((((Number)value).intValue() & 0x3) == 0x2) {
                    final Composer2 composer2 = (Composer2)composer;
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Wraps a ProductComposable of kind 3, sharing this store supplier and handler, in
                // a composable lambda with a fixed key, and puts it inside a column surface given
                // 16 as its second argument.
                StoreComposeHelpers.ColumnSurface(null, 16, null, ComposableLambdaFactory.composableLambda(-1006377318, (Function2)new ProductComposable(3, this.$store, this.$onAction), (Composer)composer), (Composer)composer, 3120, 5);
                return Unit.INSTANCE;
            }
            case 1: {
                if ((((Number)value).intValue() & 0x3) == 0x2) {
                    final Composer2 skipComposer = (Composer2)composer;
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                final Composer2 composer3 = (Composer2)composer;
                // The group key must stay fixed so that the remembered slot read below lines up
                // with the same slot on every recomposition.
                composer3.startGroup(1755759439);
                final Function1 onAction = this.$onAction;
                final boolean changed = composer3.changed(onAction);
                Object remembered = composer3.rememberedValue();
                // A new ActionLambda is built on the first composition, when the slot is EMPTY, or
                // after onAction changes; otherwise the previously stored instance is reused,
                // keeping its identity stable.
                if (changed || remembered == ComposerEmpty.EMPTY) {
                    remembered = new ActionLambda(17, onAction);
                    composer3.updateRememberedValue(remembered);
                }
                final Function0 function0 = (Function0)remembered;
                // The group is closed before buttonColumn is called, so the remember slot stays
                // separate from whatever the button column emits.
                composer3.endGroup(false);
                UiHelpers.buttonColumn(function0, this.$store, composer3, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                if ((((Number)value).intValue() & 0x3) == 0x2) {
                    final Composer2 composer4 = (Composer2)composer;
                    if (composer4.isSkipping()) {
                        composer4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The label comes from string resources at composition time, so it follows the
                // current locale.
                final String text = StringResources.stringResource((Composer)composer, com.quanebex.gasable.R.string.continue_text);
                final Modifier modifier = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0f);
                final CompositionLocal colorsLocal = ColorSchemeLocal.colorScheme;
                final Composer2 composer5 = (Composer2)composer;
                // Reads the primary colour from the colour scheme provided through the
                // composition, so the row follows the active theme.
                final long a2 = ((AppColors)composer5.consume(colorsLocal)).primary;
                final long d2 = Colors.highlight;
                final Integer icon = com.quanebex.gasable.R.drawable.arrow_right;
                // Two separate groups with distinct keys hold two remembered callbacks: the first
                // depends only on the store supplier and the second only on onAction, so a change
                // to one does not rebuild the other.
                composer5.startGroup(919972364);
                final Function0 store = this.$store;
                final boolean b2 = composer5.changed(store);
                Object remembered = composer5.rememberedValue();
                final ComposerEmptyValue a3 = ComposerEmpty.EMPTY;
                // Rebuilds the CallbackRunner only when the store supplier changed or the slot is
                // still EMPTY.
                if (b2 || remembered == a3) {
                    remembered = new CallbackRunner(20, store);
                    composer5.updateRememberedValue(remembered);
                }
                final Function0 function2 = (Function0)remembered;
                composer5.endGroup(false);
                composer5.startGroup(919970289);
                final Function1 onAction = this.$onAction;
                final boolean b3 = composer5.changed(onAction);
                Object remembered2 = composer5.rememberedValue();
                if (b3 || remembered2 == a3) {
                    remembered2 = new ActionLambda(18, onAction);
                    composer5.updateRememberedValue(remembered2);
                }
                final Function0 function3 = (Function0)remembered2;
                composer5.endGroup(false);
                // The store-based callback and the action callback go into separate parameter
                // slots of TextSection, along with the text, full-width modifier, primary colour,
                // highlight colour and arrow icon.
                ComposeSupportKt.TextSection(text, modifier, a2, 0.0f, icon, 0.0f, d2, 0L, false, function2, null, 0.0f, null, null, function3, composer5, 1572912, 0, 15784);
                return Unit.INSTANCE;
            }
            case 3: {
                if ((((Number)value).intValue() & 0x3) == 0x2) {
                    final Composer2 skipComposer = (Composer2)composer;
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Calls the supplier on each recomposition, so the title follows the current store
                // and not the one present when this block was built.
                final Store2 store = (Store2)this.$store.invoke();
                String title;
                if (store != null) {
                    title = store.getTitle();
                } else {
                    title = null;
                }
                // A null store or a store with a null title both produce an empty title string, so
                // TitleBar never receives null.
                final String text = title == null ? "" : title;
                final Composer2 composer7 = (Composer2)composer;
                composer7.startGroup(1907052347);
                final Function1 onAction = this.$onAction;
                final boolean changed = composer7.changed(onAction);
                Object remembered = composer7.rememberedValue();
                if (changed || remembered == ComposerEmpty.EMPTY) {
                    remembered = new ActionLambda(20, onAction);
                    composer7.updateRememberedValue(remembered);
                }
                final Function0 function = (Function0)remembered;
                composer7.endGroup(false);
                OrderUiKt.TitleBar(text, 0.0f, 0.0f, 5, false, false, null, null, null, function, null, composer7, 0, 0, 1526);
                return Unit.INSTANCE;
            }
            // Covers kind 4 and any kind outside 0 to 3.
            default: {
                if ((((Number)value).intValue() & 0x3) == 0x2) {
                    final Composer2 composer6 = (Composer2)composer;
                    if (composer6.isSkipping()) {
                        composer6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                final Composer2 composer8 = (Composer2)composer;
                composer8.startGroup(1503830244);
                final Function1 onAction = this.$onAction;
                final boolean changed = composer8.changed(onAction);
                Object remembered = composer8.rememberedValue();
                if (changed || remembered == ComposerEmpty.EMPTY) {
                    // Here the handler is wrapped in a one-argument ResultMapper and not a
                    // zero-argument lambda, because SessionContent takes a Function1.
                    remembered = new ResultMapper(16, onAction);
                    composer8.updateRememberedValue(remembered);
                }
                final Function1 function4 = (Function1)remembered;
                composer8.endGroup(false);
                AppSession.SessionContent(0, composer8, this.$store, function4);
                return Unit.INSTANCE;
            }
        }
    }
}
