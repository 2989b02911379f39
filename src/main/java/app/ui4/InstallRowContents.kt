package app.ui4

import store.map.ComposableLambda

/** The install card's header row (InstallMessageRow) as one shared composable lambda. */
object InstallRowContents {
    @JvmField
    val header = ComposableLambda(-1480925110, InstallMessageRow, false)
}
