package app.orders.ui

import androidx.fragment.app.DialogFragment

/** Closes the dialog [fragment] (kind 1, the feedback sheet's close). */
class FragmentLambda(private val fragment: DialogFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        fragment.dismiss()
    }
}
