// Stand-in: Play services' GoogleApiAvailability under the name the app uses; each call hands on to the served one.
package app.notifications;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

public final class AvailabilityChecker {
    public int checkAvailability(Context context, int minVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }

    public Intent getErrorIntent(int errorCode, Context context, String tag) {
        return GoogleApiAvailability.getInstance().getErrorResolutionIntent(context, errorCode, tag);
    }
}
