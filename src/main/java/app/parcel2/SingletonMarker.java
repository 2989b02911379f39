package app.parcel2;

import java.util.Arrays;

/**
 * All instances are equal, and hashCode depends only on the class, so they agree.
 */
public final class SingletonMarker implements r6.b_2 {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SingletonMarker;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{SingletonMarker.class});
    }
}
