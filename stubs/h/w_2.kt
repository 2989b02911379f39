// Stand-in: AppCompat's AppCompatDelegateImpl as its action-menu presenter callback sees it (m its
// window; r closes the action menu) under the name the app uses.
package h

import android.view.Menu
import android.view.Window

class w_2(@JvmField val m: Window) {
    fun r(menu: Menu) {
        menu.close()
    }
}
