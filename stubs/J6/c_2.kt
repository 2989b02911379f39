// Stand-in: the Maps SDK's IMarkerDelegate under the name the app uses.
package J6

import android.os.IInterface

interface c_2 : IInterface
