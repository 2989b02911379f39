package feedback

import W.f0
import W.l0_2

/**
 * The feedback sheet's submit: hands the chosen rating and the written note to [onSubmit]. [kind]
 * is the slot the compiled code gave this action; it picks nothing here.
 */
class FeedbackSubmitAction(
    private val onSubmit: Function2<*, *, *>,
    private val rating: l0_2,
    private val note: f0,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSubmit as (Any?, Any?) -> Any?).invoke(rating.intValue, note.value ?: "")
    }
}
