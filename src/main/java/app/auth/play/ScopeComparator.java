/*
 * Orders Scope objects by comparing their scope URI strings lexicographically; BY_SCOPE is a
 * shared instance with kind 0 for use wherever a Comparator over scopes is needed.
 */
package app.auth.play;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {

    public static final ScopeComparator BY_SCOPE = new ScopeComparator(0);

    public final int kind;

    public ScopeComparator(final int kind) { this.kind = kind; }

    @Override
    public int compare(final Object o1, final Object o2) {
        // Both branches compare the same way, so every kind value gives the same URI ordering.
        switch (kind) {
            case 0: {
                return ((Scope) o1).getScopeUri().compareTo(((Scope) o2).getScopeUri());
            }
            default: {
                return ((Scope) o1).getScopeUri().compareTo(((Scope) o2).getScopeUri());
            }
        }
    }
}
