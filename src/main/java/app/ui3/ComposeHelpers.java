/*
 * Tinted provides its content with a content color and a style merged onto the current text style.
 * resolveString looks up a string resource through the composition's Context.
 */
package app.ui3;

import color.ContentColorLocals;
import color.TextComposables;

import app.compose.CollectionFactory;
import app.compose.Composer;
import app.compose.Composer2;
import app.compose.LocalKey;
import app.compose.LocalValue;
import app.compose.RecomposeScope;

import graphics.Colors;

import text.ParagraphOptions;
import text.PlatformStyle;
import text.TextStyle;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function2;

public abstract class ComposeHelpers {

    public static final PlatformStyle EMPTY_SPEC = new PlatformStyle(null, new ParagraphOptions());

    public static final void Tinted(long color, TextStyle style, Function2 content, Composer $composer, int $changed) {
        Composer2 composer = (Composer2) $composer;
        composer.startRestartGroup(-716124955);

        // $changed holds 3 bits per parameter (color, then style, then content). When a
        // parameter's upper two bits are 0, its state is worked out here: 4 means changed and 2
        // means unchanged, scaled by 8 and 64 for the later slots.
        int mask = $changed;
        if ((mask & 6) == 0) {
            mask |= (composer.changedValue(color) ? 4 : 2);
        }
        if ((mask & 48) == 0) {
            mask |= (composer.changed(style) ? 32 : 16);
        }
        if ((mask & 384) == 0) {
            mask |= (composer.changedInstance(content) ? 256 : 128);
        }

        // 146 is the three unchanged bits 2 + 16 + 128 with bit 0 clear; the body is skipped only
        // then, and only while the composer is skipping.
        if ((mask & 147) != 146 || !composer.getSkipping()) {
            LocalKey textStyleKey = TextComposables.localTextStyle;

            TextStyle merged = ((TextStyle) composer.consume(textStyleKey)).merge(style);

            LocalValue[] providers = new LocalValue[]{ContentColorLocals.localContentColor.provides(new Colors(color)), textStyleKey.provides(merged)};

            // The content's bits move down into slot 1 and 8 is added, so an unchanged content
            // (128) is forwarded as 16 | 8 = 24.
            CollectionFactory.provide(providers, content, composer, (mask >> 3 & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Stores a RestartBlock, built from the same arguments and the original $changed, as
            // this scope's recompose action.
            recomposeScope.onRecompose = new RestartBlock(color, style, content, $changed, 0);
        }
    }

    public static final String resolveString(Composer $composer, int stringResId) {
        LocalKey trackedKey = AndroidCompositionLocals_androidKt.a;
        Composer2 composer = (Composer2) $composer;
        // Read only so the string is resolved again when this local changes.
        composer.consume(trackedKey);

        LocalKey contextKey = AndroidCompositionLocals_androidKt.b;
        Object contextObj = composer.consume(contextKey);

        return ((Context) contextObj).getResources().getString(stringResId);
    }
}
