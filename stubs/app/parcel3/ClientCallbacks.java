// Stand-in: Play services' Api.ApiOptions under the name the app uses; it is the served interface.
package app.parcel3;

import com.google.android.gms.common.api.Api;

public interface ClientCallbacks extends Api.ApiOptions {
}
