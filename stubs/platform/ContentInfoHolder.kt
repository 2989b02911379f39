// Stand-in: androidx.core's ContentInfoCompat.Compat31Impl (a holder of the platform ContentInfo) under
// the name the app uses.
package platform

import android.view.ContentInfo

class ContentInfoHolder(@JvmField val info: ContentInfo)
