// Stand-in: Compose foundation's ColumnScopeInstance (the scope of a column's content) under the name the app uses.
package layout;

public final class ColumnScope {
    private ColumnScope() {
    }

    public static final androidx.compose.foundation.layout.ColumnScope INSTANCE =
            androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
