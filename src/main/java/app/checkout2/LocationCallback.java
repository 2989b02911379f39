/*
 * Adapts a one-argument location callback into a two-argument latitude/longitude callback, and
 * routes a null location to an error callback whose handling depends on kind.
 */
package app.checkout2;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Kotlin's Function1, so an instance can be passed wherever a lambda taking a Location
 * is expected, and it returns Unit as such a lambda would.
 */
public final class LocationCallback implements Function1 {
    public final int kind;
    public final Function2 onSuccess;
    public final Function1 onError;

    public LocationCallback(Function2 onSuccess, Function1 onError, int kind) {
        this.kind = kind;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    // Kind 0 reports a missing location to an optional error callback; other kinds always report it.
    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        Location location = (Location) p1;
        switch (kind) {
            case 0:
                if (location != null) {
                    Double latitude = location.getLatitude();
                    Double longitude = location.getLongitude();
                    onSuccess.invoke(latitude, longitude);
                } else {
                    // On this branch the error callback is optional, and when present it receives
                    // the message "location is null".
                    Function1 function1 = this.onError;
                    if (function1 != null) {
                        function1.invoke("location is null");
                    }
                }
                return Unit.INSTANCE;
            default:
                if (location != null) {
                    Double latitude = location.getLatitude();
                    Double longitude = location.getLongitude();
                    onSuccess.invoke(latitude, longitude);
                } else {
                    // This branch has no null check, so any kind other than 0 needs a non-null
                    // onError, which here receives an empty message.
                    this.onError.invoke("");
                }
                return Unit.INSTANCE;
        }
    }
}
