package app.feedback2

/**
 * Each kind feeds one ViewModelLazy argument. The unchecked cast holds only while T matches the
 * kind.
 */
class ViewModelSource<T>(
    private val kind: Int,
    private val fragment: FeedbackFragment
) : () -> T {

    // 0: store, 1: creation extras, otherwise the factory of the hosting activity
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (kind) {
            // Reads from the activity, so the view model is scoped to the activity, not the
            // dialog.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        } as T
}
