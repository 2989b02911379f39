/*
 * Collects standalone helpers for the order screens. They cover index checks that throw formatted
 * IndexOutOfBoundsException messages, a Compose crossfade, the active-order and order-tab
 * composables, and payment request and card-token steps. They also cover span-aware text
 * measurement, Volley 304 and stream helpers, interpolation, map camera updates, SQLite
 * foreign-key and index readers, recurring-order labels, and a lazily built executor. Two
 * top-level vars hold shared state: cameraUpdateFactory must be assigned before newCameraUpdate is
 * called, and getExecutor creates executor on first use. In activeOrderScreen, the view model's
 * order and loading states drive both the rendered content and the effects that dismiss the dialog
 * and pop the route.
 */
@file:JvmName("OrderUiHelpers")

package app.order.compose

import app.payment2.TrackOrderDetailOpened
import app.payment2.OrderEndStateEffect
import app.payment2.OrderPaymentEffect
import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.os.Build
import android.os.RemoteException
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.MetricAffectingSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.util.fastForEach
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import charging.stations.ChargingStationViewModel
import app.checkout.OrderCheckoutViewModel
import app.collectors.MarketplaceViewModel
import app.order.request.OrderTrackingFragment as PaymentProgressDialog
import app.orders.ui.OrderViewModel
import app.payment2.OrderEvent as ActiveOrderAction
import app.payment2.PaymentViewModel
import app.payment2.OrderActionHandler
import app.nav.Navigator
import orderreview.MutableOrderState
import app.order.status.OrderStatusInfo
import app.checkout2.PaymentController
import app.checkout2.PaymentSelectionMode as PaymentSource
import app.hilt.PaymentMethodFragment as PaymentMethodsSheet
import app.home.StoreViewModel
import app.store.mainGraph
import app.ui.OnLifecycleEvent
import app.ui.findActivity
import app.util.AppUtils
import app.util.StringUtils
import com.android.volley.Header
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyLog
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.PoolingByteArrayOutputStream
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.core.model.payment.AfterPaymentRequest
import com.quanebex.core.model.payment.Card
import com.quanebex.core.model.payment.LannotixData
import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.gtm.zzen
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.tasks.TaskExecutors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.InputStream
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import androidx.compose.ui.geometry.Rect as GeometryRect
import D2.v

/**
 * Only newCameraUpdate reads this factory, and it throws NullPointerException while the factory is
 * still null.
 */
@JvmField
var cameraUpdateFactory: ICameraUpdateFactoryDelegate? = null

/**
 * Returns quietly when 0 <= index < size and throws otherwise. Example: index 5 with size 3 gives
 * "index (5) must be less than size (3)". A negative size is reported only when the index is
 * non-negative, and then as IllegalArgumentException.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        if (size < 0) {
            // "negative size: " is 15 characters long, so the builder is sized exactly. Example:
            // size -7 has 2 characters, giving capacity 17.
            val capacity = size.toString().length + 15
            throw IllegalArgumentException(StringBuilder(capacity).append("negative size: ").append(size).toString())
        }
        message = a.a_2.F("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = a.a_2.F("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * A range is valid when 0 <= start <= end <= size, where end may equal size. Start is blamed
 * first, then end, then their order. Example: start 2, end 1, size 5 yields "end index (1) must
 * not be less than start index (2)".
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        val message = if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
                a.a_2.F("end index (%s) must not be less than start index (%s)", end, start)
            } else {
                badPositionIndex(end, size, "end index")
            }
        } else {
            badPositionIndex(start, size, "start index")
        }
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * Only builds the message for an out-of-range position. The sole throw happens when size is
 * negative and the index is not.
 */
fun badPositionIndex(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return a.a_2.F("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
        val capacity = size.toString().length + 15
        throw IllegalArgumentException(StringBuilder(capacity).append("negative size: ").append(size).toString())
    }
    return a.a_2.F("%s (%s) must not be greater than size (%s)", desc, index, size)
}

/**
 * Example: index 3 with prefix "item" returns "item3". Zero or a negative index passes the prefix
 * to zzen.zzb and returns an empty string.
 */
fun prefixWithIndex(index: Int, prefix: String): String {
    if (index <= 0) {
        zzen.zzb("index out of range for prefix", prefix)
        return ""
    }
    return prefix + index
}

@Composable
fun crossfadeTransition(
    targetState: Boolean,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    label: String = "Crossfade",
    content: @Composable (Boolean) -> Unit
) {
    // Both the current and target Boolean states go to animatedItemList. Flipping targetState
    // therefore fades the old content out while the new content fades in.
    val transition = updateTransition(targetState, label)
    animatedItemList(transition, modifier, animationSpec, content = content)
}

@Composable
fun <T> animatedItemList(
    transition: Transition<T>,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    contentKey: (T) -> Any? = { it },
    content: @Composable (T) -> Unit
) {
    // Lists every state whose content is still composed, starting with the current one. It is
    // remembered so it survives recomposition while a fade runs.
    val currentlyVisible = remember { mutableStateListOf<T>().apply { add(transition.currentState) } }
    // Caches one composable lambda per visible state. It is cleared whenever the list changes, so
    // each lambda is rebuilt against the current list.
    val contentMap = remember { mutableScatterMapOf<T, @Composable () -> Unit>() }
    // Once the transition settles, every state except the target is dropped, so finished content
    // leaves composition.
    if (transition.currentState == transition.targetState) {
        if (currentlyVisible.size != 1 || currentlyVisible[0] != transition.targetState) {
            currentlyVisible.removeAll { it != transition.targetState }
            contentMap.clear()
        }
    }
    // A target missing from the map is added to the list, or replaces its earlier slot. Example:
    // with A shown and target B, the list becomes [A, B], A animates to alpha 0 and B to alpha 1.
    if (!contentMap.contains(transition.targetState)) {
        val replacementIndex = currentlyVisible.indexOfFirst { it == transition.targetState }
        if (replacementIndex == -1) {
            currentlyVisible.add(transition.targetState)
        } else {
            currentlyVisible[replacementIndex] = transition.targetState
        }
        contentMap.clear()
        currentlyVisible.fastForEach { stateForContent ->
            contentMap[stateForContent] = {
                val contentAlpha by transition.animateFloat(transitionSpec = { animationSpec }) {
                    if (it == stateForContent) 1f else 0f
                }
                Box(Modifier.graphicsLayer { alpha = contentAlpha }) {
                    content(stateForContent)
                }
            }
        }
    }
    // Keying by state keeps each item's composition and animation across list changes.
    Box(modifier) {
        currentlyVisible.fastForEach { stateForContent ->
            key(stateForContent) {
                contentMap[stateForContent]?.invoke()
            }
        }
    }
}

/**
 * Reads the order and loading states from the view model, records the detail-opened event once,
 * and routes user actions through OrderActionHandler. Payment and end-state effects start only
 * while the loaded order's id equals orderId. The dialog and sheet instances are remembered, so
 * recomposition reuses them.
 */
@Composable
fun activeOrderScreen(
    orderId: String,
    viewModel: PaymentViewModel,
    navController: NavController,
    onEditActiveOrder: (String) -> Unit
) {
    val ctx = LocalContext.current
    // The cast throws ClassCastException if the hosting activity is not a BaseActivity.
    val base = ctx.findActivity() as BaseActivity
    val scope = rememberCoroutineScope()
    val isLoading = remember { viewModel.errorState }
    val selectedOrder = remember { viewModel.loadingState as MutableState<Order?> }
    val progressDialog = remember { PaymentProgressDialog() }
    val paymentController = remember { mutableStateOf<PaymentController?>(null) }
    val paymentMethodsSheet = remember {
        PaymentMethodsSheet().apply { selectionMode = PaymentSource.PAY_ORDER }
    }

    // The Unit key runs this effect once each time the screen enters composition.
    LaunchedEffect(Unit) {
        TrackOrderDetailOpened(orderId, selectedOrder, viewModel)()
    }

    val onAction: (ActiveOrderAction, Order?) -> Unit = { action, order ->
        OrderActionHandler(
            navController as Navigator,
            { onEditActiveOrder(it.orderId) },
            base,
            paymentMethodsSheet,
            ctx,
            progressDialog,
            scope,
            viewModel,
            isLoading as MutableState<Any?>,
            selectedOrder
        )(action, order!!)
    }

    if (selectedOrder.value != null) {
        val order = selectedOrder.value
        // Effects wait until the loaded order's id matches the id this page was opened with.
        if (orderId == order?.orderId) {
            // The Unit key starts this effect the first time the matching branch is composed.
            LaunchedEffect(Unit) {
                OrderPaymentEffect(viewModel, paymentMethodsSheet, selectedOrder, ctx, base, scope,
                    isLoading as MutableState<Any?>, orderId, paymentController as MutableState<Any?>)()
            }

            // Re-runs on every change of the order value. A paid order dismisses the progress
            // dialog and pops the status route, and then the end-state effect runs.
            LaunchedEffect(selectedOrder.value) {
                if (selectedOrder.value?.isPaid() == true) {
                    dismissActiveOrderSheet(progressDialog, navController)
                }
                // A delivered or cancelled order closes the tracking sheet and this page.
                OrderEndStateEffect(selectedOrder, progressDialog, navController as Navigator)()
            }
        }
    }

    // The first ON_RESUME is skipped, so the order reloads only when the user returns to the page.
    val isFirstResume = remember { mutableStateOf(true) }
    OnLifecycleEvent(Unit, null) { event ->
        // While the page shows, the socket's order changes reload it (SocketEventHandler).
        if (event == Lifecycle.Event.ON_RESUME) app.reminder.AppFlags.isOrdersVisible = true
        if (event == Lifecycle.Event.ON_PAUSE) app.reminder.AppFlags.isOrdersVisible = false
        if (event == Lifecycle.Event.ON_RESUME) {
            if (isFirstResume.value) {
                isFirstResume.value = false
            } else {
                viewModel.loadOrder(orderId)
            }
        }
    }

    // Passing lambdas lets the content read the states at call time, so each action sees the
    // latest order.
    ActiveOrderContent(
        isLoading = { isLoading.value },
        order = { selectedOrder.value },
        onAction = { action -> onAction(action, selectedOrder.value) }
    )
}

/**
 * Builds the after-payment request from baseOrder and sends it on scope. The orderId parameter
 * goes only to sendAfterPayment.
 */
fun sendAfterPaymentRequest(
    scope: CoroutineScope,
    viewModel: PaymentViewModel,
    base: BaseActivity,
    paymentMethodSheet: MutableState<Boolean>,
    orderId: String,
    baseOrder: Order,
    paymentType: String,
    success: String,
    lannotixData: LannotixData?
) {
    val req = AfterPaymentRequest().apply {
        this.orderId = baseOrder.orderId
        this.paymentType = paymentType
        this.success = success
        // The token is hashed together with a fixed string. That result is hashed again with the
        // order id in front. An order without a token sends an empty string.
        this.paymentToken = baseOrder.paymentToken?.let {
            StringUtils.hash(baseOrder.orderId + StringUtils.hash(it + "IJfe0O:;6{yV_Li9aMq"))
        } ?: ""
        // A null lannotixData leaves the request's response field at its default.
        lannotixData?.let { this.lannotixResponse = it }
    }

    req.toString()

    // Runs in the caller's scope, so it is cancelled together with that scope.
    scope.launch {
        viewModel.sendAfterPayment(req, base, paymentMethodSheet, orderId)
    }
}

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Sets the payment sheet flag to true first. A card that needs an update goes to startAddCard and
 * returns without paying, which does nothing if no controller is set. Otherwise a token task runs
 * and payWithCard follows.
 */
fun handleCardPayment(
    scope: CoroutineScope,
    paymentMethodSheet: MutableState<Boolean>,
    paymentController: MutableState<PaymentController?>,
    baseOrder: Order,
    card: Card,
    base: BaseActivity,
    orderId: String,
    viewModel: PaymentViewModel
) {
    setBooleanState(paymentMethodSheet, true)
    if (card.needUpdate) {
        paymentController.value?.startAddCard(card)
        return
    }

    // Success passes the task result as the token. Failure still calls payWithCard, but with a
    // null token.
    val onTokenResult: (Any?) -> Unit = { token ->
        viewModel.payWithCard(scope, paymentMethodSheet, paymentController, baseOrder, card, base, orderId, token)
    }

    val tokenProvider = P7.d_2.a()
    val task = tokenProvider.j.continueWithTask(tokenProvider.h, P7.c_2(tokenProvider))
    // The success listener runs on the main thread through TaskExecutors.MAIN_THREAD.
    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { result -> onTokenResult(result) }
    task.addOnFailureListener { onTokenResult(null) }
}

@Composable
fun orderTabsNavigation(
    viewModel: OrderViewModel,
    navController: NavController
) {
    val base = LocalContext.current.findActivity() as AppCompatActivity
    val primaryStatus = remember { viewModel.primaryStatus }

    // Always opens the "active" tab. The cast throws if the controller is not a NavHostController.
    AppUtils.OrderTabsScreen("active", { null }, navController as NavHostController, currentComposer, 0)
}

/**
 * Each view model defaults to hiltViewModel from the current owner. The NavHost starts at the
 * route pattern below, and mainGraph builds the graph.
 */
@Composable
fun orderTabsRoute(
    tab: StoreViewModel = hiltViewModel(),
    ssls: MarketplaceViewModel = hiltViewModel(),
    navigator: OrderCheckoutViewModel = hiltViewModel(),
    refreshCartList: OrderViewModel = hiltViewModel(),
    getSelectedRideType: PaymentViewModel = hiltViewModel(),
    getSelectedRideTypeName: ChargingStationViewModel = hiltViewModel(),
    setTempRideType: MutableOrderState = hiltViewModel(),
    navController: NavHostController = rememberNavController()
) {
    val id = "navigation_screen/{tab}/{order}"

    NavHost(navController, id) {
        // mainGraph takes its arguments by position, so this order must match its parameter list,
        // not the declaration order above.
        mainGraph(
            tab,
            ssls,
            navController,
            getSelectedRideTypeName,
            getSelectedRideType,
            refreshCartList,
            setTempRideType,
            navigator
        )
    }
}

/**
 * Collects order statuses for as long as the dialog stays in composition. Each emission is
 * appended and becomes the status on show.
 */
@Composable
fun orderStatusDialog(
    navController: NavController,
    viewModel: MarketplaceViewModel
) {
    val datesByLocation = remember { mutableStateListOf<Any>() }

    val screen = remember { mutableStateOf<OrderStatusInfo?>(null) }

    LaunchedEffect(Unit) {
        // collect suspends inside the effect and ends only when the effect leaves composition.
        viewModel.orderStatuses.collect { status ->
            datesByLocation.add(status)
            screen.value = status
        }
    }

    screen.value?.let { order ->
        val onDismiss: () -> Unit = remember {
            { datesByLocation.clear(); screen.value = null }
        }
        // Keyed on navController, so a new controller gets a new callback.
        val onRefresh: () -> Unit = remember(navController) {
            { navController.popBackStack() }
        }
        OrderStatusDialogContent(order, onDismiss, onRefresh)
    }
}

/**
 * Dismisses the fragment only while it is visible. The back stack is popped only when the current
 * route is the order-status route, so other screens are left alone.
 */
fun dismissActiveOrderSheet(fragment: PaymentProgressDialog, navController: NavController) {
    if (fragment.isVisible) {
        fragment.dismiss()
    }

    val currentRoute = navController.currentBackStackEntry?.destination?.route
    if (currentRoute == "active_order_status/{order_id}") {
        navController.popBackStack()
    }
}

/**
 * All four edges are inclusive. Example: for a rect spanning 0 to 10 on both axes, the point (10,
 * 0) is inside.
 */
fun GeometryRect.contains(x: Float, y: Float): Boolean {
    return x <= right && left <= x && y <= bottom && top <= y
}

// Bit-trick initial guess for the cube root, refined by two Newton steps.
fun cubeRootApprox(value: Float): Float {
    // The raw float bits, masked to 33 bits, are divided by three and a fixed offset is added to
    // give the first estimate.
    val estimate = java.lang.Float.intBitsToFloat(
        ((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
    )
    // Each refinement applies x - (x - v / x²) / 3, the Newton step for x³ = v. Two steps are
    // applied in total.
    val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

/**
 * Returns the bounds of text[start, end). Styled text is measured run by run, each run with its
 * own span-adjusted paint. The widths are summed into right, left stays 0, and top and bottom take
 * the extremes. Example: runs of width 10 and 14 give right 24.
 */
fun measureTextBounds(start: Int, end: Int, textPaint: TextPaint, charSequence: CharSequence): Rect {
    // Starting the search at start - 1 also counts a span that begins exactly at start. A result
    // of end means no metric span changes inside the range, so one measurement suffices.
    if (charSequence is Spanned &&
        charSequence.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end
    ) {
        val bounds = Rect()
        val spanBounds = Rect()
        val spanPaint = TextPaint()
        var index = start
        while (index < end) {
            val nextSpanTransition = charSequence.nextSpanTransition(index, end, MetricAffectingSpan::class.java)
            val spans = charSequence.getSpans(index, nextSpanTransition, MetricAffectingSpan::class.java)
            // The paint is reset for each run so that spans from the previous run do not carry
            // over.
            spanPaint.set(textPaint)
            for (span in spans) {
                // Zero-length spans are skipped and leave the paint unchanged.
                if (charSequence.getSpanStart(span) != charSequence.getSpanEnd(span)) {
                    span.updateMeasureState(spanPaint)
                }
            }
            // From API 29 the bounds come from S0.n_2.a with the char sequence. Below that,
            // getTextBounds works on the String form.
            if (Build.VERSION.SDK_INT >= 29) {
                S0.n_2.a(spanPaint, charSequence, index, nextSpanTransition, spanBounds)
            } else {
                spanPaint.getTextBounds(charSequence.toString(), index, nextSpanTransition, spanBounds)
            }
            // bounds starts as all zeros, so top can only go down to 0 or below, and bottom can
            // only go up to 0 or above.
            bounds.right += spanBounds.width()
            bounds.top = Math.min(bounds.top, spanBounds.top)
            bounds.bottom = Math.max(bounds.bottom, spanBounds.bottom)
            index = nextSpanTransition
        }
        return bounds
    }
    val rect = Rect()
    if (Build.VERSION.SDK_INT >= 29) {
        S0.n_2.a(textPaint, charSequence, start, end, rect)
    } else {
        textPaint.getTextBounds(charSequence.toString(), start, end, rect)
    }
    return rect
}

/**
 * Builds a 304 Not Modified response for the request. When the request has a cache entry, its
 * data is used and its headers are appended to the new ones unless a header of the same name
 * (compared case-insensitively) is already present.
 *
 * @param request The request whose cache entry is used, if it has one.
 * @param networkTimeMs Elapsed network time for the request.
 * @param newResponseHeaders Headers returned with the new response.
 */
fun buildNotModifiedResponse(
    request: Request<*>,
    networkTimeMs: Long,
    newResponseHeaders: List<Header>
): NetworkResponse {
    val cacheEntry = request.cacheEntry
        ?: return NetworkResponse(304, null, true, networkTimeMs, newResponseHeaders)

    // Name comparison ignores case. A new "ETag" therefore hides a cached "etag".
    val treeSet = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
    if (newResponseHeaders.isNotEmpty()) {
        for (header in newResponseHeaders) {
            treeSet.add(header.name)
        }
    }

    val list = ArrayList<Header>(newResponseHeaders)
    // The full header list is preferred because it keeps repeated names. The name-to-value map is
    // used only when that list is null. Example: new [Date] and cached [date, ETag] give [Date,
    // ETag].
    val allResponseHeaders = cacheEntry.allResponseHeaders
    if (allResponseHeaders != null) {
        if (allResponseHeaders.isNotEmpty()) {
            for (header in cacheEntry.allResponseHeaders) {
                if (!treeSet.contains(header.name)) list.add(header)
            }
        }
    } else if (cacheEntry.responseHeaders.isNotEmpty()) {
        for (entry in cacheEntry.responseHeaders.entries) {
            if (!treeSet.contains(entry.key)) list.add(Header(entry.key, entry.value))
        }
    }

    return NetworkResponse(304, cacheEntry.data, true, networkTimeMs, list)
}

/**
 * Returns null for a missing key instead of throwing.
 */
fun <T> SemanticsConfiguration.getLocalValue(key: SemanticsPropertyKey<T>): T? =
    getOrElseNullable(key) { null }

@Throws(IOException::class)
fun readStreamToBytes(`is`: InputStream, contentLength: Int, mPool: ByteArrayPool): ByteArray {
    val baos = PoolingByteArrayOutputStream(mPool, contentLength)
    var buffer: ByteArray? = null
    try {
        buffer = mPool.getBuf(1024)
        var count: Int
        while (`is`.read(buffer).also { count = it } != -1) {
            baos.write(buffer, 0, count)
        }
        return baos.toByteArray()
    } finally {
        try {
            `is`.close()
        } catch (e: IOException) {
            // A failed close is logged and does not hide the result or the original exception.
            VolleyLog.v("Error occurred when closing InputStream")
        }
        mPool.returnBuf(buffer)
        baos.close()
    }
}

/**
 * Not clamped. Example: a 0, b 8, t 0.25 gives 2, while t 1.5 gives 12.
 */
fun lerp(a: Float, b: Float, t: Float): Float {
    return t * b + (1 - t) * a
}

/**
 * Example: fraction 0.5 from 10 to 20 gives 15, and 0.25 from 0 to 3 rounds 0.75 up to 1.
 */
fun lerpInt(a: Float, from: Int, to: Int): Int {
    return from + Math.round((to - from).toDouble() * a).toInt()
}

fun newCameraUpdate(cameraPosition: CameraPosition): CameraUpdate {
    // Rejects a null position before the factory is touched.
    Preconditions.checkNotNull(cameraPosition, "cameraPosition must not be null")
    try {
        val delegate = cameraUpdateFactory as E6.a_2?
        if (delegate == null) throw NullPointerException("CameraUpdateFactory is not initialized")
        val data = delegate!!.E()
        J6.f_2.c(data, cameraPosition)
        val reply = delegate.D(7, data)
        val wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder())
        // The wrapper has already been taken from the reply, so the reply can be recycled before
        // the update is built.
        reply.recycle()
        // The constructor taking an IObjectWrapper is not public, so it is made accessible and
        // invoked by reflection.
        return CameraUpdate::class.java.getDeclaredConstructor(IObjectWrapper::class.java).also { it.isAccessible = true }.newInstance(wrapper)
    } catch (e: RemoteException) {
        // RemoteException is rethrown as the unchecked RuntimeRemoteException.
        throw RuntimeRemoteException(e)
    }
}

/**
 * Reads the id, seq, from and to columns of each remaining cursor row into one A2.c_2. The list is
 * returned sorted. The cursor is advanced but not closed here.
 */
fun readForeignKeys(cursor: Cursor): List<A2.c_2> {
    val cols = listOf<Any>("id", "seq", "from", "to")

    // Column indices are looked up once, before the row loop.
    val idIndex = cursor.getColumnIndex(cols[0].toString())

    val seqIndex = cursor.getColumnIndex(cols[1].toString())

    val fromIndex = cursor.getColumnIndex(cols[2].toString())

    val toIndex = cursor.getColumnIndex(cols[3].toString())
    val foreignKeys = mutableListOf<A2.c_2>()
    while (cursor.moveToNext()) {
        val id = cursor.getInt(idIndex)
        val seq = cursor.getInt(seqIndex)
        val fromColumn = cursor.getString(fromIndex)
        val toColumn = cursor.getString(toIndex)
        foreignKeys += A2.c_2(fromColumn, id, toColumn, seq)
    }
    return foreignKeys.sorted()
}

fun readIndexInfo(database: D2.c_2, indexName: String, unique: Boolean): A2.d_2? {
    val cursor = database.v("PRAGMA index_xinfo(`$indexName`)")
    cursor.use { c ->
        val seqnoIndex = c.getColumnIndex("seqno")
        val cidIndex = c.getColumnIndex("cid")
        val nameIndex = c.getColumnIndex("name")
        val descIndex = c.getColumnIndex("desc")
        if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
            return null
        }
        val results = TreeMap<Int, String>()
        val orders = TreeMap<Int, String>()
        while (c.moveToNext()) {
            // Rows with a negative cid are the rowid or expression entries of index_xinfo, and
            // they are skipped.
            if (c.getInt(cidIndex) < 0) continue
            val seqno = c.getInt(seqnoIndex)
            val columnName = c.getString(nameIndex)
            val order = if (c.getInt(descIndex) > 0) "DESC" else "ASC"
            // Both maps are keyed by seqno, so their value lists line up and follow the index's
            // column order.
            results[seqno] = columnName
            orders[seqno] = order
        }
        return A2.d_2(indexName, unique, results.values.toList(), orders.values.toList())
    }
}

fun RecurringOrder.describeRecurringDays(context: Context): String {
    // Type 3 lists the days of the month, type 2 lists the days of the week, and any other type
    // gives the daily label. Days stored as a map contribute their values. Example: a list of
    // "Mon" and "Wed" gives "Mon, Wed". Any other value gives an empty string.
    return when (type) {
        3 ->
            TextUtils.join(
                ", ",
                when (val value = daysOfMonth) {
                    is List<*> -> value
                    is Map<*, *> -> value.values
                    else -> emptyList<Any?>()
                }
            )

        2 ->
            TextUtils.join(
                ", ",
                when (val value = daysOfWeek) {
                    is List<*> -> value
                    is Map<*, *> -> value.values
                    else -> emptyList<Any?>()
                }
            )

        else -> context.getString(R.string.orders_recurring_daily)
    }
}

fun RecurringOrder.describeRecurringType(context: Context): String {
    // Uses the same type mapping as describeRecurringDays.
    return when (type) {
        3 -> context.getString(R.string.orders_recurring_monthly)
        2 -> context.getString(R.string.orders_recurring_weekly)
        else -> context.getString(R.string.orders_recurring_daily)
    }
}

suspend fun DelegatableNode.bringIntoViewSuspend(rect: GeometryRect?) {
    // A detached node returns without doing anything.
    if (!node.isAttached) return

    val layoutCoordinates = requireLayoutCoordinates()

    // Nearest bring-into-view ancestor, falling back to the default parent for this node.
    val parent = if (!node.isAttached) {
        null
    } else {
        (N2.s_2.x(this, H.i.w) as H.a_2?) ?: H.j_2(this)
    }
    if (parent == null) return

    // The lambda gives the requested rect, or the node's full size at the origin when rect is
    // null.
    parent.I(layoutCoordinates) { rect ?: layoutCoordinates.size.toSize().toRect() }
}

/**
 * Creates one pool on first call. It has a single thread and an unbounded queue, so tasks run one
 * at a time in submission order. The idle core thread ends after 10 seconds.
 */
fun getExecutor(): ThreadPoolExecutor {
    if (executor == null) {
        executor = ThreadPoolExecutor(
            1, 1, 10L, TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>(),
            ThreadFactory { runnable -> Thread(runnable) }
        ).apply {
            allowCoreThreadTimeOut(true)
        }
    }
    return executor!!
}

/**
 * Holds the pool getExecutor returns. Assigning it directly changes the pool that later calls
 * receive.
 */
@JvmField
var executor: ThreadPoolExecutor? = null

/**
 * Subclasses must supply onDispose.
 */
abstract class OrderUiHelpersBase {
    abstract fun onDispose()
}
