package app.devices

/**
 * Supplies the hosting activity's view-model store, creation extras or factory, chosen by [index].
 */
class ActivityViewModelSource<T>(
    private val owner: SensorMenuFragment,
    private val index: Int
) : () -> T {

    /**
     * 0 gives the store, 1 the creation extras, anything else the factory; T must match.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (index) {
        0 -> owner.requireActivity().viewModelStore
        1 -> owner.requireActivity().defaultViewModelCreationExtras
        else -> owner.requireActivity().defaultViewModelProviderFactory
    } as T
}
