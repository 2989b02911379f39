// Stand-in: the Maps SDK's IBitmapDescriptorFactoryDelegate under the name the app uses.
package J6

import android.os.IInterface

interface i : IInterface
