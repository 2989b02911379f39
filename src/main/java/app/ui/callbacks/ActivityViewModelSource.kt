package app.ui.callbacks

import com.quanebex.gasable.devices.SmartDevicesActivity

/**
 * Supplies the view-model factory, store or creation extras of [activity], selected by [kind].
 */
class ActivityViewModelSource(
    private val activity: SmartDevicesActivity,
    private val kind: Int
) : () -> Any? {

    /**
     * Kind 0 yields the factory and 1 the store; any other value yields the creation extras.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
