package base

/** The bottom-sheet base fragment under the name these callers import. */
typealias BaseFragment = app.base.ActivityProvider
