// Stand-in: the Maps SDK's IMarkerDelegate proxy under the name the app uses.
package J6

import android.os.IBinder

class a_2(remote: IBinder) : E6.a_2(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate"), c_2
