package maps

import androidx.fragment.app.FragmentContainerView

/**
 * View binding of the map section of the tracking sheet ([kind] 15): the container that holds the
 * map fragment.
 */
class AccountDeleteCallback(@JvmField val container: FragmentContainerView, @JvmField val kind: Int)
