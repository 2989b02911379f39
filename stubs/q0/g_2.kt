// Stand-in: Compose graphics' AndroidImageBitmap under the name the app uses: an ImageBitmap whose
// Android bitmap is [a].
package q0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class g_2(@JvmField val a: Bitmap) : ImageBitmap by a.asImageBitmap()
