/*
 * Routes one callback through one of two behaviours chosen by the private tag. Tag 0 compares a
 * chosen language with the current one and either dismisses or launches a coroutine that builds an
 * update request. Tag 1 sends product screen events to navigation, cart changes and limit dialogs.
 * Each secondary constructor fixes the tag and stores its arguments in six untyped fields, whose
 * meaning depends on that tag.
 */
package app.settings

import Da.Z_2
import Fa.c_2
import W.f0
import android.content.Context
import app.analytics.SharedUtils
import app.cart.CartManager
import app.checkout2.AnalyticsTracker
import app.common.SubmitAction
import app.nav.Navigator
import app.orders.UpdateAppFlow
import app.product.ui.ProductEvent
import app.storage.UserStorage
import util.FutureUtils
import app.nav.goBack
import app.nav.navigateTo
import app.product.ui.OnReachProductLimit
import app.product.ui.OnUpdateProduct
import app.product.ui.OnProductAction
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.app.UpdateAppRequest
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

// tag 0 handles a language selection, tag 1 handles product screen events
class ActionHandler private constructor(
    _tag: Int,
    _activity: Any?,
    _context: Any?,
    _appScope: Any?,
    _action: Any?,
    _extra: Any?,
) : Function1<Any?, Unit> {
    /**
     * The fields hold constructor arguments by slot order, not by their names. invoke casts each
     * one back to the type its tag put there, so reordering arguments in either secondary
     * constructor breaks those casts.
     */
    val tag = _tag
    val activity = _activity
    val context = _context
    val appScope = _appScope
    val action = _action
    val extra = _extra

    /**
     * Builds a tag 0 handler: activity holds the current language, context the dismiss callback,
     * appScope the c_2 value used to launch, action the view model and extra the Android context.
     */
    constructor(
        selectedLang: String,
        onDismiss: () -> Unit,
        context: c_2,
        viewModel: SettingsViewModel,
        context2: Context,
    ) : this(0, selectedLang, onDismiss, context, viewModel, context2)

    /**
     * Builds a tag 1 handler: activity holds the quantity string, context the Navigator, appScope
     * the CartManager, action the BaseActivity and extra the f0 value.
     */
    constructor(
        onBackPressed: Navigator,
        onAddToCart: CartManager,
        productCount: BaseActivity,
        productCartQuantity: String,
        context: f0,
    ) : this(1, productCartQuantity, onBackPressed, onAddToCart, productCount, context)

    /**
     * The event's expected type depends on the tag, and an event of the wrong type throws
     * ClassCastException at the casts below; any tag other than 0 takes the product branch.
     */
    override fun invoke(event: Any?) {
        when (tag) {
            0 -> {
                val selectedLang = event as String
                // Picking the language already in use only runs the dismiss callback and sends no
                // request.
                if (selectedLang == activity as String) {
                    (context as () -> Unit).invoke()
                } else {
                    val settingsViewModel = action as SettingsViewModel
                    val context2 = extra as Context
                    (appScope as c_2).launch {
                        val uid = UserStorage.userStorage.getUserId()
                        val useDetails = UserStorage.userStorage.getUserDetails()
                        // A missing user record sends an empty email rather than skipping the
                        // request.
                        val email = useDetails?.getEmail() ?: ""
                        val updateAppRequest = UpdateAppRequest(uid, email, selectedLang)
                        // The outer flow is collected by a SubmitAction given the selected
                        // language, view model, context and dismiss callback, which is passed on
                        // rather than called here.
                        flow<ApiStatus<Any>> {
                            flow<ApiStatus<Any>> {
                                UpdateAppFlow(
                                    settingsViewModel.appRepository,
                                    updateAppRequest,
                                )
                            }.collect(Z_2(this, 3))
                        }.collect(SubmitAction(1, selectedLang, settingsViewModel, context2, context as () -> Unit))
                    }
                }
            }

            else -> {
                val productEvent = event as ProductEvent
                val rOnClose = context as Navigator
                val rOnBack = action as BaseActivity
                when (productEvent) {
                    is OnProductAction -> {
                        // Shows the cart limit, using the cart's capacity as the limit.
                        FutureUtils.showCartLimit(
                            rOnBack,
                            (appScope as CartManager).capacity,
                        )
                    }

                    is ProductEvent.OnBack -> {
                        rOnClose.goBack()
                    }

                    is ProductEvent.OnContinue -> {
                        // Navigation happens before the analytics event is tracked, and the event
                        // carries no extra values.
                        rOnClose.navigateTo("order_confirm")
                        AnalyticsTracker.instance.trackEvent(
                            "store_product_continue_tap",
                            null,
                            null,
                        )
                    }

                    is OnUpdateProduct -> {
                        val rOnAddToCart = appScope as CartManager
                        val productCount = extra as f0
                        val productCartQuantity = activity as String
                        val product = productEvent.product
                        // A total quantity of 0 removes the product from the cart; any other
                        // value, for example 2, goes through addProduct.
                        if (product.totalQuantity == 0) {
                            rOnAddToCart.removeProduct(product)
                        } else {
                            rOnAddToCart.addProduct(product)
                        }
                        // Refreshes the count text after every update, whether the product was
                        // removed or added.
                        SharedUtils.updateProductsCountText(
                            rOnAddToCart,
                            rOnBack,
                            productCartQuantity,
                            productCount,
                        )
                    }

                    is OnReachProductLimit -> {
                        FutureUtils.showProductLimit(
                            rOnBack,
                            productEvent.product,
                        )
                    }
                }
            }
        }
    }
}
