// Stand-in: Compose UI's empty Modifier (the Modifier companion) under the name the app uses.
package ui;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    /** The same, under its other name. */
    public static final Modifier instance = INSTANCE;

    private EmptyModifier() {
    }
}
