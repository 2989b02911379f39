/*
 * Runs the home screen. onCreate fills a shared HomeUiState and several activity-scoped view
 * models from stored user, location and country data, then sets the Compose content, attaches
 * LiveData observers and starts coroutines. It then picks an initial route from intent extras and
 * resolves any pending deeplink. The realtime socket is set up on each onResume, and user events
 * are subscribed and unsubscribed through the object held in s_2.e. onStop marks the user details
 * stale, and the next onResume reloads them when the preference flag is on.
 */
package com.quanebex.gasable.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.work.s_2
import com.adjust.sdk.Adjust
import com.adjust.sdk.OnDeeplinkResolvedListener
import com.quanebex.core.model.orders.DriverOrder
import com.quanebex.core.model.user.UserDetails
import com.quanebex.gasable.R
import checkout.MutableOrderState
import dagger.hilt.android.AndroidEntryPoint
import di.HomeDependencies
import app.feedback2.FeedbackFragment
import home.HomeContent
import app.home.OrderConfirmedState
import app.home.HomeObserver
import app.home.ObserveAppLambda
import app.home.homeActivityCoroutine
import app.home.homeStartedCoroutine
import app.home.homeStartupCoroutine
import app.dialog.MessageDialog
import app.home.ShowOrderStatusRoute
import app.home.StoreViewModel
import app.home.StoresMapRoute
import app.order.invoice.OrderViewUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location2.LocationViewModel
import app.collectors.MarketplaceViewModel
import org.json.JSONObject
import app.orders.ui.OrderViewModel
import app.payment2.PaymentViewModel
import app.reminder.AppFlags
import app.order.request.DriverRequestFragment
import app.order.request.OrderRescheduledFragment
import app.checkout2.AnalyticsTracker
import app.checkout2.LanguageManager
import app.checkout2.PaymentActivityResult
import app.checkout2.SocketEventHandler
import app.api.AppConfig
import app.storage.UserStorage
import socket.SocketFactory
import socket.SocketOptions
import state.HomeUiState
import java.net.URISyntaxException

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    /**
     * Hilt fills this during super.onCreate, so it is not ready before that call returns.
     */
    @Inject
    lateinit var homeDependencies: HomeDependencies

    /**
     * Assigned from homeViewModel at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiState: HomeUiState
    var driverOrder: DriverOrder? = null

    /**
     * Each delegate creates its view model lazily on first access and keeps the same instance
     * across configuration changes.
     */
    val homeViewModel: StoreViewModel by viewModels()

    val mapViewModel: OrderViewModel by viewModels()

    val ordersViewModel: PaymentViewModel by viewModels()

    val settingsViewModel: MutableOrderState by viewModels()

    val addressViewModel: LocationViewModel by viewModels()

    val checkoutViewModel: MarketplaceViewModel by viewModels()

    /**
     * One instance is reused for every review, which is why showOrderReview checks isAdded before
     * showing it.
     */
    private val orderReviewDialog = FeedbackFragment()
    val orderRescheduledFragment = OrderRescheduledFragment()

    val driverRequestFragment = DriverRequestFragment()

    var pendingRequest: MessageDialog? = null

    /**
     * Stays empty unless a country is detected in onCreate while the preference flag is off.
     */
    var countryId:String=""

    // ── Observers ──────────────────────────────────────────────────────────────

    private val userObserver = Observer<Any?> { state ->
        when (state) {
            is UserDetails -> updateUIWithUserDetails(state)
        }
    }

    /**
     * The second argument is 1 here, for the order count, and 0 for the user-name observer in
     * onCreate.
     */
    private val orderStateObserver = HomeObserver(this, 1)

    // ── Socket ─────────────────────────────────────────────────────────────────

    private fun connectToSocket() {
        // Without a stored user id the method returns before touching the socket, so no connection
        // is made here for such a user.
        val userId = UserStorage.getInstance().getUser()?.userId ?: return
        val socketManager = s_2.e
        socketManager.d = userId
        socketManager.c = this
        // Socket creation and handler registration run only while s() returns false, so later
        // resumes reuse the existing setup. The d() call below runs either way.
        if (!socketManager.s()) {
            val options = SocketOptions().apply { reconnection = true }
            try {
                val socket = SocketFactory.create(AppConfig.url("https://realtime.example"), options)
                socketManager.b_4 = socket
                // Each server event gets its own SocketEventHandler, told apart only by the
                // integer 0 to 7 passed with it.
                socket.on("change_user_order",      SocketEventHandler(socketManager, 0))
                socket.on("driver_request_change",  SocketEventHandler(socketManager, 1))
                socket.on("change_dist_location",   SocketEventHandler(socketManager, 2))
                socket.on("connect",               SocketEventHandler(socketManager, 3))
                socket.on("connect_error",         SocketEventHandler(socketManager, 4))
                socket.on("connect_timeout",       SocketEventHandler(socketManager, 5))
                socket.on("disconnect",            SocketEventHandler(socketManager, 6))
                socket.on("ping",                  SocketEventHandler(socketManager, 7))
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
        }
        socketManager.d()
    }

    fun subscribeToSocketRooms() {
        // Each emit is checked against s() separately, and both send the same payload built from
        // d, e.g. {"user_id": "42"}.
        s_2.e.apply {
            if (s()) (b_4 as U9.s_2?)?.emit("subscribe_user_orders",      JSONObject().put("user_id", d))
            if (s()) (b_4 as U9.s_2?)?.emit("subscribe_driver_requests",  JSONObject().put("user_id", d))
        }
    }

    override fun onResume() {
        super.onResume()
        connectToSocket()
        // Details reload only when the preference flag is on and onStop has marked them stale.
        // Clearing the flag afterwards stops further reloads until the next stop.
        if (isPreferenceEnabled() && uiState.reloadPending.value) {
            homeViewModel.userRepository.loadUserDetails()
            uiState.reloadPending.value = false
        }
    }

    // Another screen may change the user (a saved profile, a topped-up balance): the details are
    // loaded again once the home resumes.
    override fun onStop() {
        super.onStop()
        uiState.reloadPending.value = true
    }

    override fun onDestroy() {
        // Runs before super.onDestroy and only when s() is true. Only the user-orders subscription
        // is undone here.
        s_2.e.apply {
            if (s()) (b_4 as U9.s_2?)?.emit("unsubscribe_user_orders", JSONObject().put("user_id", d))
        }
        super.onDestroy()
    }

    // ── User / Profile ─────────────────────────────────────────────────────────

    fun updateUIWithUserDetails(userDetails: UserDetails) {
        with(uiState) {
            // A null list and an empty list both give false.
            hasActiveOrders.value = !userDetails.activeOrders.isNullOrEmpty()
            userName.value = userDetails.userName
            // A missing currency becomes an empty string.
            currency.value = userDetails.currency ?: ""
            balance.value = userDetails.balance.toString()
            uiState.repeatOrderAvailable.value = userDetails.isRepeatOrderAvailable
            val addressViewModel = addressViewModel
            // isLoading is set from hasArea, so it is true exactly when the user has an area.
            addressViewModel.isLoading.value=userDetails.hasArea
            // An empty area address falls back to the select-your-address prompt.
            addressViewModel.searchText.value=userDetails.areaAddress.ifEmpty { getString(R.string.select_your_address) }
            addressViewModel.selectedTarget.value=if(userDetails.hasArea)userDetails.location else getTargetLocation()
            // A missing or non-numeric area id gives 0; e.g. "17" gives 17 and "abc" gives 0.
            checkoutViewModel.loadedCount.intValue = userDetails.areaId?.toIntOrNull() ?: 0
        }

    }

    // ── Order / Review ─────────────────────────────────────────────────────────

    fun showOrderReview() {
        try {
            // The dialog is shown only if it is not already added. Exceptions from show, such as
            // one thrown after the state is saved, are printed and ignored.
            if (!orderReviewDialog.isAdded && !orderReviewDialog.isVisible) {
                orderReviewDialog.show(supportFragmentManager, "order-review")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openProductDetails(productId: String, storeId: String) {
    }

    // ── Locale / Country ───────────────────────────────────────────────────────

    private fun updateCountryFromLocale() {
        val languageManager = LanguageManager.getInstance()
        val currentKey = UserStorage.getInstance().getCurrentKey()
        // The current key is looked up in languageNames; a key with no entry leaves the country
        // name empty.
        uiState.countryName.value = if (languageManager.languageNames.containsKey(currentKey)) {
            languageManager.languageNames[currentKey]!!
        } else {
            ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because the helpers called below write to uiState.
        uiState = homeViewModel.uiState
        updateCountryFromLocale()
        uiState.loggedOut.value = UserStorage.getInstance().isLoggedOut()
        // isLoggedIn is always the negation of loggedOut.
        uiState.isLoggedIn.value = !uiState.loggedOut.value
        uiState.preferenceEnabled.value = UserStorage.getInstance().isPreferenceEnabled()

        val userDetails = getUserDetails()
        // Without stored user details, the address fields come from the stored location. An area
        // id of "12" sets isLoading true and loadedCount to 12; no area leaves loadedCount
        // unchanged.
        if (userDetails==null){
            val locationDetails = getUserLocation()
            val hasArea=locationDetails?.area?.areaId
            addressViewModel.isLoading.value=hasArea!=null
            addressViewModel.searchText.value=getAreaAddress().ifEmpty { getString(R.string.select_your_address) }
            addressViewModel.selectedTarget.value=getTargetLocation()
            if(hasArea!=null) checkoutViewModel.loadedCount.intValue = hasArea.toInt()
        }
        else updateUIWithUserDetails(getUserDetails()!!)


        setContent {
            HomeContent()
        }

        // Both sources share userObserver, which reacts only to UserDetails values and ignores
        // anything else.
        addressViewModel.user.observe(this, userObserver)
        homeViewModel.userBalance.observe(this, userObserver)
        homeViewModel.orderCount.observe(this, orderStateObserver)
        homeViewModel.userName.observe(this, HomeObserver(this, 0))

        lifecycleScope.launch {
            homeStartedCoroutine(this@HomeActivity)
        }

        lifecycleScope.launch {
            homeActivityCoroutine(this@HomeActivity)
        }

        // With the preference on, the store loads with no country and the startup coroutine runs.
        // Otherwise the store loads only if a country id is detected, and countryId stays empty
        // when none is.
        if (isPreferenceEnabled()) {
            homeViewModel.loadStore(null)
            // Launched in viewModelScope, this work lasts until the view model is cleared, unlike
            // the lifecycleScope jobs.
            homeViewModel.viewModelScope.launch {
                ObserveAppLambda(homeViewModel)(this)
            }

            lifecycleScope.launch {
                homeStartupCoroutine(this@HomeActivity)
            }
        }else{
            val countryDetails= detectCountry()
            val detectedCountryId = countryDetails?.countryId
            if (detectedCountryId!=null){
                countryId = detectedCountryId
                homeViewModel.loadStore(countryId)
            }
        }

        // The pending order is taken from OrderViewUtils and then cleared, so it is handed over
        // only once.
        if (intent.hasExtra("confirm_guest_order")) {
            val orderCheckout = OrderViewUtils.orderManager
            if (orderCheckout != null) {
                checkoutViewModel.orderState = orderCheckout
                OrderViewUtils.orderManager = null
                homeViewModel.selectedStore.value = OrderConfirmedState
            }
        }

        // The three route checks run in order and each overwrites selectedStore, so with both
        // order_id and map_activity_mode set, the stores map wins. A null order id string becomes
        // empty.
        if (intent.hasExtra("order_id") && !AppFlags.isReminderShown) {
            homeViewModel.selectedStore.value = ShowOrderStatusRoute(intent.getStringExtra("order_id") ?: "")
        }

        if (intent.getBooleanExtra("map_activity_mode", false)) {
            homeViewModel.selectedStore.value = StoresMapRoute
        }

        val onResult: (String, String) -> Unit = ::openProductDetails
        with(AnalyticsTracker.getInstance()) {

            // The resolved link's last path segment is passed as the product id and its host as
            // the store id; e.g. a link with host store7 and path /item/55 gives "55" and
            // "store7".
            deeplink?.let { deeplink ->
                val callback = OnDeeplinkResolvedListener { resolvedLink ->
                    val uri = Uri.parse(resolvedLink)
                    onResult(uri.lastPathSegment.orEmpty(), uri.host.orEmpty())
                }
                Adjust.processAndResolveDeeplink(deeplink, app, callback)
            }
        }

        // Posting notifications needs a runtime permission only from Android 13 (TIRAMISU), so
        // older versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasPermissions(Manifest.permission.POST_NOTIFICATIONS)) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is wrapped and posted from a coroutine, so delivery happens after this method
        // returns and may be cancelled if the activity is destroyed first.
        val event = PaymentActivityResult(requestCode, resultCode, data)
        lifecycleScope.launch { chip.AppSession.postPaymentActivityResult(event) }
    }
}
