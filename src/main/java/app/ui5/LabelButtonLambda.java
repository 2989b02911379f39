/*
 * Builds a labelled button when invoked with a Composer, following the same steps as ButtonLambda
 * with different inputs. Here width sizes the modifier, height sets the corner shape and no
 * elevation is passed. The remembered content comes from ButtonContentsKt.buttonLabelContent with
 * seed, title, id, badge, alpha and duration. A click wrapper around onLongClick is remembered in
 * a replace group so that it persists between invocations.
 */
package app.ui5;

import app.order.ui.CallbackRunner;
import androidx.compose.material3.ButtonColors;
import color.ButtonComposables;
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

public final class LabelButtonLambda implements Function2 {
    public final float width;
    public final Modifier modifier;
    public final long startColor;
    public final long endColor;
    public final Function0 onClick;
    public final float height;
    public final Function0 onLongClick;
    public final BorderStroke shape;
    public final PaddingValues style;
    public final long seed;
    public final String title;
    public final long id;
    public final Integer badge;
    public final float alpha;
    public final long duration;

    public LabelButtonLambda(float width, Modifier modifier, long startColor, long endColor, Function0 onClick, float height, Function0 onLongClick, BorderStroke shape, PaddingValues style, long seed, String title, long id, Integer badge, float alpha, long duration) {
        this.width = width;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.onClick = onClick;
        this.height = height;
        this.onLongClick = onLongClick;
        this.shape = shape;
        this.style = style;
        this.seed = seed;
        this.title = title;
        this.id = id;
        this.badge = badge;
        this.alpha = alpha;
        this.duration = duration;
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
        // width goes through c_2.e and then c_2.p on an empty modifier before this.modifier is
        // appended with then, so the caller's modifier comes last in the chain.
        Modifier buttonModifier = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, this.width)).then(this.modifier);
        PaddingValues contentPadding = ButtonStyles.defaultPadding;
        ButtonColors buttonColors = ButtonStyles.colors(this.startColor, this.endColor, composer, 10);
        // onClick is invoked on each non-skipped pass and must return a Boolean; that value
        // becomes the isEnabled argument, not the click action.
        boolean isEnabled = ((Boolean) this.onClick.invoke()).booleanValue();
        Shape cornerShape = DpFactory.of(this.height);
        Composer composerImpl2 = (Composer) composer;
        composerImpl2.startReplaceGroup(-789498904);
        Function0 onLongClick = this.onLongClick;
        // A new CallbackRunner (tag 10) is made only when onLongClick changed or the slot is still
        // ComposerEmpty.EMPTY; otherwise the stored instance is reused.
        boolean callbackChanged = composerImpl2.changed(onLongClick);
        Object remembered = composerImpl2.rememberedValue();
        if (callbackChanged || remembered == ComposerEmpty.EMPTY) {
            remembered = new CallbackRunner(10, onLongClick);
            composerImpl2.updateRememberedValue(remembered);
        }
        Function0 rememberedClick = (Function0) remembered;
        composerImpl2.endReplaceGroup();
        long seed = this.seed;
        // Remembered under its own fixed key; the six values feed buttonLabelContent each time
        // invoke runs past the skip check.
        ComposableLambda content = ComposableLambdaFactory.rememberLambda(843269557, ButtonContentsKt.buttonLabelContent(seed, this.title, this.id, this.badge, this.alpha, this.duration), composerImpl2);
        // null fills the elevation position, where ButtonLambda passes its ButtonElevation.
        ButtonComposables.Button(rememberedClick, buttonModifier, isEnabled, cornerShape, buttonColors, null, this.shape, this.style, null, content, composerImpl2, 805306368, 288);
        return Unit.INSTANCE;
    }
}
