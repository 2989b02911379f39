package util

import android.text.SpannedString
import androidx.compose.runtime.Composable
import app.dialog.DialogConfig
import app.ui3.DialogHelper
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity

/**
 * Coil's dimension of an image size (image.size's Size types its width and height by this name;
 * PixelDimension and UndefinedDimension are its kinds), whose companion holds the helpers of the
 * marketplace screens: the system back handler, and the messages shown when the cart or a product
 * is at its limit.
 */
abstract class FutureUtils {
    companion object {
        /** activity-compose's BackHandler: while [enabled], system back runs [onBack]. */
        @Composable
        fun BackHandler(enabled: Boolean, onBack: () -> Any?) {
            androidx.activity.compose.BackHandler(enabled) { onBack() }
        }

        /** Tells that the cart holds at most [capacity] items, so no more can be added. */
        @JvmStatic
        fun showCartLimit(activity: BaseActivity, capacity: Int) {
            DialogHelper.show(DialogConfig(activity).apply {
                setTitle(R.string.cart_limit_title)
                message = SpannedString(activity.getString(R.string.cart_limit_message, capacity))
                setOkDefault()
            })
        }

        /** Tells that at most the product's limit of [product] can be ordered. */
        @JvmStatic
        fun showProductLimit(activity: BaseActivity, product: Product2) {
            DialogHelper.show(DialogConfig(activity).apply {
                setTitle(R.string.product_limit_title)
                message = SpannedString(
                    activity.getString(R.string.product_limit_message, product.productLimit, product.title)
                )
                setOkDefault()
            })
        }
    }
}
