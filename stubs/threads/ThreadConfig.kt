// Stand-in: Firebase concurrent's thread factory settings (priority and thread policy) under the name the app uses.
package threads

import android.os.StrictMode

class ThreadConfig(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)
