// Stand-in: Navigation's NavOptionsBuilder under the name the app uses: a holds the options being
// built (as NavOptions.Builder does), b launchSingleTop, c restoreState, d the popUpTo destination,
// e and f its inclusive and saveState flags.
package app.nav

import androidx.navigation.PopUpToBuilder

class T_2 {
    @JvmField val a = Options()
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = -1
    @JvmField var e = false
    @JvmField var f = false

    /** popUpTo(id) { … }: the destination to pop up to, with the flags the block sets. */
    @Suppress("UNCHECKED_CAST")
    fun a(id: Int, popUpToBuilder: Function1<*, *>) {
        d = id
        val popUpTo = PopUpToBuilder()
        (popUpToBuilder as (PopUpToBuilder) -> Any?).invoke(popUpTo)
        e = popUpTo.inclusive
        f = popUpTo.saveState
    }

    /**
     * NavOptions.Builder's fields: a launchSingleTop, b restoreState, c popUpToId, d
     * popUpToInclusive, e popUpToSaveState, f to i the enter, exit, pop enter and pop exit
     * animations (-1 for none).
     */
    class Options {
        @JvmField var a = false
        @JvmField var b = false
        @JvmField var c = -1
        @JvmField var d = false
        @JvmField var e = false
        @JvmField var f = -1
        @JvmField var g = -1
        @JvmField var h = -1
        @JvmField var i = -1
    }
}
