/*
 * Builds a themed button from stored parameters when invoked with a Composer. It derives a
 * modifier, colors, a corner shape and an elevation, remembers a click wrapper around onLongClick,
 * and wraps label, timeout, enabled, badge and alpha into remembered content. All of it is then
 * handed to ButtonComposables.Button. The remember step runs inside a replace group, so the
 * wrapper survives between invocations at this call site.
 */
package app.ui5;

import dimens.DimenResources;
import app.order.ui.CallbackRunner;
import androidx.compose.material3.ButtonColors;
import color.ButtonComposables;
import androidx.compose.material3.ButtonElevation;
import color.ButtonStyles;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import compose.ComposerEmpty;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.Shape;
import shape.DpFactory;
import androidx.compose.runtime.internal.ComposableLambda;
import store.map.ComposableLambdaFactory;
import widgets.ButtonContentsKt;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

public final class ButtonLambda implements Function2 {
    public final Modifier modifier;
    public final long startColor;
    public final long endColor;
    public final Function0 onClick;
    public final float width;
    public final float height;
    public final Function0 onLongClick;
    public final BorderStroke shape;
    public final PaddingValues style;
    public final String label;
    public final long timeoutMillis;
    public final boolean enabled;
    public final Integer badge;
    public final float alpha;

    public ButtonLambda(Modifier modifier, long startColor, long endColor, Function0 onClick, float width, float height, Function0 onLongClick, BorderStroke shape, PaddingValues style, String label, long timeoutMillis, boolean enabled, Integer badge, float alpha) {
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.onLongClick = onLongClick;
        this.shape = shape;
        this.style = style;
        this.label = label;
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
        this.badge = badge;
        this.alpha = alpha;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The button_height dimension, converted with DimenResources.toDp, goes through c_2.e
        // first; this.modifier is chained after it with then.
        Modifier buttonModifier = androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, DimenResources.toDp(composer, com.quanebex.gasable.R.dimen.button_height)).then(this.modifier);
        PaddingValues contentPadding = ButtonStyles.defaultPadding;
        ButtonColors buttonColors = ButtonStyles.colors(this.startColor, this.endColor, composer, 10);
        // onClick is not passed as Button's click action: it is called on each non-skipped
        // invocation, and its result, which must be a Boolean, becomes the isEnabled argument.
        boolean isEnabled = ((Boolean) this.onClick.invoke()).booleanValue();
        // width sets the corner shape through DpFactory.of; height is the second elevation
        // argument, after the fixed 30.
        Shape cornerShape = DpFactory.of(this.width);
        ButtonElevation buttonElevation = ButtonStyles.elevation(30, this.height);
        Composer composerImpl2 = (Composer) composer;
        composerImpl2.startReplaceGroup(2027851516);
        Function0 onLongClick = this.onLongClick;
        // The wrapper is rebuilt only when onLongClick differs from the one recorded last time or
        // the slot still holds ComposerEmpty.EMPTY. Otherwise the same CallbackRunner instance is
        // reused, so Button receives a stable click callback.
        boolean callbackChanged = composerImpl2.changed(onLongClick);
        Object remembered = composerImpl2.rememberedValue();
        if (callbackChanged || remembered == ComposerEmpty.EMPTY) {
            remembered = new CallbackRunner(9, onLongClick);
            composerImpl2.updateRememberedValue(remembered);
        }
        // This remembered CallbackRunner around onLongClick is what Button gets as its click
        // action.
        Function0 rememberedClick = (Function0) remembered;
        composerImpl2.endReplaceGroup();
        // The content lambda is remembered under its own fixed key and built from label,
        // timeoutMillis, enabled, badge and alpha.
        ComposableLambda content = ComposableLambdaFactory.rememberLambda(-1839597847, ButtonContentsKt.buttonWithIcon(this.label, this.timeoutMillis, this.enabled, this.badge, this.alpha), composerImpl2);
        ButtonComposables.Button(rememberedClick, buttonModifier, isEnabled, cornerShape, buttonColors, buttonElevation, this.shape, this.style, null, content, composerImpl2, 805306368, 256);
        return Unit.INSTANCE;
    }
}
