// Stand-in: a merged holder class under the name the app uses, with four slots a to d. Its role
// here: the view binding of `item_list_dialog` (the card in a, the check mark in b, the image in c
// and the label in d).
package com.google.firebase.messaging

open class q_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
}
