/*
 * Returns one part of the hosting activity's view model setup by index: 0 the store, 1 the
 * creation extras, any other value the factory.
 */
package app.location2

class ViewModelSource(
    private val index: Int,
    private val fragment: LocationFragment
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
