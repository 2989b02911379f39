// Stand-in: the Maps SDK's ICircleDelegate proxy (held by maps.wrapper.CircleWrapper) under the name the app uses.
package J6

import android.os.IBinder

class l_2(remote: IBinder) : E6.a_2(remote, "com.google.android.gms.maps.model.internal.ICircleDelegate")
