package app.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.gasable.R

/**
 * The marketplace menu's dialogs.
 */
object FutureUtils {

    /** Tells how many items one order can hold. */
    fun openCapacity(context: Context, capacity: Int) {
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.cart_capacity_message, capacity))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Shows the product's title and description. */
    fun openProduct(context: Context, product: Product2) {
        AlertDialog.Builder(context)
            .setTitle(product.title)
            .setMessage(product.description)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
