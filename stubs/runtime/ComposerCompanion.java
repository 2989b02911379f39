// Stand-in: Compose runtime's Composer.Empty (the empty slot marker) under the name the app uses.
package runtime;

public final class ComposerCompanion {
    private ComposerCompanion() {
    }

    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
