package app.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import app.analytics.SharedUtils
import app.collectors.MarketplaceViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The product details screen (the marketplace's selected product) in a sheet, for a product of the
 * order being confirmed: closing dismisses it; adding puts the quantity picked in the cart,
 * dismisses it and runs the callback, which confirms the order again.
 */
class ProductDetailSheet : BottomSheetDialogFragment() {
    private val marketplaceViewModel: MarketplaceViewModel by activityViewModels()
    private var callback: (() -> Any?)? = null

    fun setCallback(callback: () -> Any?) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    SharedUtils.productDetailsScreen(
                        marketplaceViewModel,
                        { dismiss() },
                        { dismiss(); callback?.invoke() },
                        currentComposer,
                        0,
                    )
                }
            }
        }
}
