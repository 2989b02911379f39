/*
 * A Compose callback that, each time it is invoked with a Composer, calls AppTheme.ApplyTheme with
 * its captured enabled and selected flags, content and flags. It always returns Unit.
 */
package app.ui.theme2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changedFlags;
    public final int defaultFlags;

    public ThemedContentLambda(boolean enabled, boolean selected, androidx.compose.runtime.internal.ComposableLambda content, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // The lowest bit of the captured changed flags is set before they pass through P.
        // defaultFlags are passed on unchanged.
        int updatedFlags = W.e_2.P(this.changedFlags | 1);
        // The captured ComposableLambda is handed on typed as a plain Function2.
        Function2 composableLambda = this.content;
        int i = this.defaultFlags;
        AppTheme.ApplyTheme(this.enabled, this.selected, composableLambda, composer, updatedFlags, i);
        return Unit.INSTANCE;
    }
}
