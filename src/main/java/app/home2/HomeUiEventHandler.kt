/*
 * Routes home screen actions to their effects: dialogs, navigation, analytics events, activity
 * launches and a repeat-order request. HomeUiEventHandler is itself a function from HomeAction to
 * Unit, so it can be passed wherever a callback of that shape is expected. It keeps no state of
 * its own; each branch reads the shared address-prompt flag and area id at the moment the action
 * arrives. The repeat-order branch shows loading inside a coroutine and hands the product flow to
 * RepeatOrderCollector, which hides the loading and takes over navigation.
 */
package app.home2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.checkout2.AnalyticsTracker
import app.collectors.MarketplaceViewModel
import app.dialog.DialogConfig
import app.dialog.MessageDialog
import app.hilt.PaymentActionLambda
import app.hilt.ViewClickListener
import app.home.StoreViewModel
import app.location2.LocationFragment
import app.reward.ui.RewardDialog
import com.quanebex.gasable.R
import com.quanebex.gasable.home.HomeActivity
import com.quanebex.gasable.payment.balance.ShowBalanceActivity
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Compose states are held by reference, so later changes made elsewhere are seen on the next
 * action without rebuilding the handler.
 */
class HomeUiEventHandler(

    private val context: Context,
    private val pickerDialog: RewardDialog,
    private val coroutineScope: CoroutineScope,
    private val homeActivity: HomeActivity,
    private val addressPromptState: MutableState<Boolean>,
    private val locationDialog: LocationFragment,
    private val marketplaceViewModel: NavController,
    private val areaIdState: MutableIntState,
    private val orderViewModel: MarketplaceViewModel,
    private val homeViewModel: StoreViewModel


) : (HomeAction) -> Unit {



    /**
     * Receives home actions and triggers the matching handling.
     *
     * @param action The Home action
     */
    override fun invoke(action: HomeAction) {
        when (action) {
            is OpenCategory -> {
                // While the address flag is false, the user gets a dialog asking for an address
                // instead of navigation. Its positive button is bound to the location fragment
                // through ViewClickListener.
                if (!addressPromptState.value) {
                    val config = DialogConfig(context).apply {
                        type = 0
                        setNeutralText(R.string.select_your_address)
                        setTitle(R.string.select_your_address_please)
                        setOkDefault()
                        positiveListener = ViewClickListener(
                            id = 11,
                            activity = locationDialog,
                            obj = context
                        )
                        setCancelDefault()
                    }
                    MessageDialog(config).show()
                } else {
                    val categoryId = action.category.id.toString()
                    val location = areaIdState.intValue.toString()
                    // With area id 4 and category id 12, the route is "products/4?categoryId=12".
                    val route = "products/${location}?categoryId=$categoryId"
                    marketplaceViewModel.navigate(route)
                    // The event is tracked only on this branch, so a tap that opens the address
                    // dialog sends nothing.
                    AnalyticsTracker.instance.trackEvent("select_category_home")
                }
            }

            is OpenRewards -> {
                // The reward dialog is skipped only when it is both added and visible. The reward
                // is assigned before show, so the dialog has it when it appears.
                if (!pickerDialog.isAdded || !pickerDialog.isVisible) {
                    pickerDialog.reward = action.reward
                    pickerDialog.show(context.supportFragmentManager, "")
                }
            }

            is RepeatLastOrder -> {

                val order = action.order

                // Loading is shown here and hidden inside RepeatOrderCollector.emit. The collector
                // therefore owns closing it once products arrive.
                coroutineScope.launch {
                    val activity = context.activity() as BaseActivity
                    activity.showLoading()

                    // The request uses the area id current at launch together with the order's id.
                    // Each emitted list is handled by the collector.
                    orderViewModel.repeatOrder(
                        areaIdState.intValue,
                        order.orderId

                    ).collect(
                        RepeatOrderCollector(
                            context,
                            order,
                            orderViewModel,
                            marketplaceViewModel,
                            areaIdState
                        )
                    )

                }

            }

            is ShowLocationEvent -> {

                locationDialog.show(context.supportFragmentManager, "locationFragment")
            }

            is SignInEvent -> {
                val args = Bundle()
                args.putBoolean("login", true)

                val city = BaseActivity.getUserLocation()

                // A missing location or country gives an empty id. In that case the
                // order_country_id extra is left out of the bundle.
                val currentId = city?.country?.countryId ?: ""
                if(currentId.isNotEmpty()) {
                    args.putString("order_country_id", currentId)

                }

                context.openActivity("com.quanebex.gasable.user.UserActivity", args)

                AnalyticsTracker.instance.trackEvent("sigin_tap_home")

            }

            is SupportEvent -> {

                // When the preference is enabled, the support screen opens. Otherwise the current
                // country's contact number is dialled, and that number may be null.
                if (homeActivity.isPreferenceEnabled()) {
                    context.openActivity("com.quanebex.gasable.sidemenu.support.SupportActivity")

                } else {
                    val country = BaseActivity.getCurrentCountry()
                    homeActivity.dialPhone(country?.contactNumber)
                }

            }

            is BalanceEvent -> {
                // The result code and data from ShowBalanceActivity are forwarded unchanged to
                // this callback, which is built on homeViewModel.
                val callback = PaymentActionLambda(homeViewModel, 7)
                val activity = context.activity() as BaseActivity
                val intent = Intent(activity, ShowBalanceActivity::class.java)
                activity.launchForResult(intent) { code, data -> callback(code, data) }
            }

        }
    }

}
