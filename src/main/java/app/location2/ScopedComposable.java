/*
 * Composable body that picks one of two layouts by tag. Tag 0 hands both callbacks to
 * SectionWrapper. Any other tag draws a padded container on a base-colour background, with a
 * SectionContent built from the same callbacks as its content.
 */
package app.location2;

import compose.Composer;
import compose.Composer2;

import containers.Containers;

import graphics.Brushes;
import graphics.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import ui.Modifier;
import ui.ModifierCompanion;

public final class ScopedComposable implements Function2 {

    public final int tag;

    public final Function0 first;
    public final Function0 second;

    public ScopedComposable(Function0 first, Function0 second, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (tag) {
            case 0: {
                // Both branches use the same skip rule: if changed & 3 equals 2 and the composer
                // is skipping, the group is skipped. For example, changed 2 or 6 can skip, while 1
                // or 4 cannot.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer2 composer2 = (Composer2) composer;
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Function0 second = this.second;
                app.util.AppUtils.SectionWrapper(this.first, second, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer2 composer2 = (Composer2) composer;
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Padding is applied on top of the background modifier, passing 8 for both of
                // a_2.k's values.
                Modifier background = androidx.compose.foundation.a_2.a(ModifierCompanion.INSTANCE, Colors.baseColor, Brushes.basic);
                float padding = 8;
                // The content lambda is created through the composer under a fixed key and wraps a
                // SectionContent with tag 1.
                Containers.container(androidx.compose.foundation.layout.a_2.k(background, padding, padding), 0.0F, null,
                        ComposableLambdas.composableLambda(2063770724, new SectionContent(this.first, this.second, 1), composer), composer, 3078, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
