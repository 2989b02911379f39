// Stand-in: Play services' GoogleApi (the base of an API client) under the name the app uses: it keeps the context its subclasses read.
package app.parcel3;

import android.app.Activity;
import android.content.Context;

import api.ResolveRequest;

public abstract class LocationApi {
    protected final Context context;

    protected LocationApi(Context context, Activity activity, ResolveRequest api, ClientCallbacks options, ClientListener settings) {
        this.context = context;
    }
}
