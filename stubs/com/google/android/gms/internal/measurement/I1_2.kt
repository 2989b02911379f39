// Stand-in: a merged holder class under the name the app uses. Its role here: the view binding of
// the search box included in the list dialogs (the root in a, the box's container in b and its
// text field in c).
package com.google.android.gms.internal.measurement

import android.view.View

open class I1_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null

    /** The search box: its root, the container shown or hidden, and the text field. */
    constructor(root: View, container: View, field: View) {
        this.a = root
        this.b = container
        this.c = field
    }

    /** The role of a Compose Saver: a is the kind, b the save and c the restore function. */
    constructor(kind: Int, save: Any?, restore: Any?) {
        this.a = kind
        this.b = save
        this.c = restore
    }
}
