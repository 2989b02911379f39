// Stand-in: Compose runtime's changed-flags helper (RecomposeScopeImpl's updateChangedFlags) under
// the name the app's restart lambdas use.
package compose

object CompositionFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = CollectionFactory.updateChangedFlags(flags)
}
