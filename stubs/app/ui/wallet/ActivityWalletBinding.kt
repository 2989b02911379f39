// Stand-in: androidx.databinding.ViewDataBinding.IncludedLayouts (which layouts a binding includes,
// at which binding indexes) under the name the app uses. The real class is protected inside
// ViewDataBinding, so P1.f_2.Y hands these arrays to it; the second argument is not used.
package app.ui.wallet

open class ActivityWalletBinding(bindingCount: Int, @Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    val layouts: Array<Array<String>?> = arrayOfNulls(bindingCount)

    @JvmField
    val indexes: Array<IntArray?> = arrayOfNulls(bindingCount)

    @JvmField
    val layoutIds: Array<IntArray?> = arrayOfNulls(bindingCount)
}
