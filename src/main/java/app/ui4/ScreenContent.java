/*
 * Composable body that builds the install screen for an InstallFragment through three nested
 * modes. Mode 2 or any other value applies AppTheme around a new mode-1 instance. Mode 1 puts a
 * new mode-0 instance inside ContentContainer. Mode 0 remembers three callbacks bound to the
 * fragment and passes them to InstallContent. A default-mode instance therefore composes the chain
 * theme, then container, then install content, and every level skips when the composer allows it.
 */
package app.ui4;

import app.ui.callbacks.ScreenCallback;

import app.analytics.TextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import store.map.ComposableLambdaFactory;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

import app.ui.theme2.AppTheme;

public final class ScreenContent implements Function2 {
    public final int mode;
    public final InstallFragment owner;

    public ScreenContent(InstallFragment installFragment, int n11) {
        this.mode = n11;
        this.owner = installFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Mode selects the nesting level; lower modes are created only from inside higher ones
        // here.
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    Composer composerImpl;
                    // Skip when the inputs are unchanged and the composer allows skipping.
                    if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Composer impl = composer;
                        // Three replace groups with distinct keys keep each remembered callback in
                        // its own slot.
                        impl.startReplaceGroup(-134146931);
                        InstallFragment installFragment = this.owner;
                        boolean changed = impl.changed(installFragment);
                        Object remembered = impl.rememberedValue();
                        Object empty = ComposerCompanion.EMPTY;
                        // The callback is rebuilt only when the owner instance changed or the slot
                        // is empty, so it keeps its identity across recompositions.
                        if (changed || remembered == empty) {
                            // DismissAction mode 0 returns the fragment's isFirstLoad value rather
                            // than dismissing.
                            remembered = new DismissAction(installFragment, 0);
                            impl.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        impl.endReplaceGroup();
                        impl.startReplaceGroup(-134144759);
                        boolean changed1 = impl.changed(installFragment);
                        Object remembered1 = impl.rememberedValue();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new ScreenCallback(installFragment, 9);
                            impl.updateRememberedValue(remembered1);
                        }
                        Function1 function1 = (Function1) remembered1;
                        impl.endReplaceGroup();
                        impl.startReplaceGroup(-134148851);
                        boolean changed2 = impl.changed(installFragment);
                        Object remembered2 = impl.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            // DismissAction with mode 1 dismisses the fragment when invoked.
                            remembered2 = new DismissAction(installFragment, 1);
                            impl.updateRememberedValue(remembered2);
                        }
                        Function0 dismissAction = (Function0) remembered2;
                        impl.endReplaceGroup();
                        // Flags are 0 here, and the arguments follow the same order as
                        // ActionContent's InstallContent call: the isFirstLoad getter first, then
                        // the dismiss callback, then the ScreenCallback.
                        TextFieldKt.InstallContent(0, impl, function0, dismissAction, function1);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) object;
                    Composer composerImpl;
                    if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The mode-0 content is wrapped through the composer under a fixed key and
                        // handed to ContentContainer with flags 6.
                        TextFieldKt.ContentContainer(ComposableLambdaFactory.create(-1178062579, new ScreenContent(this.owner, 0), composer), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    Composer composerImpl;
                    if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The default mode is the outer entry point, and the themed content is a
                        // mode-1 instance for the same owner.
                        AppTheme.ApplyTheme(false, true, ComposableLambdaFactory.create(995116775, new ScreenContent(this.owner, 1), composer), composer, 432, 1);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
