// Stand-in: a Play services AIDL callback interface under the name the app uses.
package remote

import android.os.IInterface

interface RemoteCallback : IInterface
