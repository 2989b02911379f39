// Stand-in: AndroidComposeView's PointerIconService (a, the view whose icon it sets) under the name the app uses.
package J0

import android.view.View

class t_2(@JvmField val a: View) : app.hover.u_2
