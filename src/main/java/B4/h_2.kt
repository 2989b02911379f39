package B4

import android.content.Context

/** Kind 3, a store's action on the stores sheet: the store is handed to onResult and the sheet closes. */
class h_2(
    private val onResult: (Any?) -> Unit,
    @Suppress("unused") private val context: Context,
    private val onDismiss: () -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(store: Any?) {
        if (kind != 3) throw IllegalStateException("Unknown kind $kind")
        onResult(store)
        onDismiss()
    }
}
