// Stand-in: androidx.core's SoftwareKeyboardControllerCompat under the name the app uses; it holds
// the view whose window it controls.
package x3

import android.view.View

class c_2(val view: View)
