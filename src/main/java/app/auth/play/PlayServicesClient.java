package app.auth.play;

import api.ResolveRequest;

import android.app.Activity;
import android.content.Context;

import app.loader.PackageChecker;
import app.notifications.Availability;
import app.notifications.AvailabilityChecker;
import app.parcel3.ClientCallbacks;
import app.parcel3.ClientListener;
import app.parcel3.LocationApi;

public final class PlayServicesClient extends LocationApi {

    public PlayServicesClient(Context context, Activity activity, ResolveRequest resolveRequest,
            ClientCallbacks callbacks, ClientListener listener) {
        super(context, activity, resolveRequest, callbacks, listener);
    }

    /** Cached result of {@link #getAvailability()}; 1 means not yet checked. */
    public static int availabilityCache = 1;

    /**
     * Checks Google Play Services availability once and caches the result: 4 if the check
     * succeeds, 3 if it fails with no error intent and the fallback package check is non-zero,
     * 2 otherwise.
     */
    public synchronized int getAvailability() {
        // The cache is static, so the first result is shared by every instance.
        int status = availabilityCache;
        // Any cached value other than 1 is returned without checking again.
        if (status == 1) {
            Context context = super.context;
            AvailabilityChecker checker = Availability.instance;
            int result = checker.checkAvailability(context, 12451000);
            if (result != 0) {
                // Status 3 needs both no error intent and a non-zero package check; if either
                // fails, the status is 2.
                if (checker.getErrorIntent(result, context, null) == null
                        && PackageChecker.checkPackage(context, "com.google.android.gms.auth.api.fallback") != 0) {
                    status = 3;
                } else {
                    status = 2;
                }
                // Every path caches a value other than 1, so later calls skip the check.
                availabilityCache = status;
            } else {
                status = 4;
                availabilityCache = status;
            }
        }
        return status;
    }
}
