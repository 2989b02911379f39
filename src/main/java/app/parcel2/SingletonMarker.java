/*
 * An options object with no state: every instance equals every other instance, and all of them
 * share one hash built from the class.
 */
package app.parcel2;

import java.util.Arrays;

public final class SingletonMarker implements com.google.android.gms.common.api.Api.ApiOptions {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SingletonMarker;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{SingletonMarker.class});
    }
}
