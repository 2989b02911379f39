// Stand-in: savedstate's ViewTreeSavedStateRegistryOwner lookups under the name the app uses.
package savedstate

import android.view.View

object SavedStateKeys {
    /** A view's parent view, null at the root. */
    @JvmField
    val parentOf: (View) -> View? = { it.parent as? View }

    /** The saved state registry owner set on a view. */
    @JvmField
    val tagLookup: (View) -> Any? = { it.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner) }
}
