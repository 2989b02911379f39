// Stand-in: Hilt's DefaultViewModelFactories under the name the app uses; the fragment's view model
// factory comes from the program's own factory in app.analytics.UiHelpers. NoteEditor, the note
// sheet's editor in its compiled form, hands on to the app's components/NoteEditor.kt.
package components;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiHelpers {
    private UiHelpers() {}

    public static ViewModelProvider.Factory createFragmentViewModelProvider(Fragment fragment, ViewModelProvider.Factory delegate) {
        return app.analytics.UiHelpers.createFragmentViewModelProvider(fragment, delegate);
    }

    public static void NoteEditor(boolean isStore, String note, Function1 onSave, Function0 onClose, Composer composer, int changed) {
        NoteEditorKt.NoteEditor(isStore, note, onSave, onClose, composer, changed);
    }
}
