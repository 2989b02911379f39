// Stand-in: the Maps SDK's IBitmapDescriptorFactoryDelegate proxy under the name the app uses.
package J6

import android.os.IBinder

class g_2(remote: IBinder) :
    E6.a_2(remote, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate"), i
