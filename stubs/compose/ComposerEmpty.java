// Stand-in: Compose runtime's Composer.Empty (the empty slot marker) under the name the app uses.
package compose;

public final class ComposerEmpty {
    private ComposerEmpty() {
    }

    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
