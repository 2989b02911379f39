/*
 * A singleton route object whose equality is by type, so every OrderHelp instance equals every
 * other and shares one fixed hash code.
 */
package app.payment2;

public final class OrderHelp extends Route {
    public static final OrderHelp instance = new OrderHelp();

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OrderHelp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 602228344;
    }

    public final String toString() {
        return "OrderHelp";
    }
}
