// Stand-in: Compose runtime's changed-flags helper (updateChangedFlags) under this package's name.
package runtime

object CollectionFactory {
    /** The changed flags a restarted composable passes on. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = compose.CollectionFactory.updateChangedFlags(flags)
}
