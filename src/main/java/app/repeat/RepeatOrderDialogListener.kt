package app.repeat

import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavController
import app.cart.OrderStep
import app.collectors.MarketplaceViewModel

/**
 * The "place a new order" button of the dialog shown when nothing of the last order can be
 * repeated: opens the area's products on the products step.
 */
class RepeatOrderDialogListener(
    private val viewModel: MarketplaceViewModel,
    private val navController: NavController,
    private val areaIdState: MutableIntState
) : View.OnClickListener {
    override fun onClick(view: View?) {
        viewModel.tab.value = OrderStep.PRODUCTS
        navController.navigate("products/${areaIdState.intValue}?categoryId=")
    }
}
