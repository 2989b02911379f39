/*
 * Renders a bordered card whose body is a ProductCardContent built from the same nine captured
 * values, handing the composer straight through. Skipping is honoured before any work is done, so
 * the border and padding are only built when the group actually runs.
 */
package app.product.ui;

import app.cart.DataSource;

import app.loader.StoreComposeHelpers;

import app.messaging.AppHelpers;

import app.ui.theme2.ActiveColorTokens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import D.K0_2Kt;

import store.map.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import y.v_2;

public final class ContentLambda implements Function2 {
    public final DataSource theme;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final boolean enabled;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function0 onDelete;
    public final MutableState dialogState;
    public final MutableState listState;

    public ContentLambda(DataSource theme, MutableState titleState, MutableState subtitleState, boolean enabled, Function0 onBack, Function0 onSave, Function0 onDelete, MutableState dialogState, MutableState listState) {
        this.theme = theme;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.dialogState = dialogState;
        this.listState = listState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // When the low two bits of changed equal 2 and the composer may skip, the group is skipped
        // and no card is emitted on this pass.
        if((((Number)changed).intValue() & 3) == 2 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // The border is built by AppHelpers.windowLayoutTypeMethod from 1 and
        // ActiveColorTokens.borderColor.
        v_2 border = AppHelpers.windowLayoutTypeMethod(1, ActiveColorTokens.borderColor);
        // The same 8 is used for all four content-padding sides and is passed again as the fifth
        // RewardCard argument, so changing it here alters both.
        float padding = 8;
        PaddingValues contentPadding = K0_2Kt.k0_2(padding, padding, padding, padding);
        // ProductCardContent receives every captured field in constructor order and is wrapped by
        // e_2.e under a fixed key with the current composer. Most other RewardCard parameters are
        // passed as null, 0 or false, and the last three integers are fixed constants.
        StoreComposeHelpers.RewardCard(null, 0f, 0L, contentPadding, padding, border, false, null, false, false, null, e_2.e(0x4FAC9E61, new ProductCardContent(this.theme, this.titleState, this.subtitleState, this.enabled, this.onBack, this.onSave, this.onDelete, this.dialogState, this.listState), currentComposer), currentComposer, 0x6000, 0x30, 0x7C7);
        return Unit.INSTANCE;
    }
}
