/*
 * Returns the host activity's view model store (variant 0), creation extras (1) or provider
 * factory (any other), so view models get activity scope.
 */
package app.feedback

import kotlin.jvm.internal.Lambda

class ActivityOwnerLambda(private val fragment: FeedbackFragment, private val variant: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (variant) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
