/*
 * Composable body for the note editor of a NoteFragment. Any non-zero mode wraps a fresh mode-0
 * instance for the same fragment in AppTheme. Mode 0 reads isSubmitting and note from the
 * fragment, and remembers two callbacks bound to it, a ScreenCallback and an ActionThunk, which
 * are rebuilt only when the fragment instance changes. It then passes the values and callbacks to
 * UiHelpers.NoteEditor.
 */
package app.ui4;

import app.hilt.ActionThunk;

import app.ui.callbacks.ScreenCallback;

import components.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import store.map.ComposableLambdaFactory;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

import app.ui.theme2.AppTheme;

public final class LabelledSwitchContent implements Function2 {
    public final int mode;
    public final NoteFragment state;

    public LabelledSwitchContent(NoteFragment noteFragment, int n10) {
        this.mode = n10;
        this.state = noteFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Object result = Unit.INSTANCE;
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return result;
        }
        if (this.mode != 0) {
            // The nested lambda is created through the composer with a fixed key, so the themed
            // content keeps a stable identity across recompositions.
            AppTheme.ApplyTheme(false, true, ComposableLambdaFactory.create(-2019430425, new LabelledSwitchContent(this.state, 0), composer), composer, 432, 1);
            return result;
        }
        NoteFragment noteFragment = this.state;
        // These values are read fresh on each composition and are not remembered, so a change to
        // them only shows when this lambda recomposes.
        boolean isSubmitting = noteFragment.isSubmitting;
        String note = noteFragment.note;
        Composer impl = composer;
        // Each remembered callback sits in its own replace group with a distinct key, so the two
        // stored values never share a slot.
        impl.startReplaceGroup(2140389075);
        boolean changed = impl.changed(noteFragment);
        Object remembered = impl.rememberedValue();
        Object empty = ComposerCompanion.EMPTY;
        // The callback is rebuilt when the fragment instance changed or nothing is stored yet;
        // otherwise the stored one is reused, keeping its identity stable for NoteEditor.
        if (changed || remembered == empty) {
            remembered = new ScreenCallback(noteFragment, 10);
            impl.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        impl.endReplaceGroup();
        impl.startReplaceGroup(2140393774);
        boolean changed1 = impl.changed(noteFragment);
        Object remembered1 = impl.rememberedValue();
        if (changed1 || remembered1 == empty) {
            // The same rebuild rule applies here, tracked separately from the ScreenCallback slot.
            remembered1 = new ActionThunk(noteFragment, 19);
            impl.updateRememberedValue(remembered1);
        }
        Function0 function0 = (Function0) remembered1;
        impl.endReplaceGroup();
        UiHelpers.NoteEditor(isSubmitting, note, function1, function0, impl, 0);
        return result;
    }
}
