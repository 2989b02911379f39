// Stand-in: androidx.core's WindowInsetsControllerCompat.Impl30 (for API 30 and up; c is the view
// whose window it controls) under the name the app uses.
package F1

import android.view.View

class E_2(view: View, kind: Int) {
    @JvmField var c: View? = view
}
