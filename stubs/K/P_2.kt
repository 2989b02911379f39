// Stand-in: Compose foundation's KeyMapping (a key event to a text-editing command code, 0 for
// none) under the name the app uses.
package K

import android.view.KeyEvent

interface P_2 {
    fun q(keyEvent: KeyEvent): Int
}
