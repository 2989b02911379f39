/*
 * Collects top-level helpers of several kinds. Compose containers wrap Card, Surface, Row, Column,
 * lazy lists and a pager, and adapters take Float sizes, packed Long colours and a bit mask of
 * defaulted parameters and forward them to those containers. DialogHost shows navigation dialogs,
 * keeps its list of visible entries in step with lifecycle events through TrackVisibleEntries, and
 * completes transitions as dialogs leave composition. Screen pieces build the store map, store
 * sheet, buy dialog and pull-to-refresh wrapper from caller-supplied lambdas. Non-UI helpers cover
 * Bundle lookups, bit packing, thread checks, Hilt factories and entry points, a loader-thread
 * class loader cached in two global fields, and attribution identifiers cached process-wide, which
 * must be requested off the main thread.
 */
@file:JvmName("StoreComposeHelpers")

package app.loader

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.annotation.DimenRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import runtime.render
import runtime.invokeWithScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import attribution.AdvertisingInfo
import attribution.AdvertisingServiceConnection
import attribution.AttributionIdentifiers
import attribution.SignatureValidator
import bundles.BundleApi34
import chargers.ChargersContent
import com.quanebex.core.model.menu.Reward
import com.quanebex.core.model.orders.Store
import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import containers.InfoCard
import containers.LoadingContainer
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import comparisons.ComparisonsKt
import layoutnode.MeasureNode
import layoutnode.requireOwnerNode
import loading.LoadingIndicator
import maps.MapView
import mapstate.MapState
import packing.packIntPair
import results.ResultPayload
import rewards.RewardDialogBody
import rewards.RewardDialogHeader
import n5.n_2 as SdkException
import sheets.AppBottomSheet
import charging.stations.ChargingStationViewModel as StoreViewModel
import stores.ConfirmationBottomBarContent
import stores.StoreMapContent
import storesheet.StoreSheetContent
import app.ui.findActivity
import common.thenIf

/**
 * Cached loader returned by getDynamiteClassLoader; while it is null every call repeats the
 * lookup, and once set it is returned without touching any thread.
 */
var classLoader: ClassLoader? = null
/**
 * The "GmsDynamite" thread found or started by getDynamiteClassLoader; once set, later calls skip
 * the thread-group search and read its loader directly.
 */
var dynamiteThread: Thread? = null

/**
 * Reads the Parcelable stored under key and returns it only when it is a ResultPayload; a missing
 * key or an entry of another class gives null.
 */
fun getParcelable(key: String, bundle: Bundle): Any? {
    // From API 34 the typed lookup of BundleApi34 is used, with ResultPayload as the expected
    // class.
    if (Build.VERSION.SDK_INT >= 34) {
        return BundleApi34.getParcelable(bundle, key, ResultPayload::class.java)
    }
    val payloadClass = ResultPayload::class.java
    // Older releases only offer the untyped getter, so the class is checked by hand below;
    // isInstance(null) is false, so a missing key also yields null.
    val parcelable: Parcelable? = bundle.getParcelable<Parcelable>(key)
    return if (!payloadClass.isInstance(parcelable)) null else parcelable
}

/**
 * Applies horizontal scrolling driven by state, despite the name; RoundedSurface and ButtonRow use
 * it for their scrollable option.
 */
fun Modifier.withClickable(state: ScrollState): Modifier = this.horizontalScroll(state)

/**
 * Keeps the five bits starting at shift; e.g. 0b1101_0000.extractBits(4) gives 0b01101 = 13, and
 * every result lies in 0..31.
 */
fun Int.extractBits(shift: Int): Int = (this shr shift) and 0x1f

fun disposeComposition(node: MeasureNode) {
    // Marks the measurement of the owner node that requireOwnerNode returns for node as invalid.
    requireOwnerNode(node).invalidateMeasurement()
}

/**
 * Passes the two name strings and the Context class to ComparisonsKt.d0 and, when that is
 * non-null, hands it with this context to g0; the result is true only when g0 returns an Int equal
 * to 0, while a null from either step or a non-Int result gives false.
 */
fun Context.isGooglePlayServicesAvailable(): Boolean = ComparisonsKt.d0(
    "com.google.android.gms.common.GooglePlayServicesUtil",
    "isGooglePlayServicesAvailable",
    Context::class.java,
)?.let {
    (ComparisonsKt.g0(null, it, this) as? Int)?.let { status ->
        status == 0
    }
} ?: false

/**
 * Returns the names of arguments that are required, meaning not nullable and with no default, and
 * that isArgumentMissing also reports. Every map value must be non-null, or the !! throws.
 * Example: {"id": required, "tab": has default} with a predicate true for both gives ["id"].
 */
fun Map<String, NavArgument?>.filterMissingArguments(isArgumentMissing: (String) -> Boolean): List<String> =
    filterValues { !it!!.isNullable && !it.isDefaultValuePresent }.keys.filter { isArgumentMissing(it) }

/**
 * Gives a ScrollState starting at offset 0 whose position is saved and restored across recreation
 * through ScrollState.Saver; each call site gets its own state.
 */
@Composable
fun rememberStateHolder(): ScrollState = rememberSaveable(saver = ScrollState.Saver) {
    ScrollState(0)
}

/**
 * Splits the Long into its upper 32 bits and lower 32 bits and hands them to packIntPair in that
 * order; e.g. packInts(3, 7).longToSize() passes 3 and 7.
 */
fun Long.longToSize(): Long = packIntPair((this shr 32).toInt(), (this and 0xffffffffL).toInt())

/**
 * Despite the name, returns normally only on the main thread and throws IllegalStateException on
 * any other thread.
 */
fun mainLooperIsNotExpected() {
    if (Looper.getMainLooper() != Looper.myLooper()) {
        throw IllegalStateException("Must be called from the main thread.")
    }
}

/**
 * Applies vertical scrolling driven by state, despite the name; ColumnSurface uses it for its
 * scrollable option.
 */
fun Modifier.withSwipeable(state: ScrollState): Modifier = this.verticalScroll(state)

/**
 * Maps 0..5 to 1..6 by scanning the table for value - 1 == this; e.g. 2 gives 3, while 6, -1 or
 * any other input falls through to 1.
 */
fun Int.mapToEnumValue(): Int {
    val values = intArrayOf(1, 2, 3, 4, 5, 6)
    for (index in 0 until 6) {
        val value = values[index]
        if (value - 1 == this) {
            return value
        }
    }
    // The fallback 1 is also what 0 maps to, so a result of 1 does not tell 0 apart from an
    // out-of-range input.
    return 1
}

// Reuses or starts the "GmsDynamite" thread and caches its context class loader.
@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    // The whole lookup is skipped once a loader is cached; the function is synchronized, so
    // concurrent callers run it one at a time.
    if (classLoader == null) {
        var thread = dynamiteThread
        var loader: ClassLoader? = null
        if (thread == null) {
            // The search starts in the thread group of the main looper's thread, so a new loader
            // group is created as a child of that group.
            val threadGroup = Looper.getMainLooper().thread.threadGroup
            if (threadGroup != null) {
                // Locking the Void class object serializes the group search and thread creation
                // with any other code that locks the same object.
                synchronized(Void::class.java) {
                    try {
                        val groupCount = threadGroup.activeGroupCount()
                        val groups = arrayOfNulls<ThreadGroup>(groupCount)
                        threadGroup.enumerate(groups)
                        var loaderGroup: ThreadGroup? = null
                        // Takes the first child group named "dynamiteLoader", reusing one left by
                        // an earlier call or by other code in the process.
                        for (index in 0 until groupCount) {
                            val group = groups[index]!!
                            if ("dynamiteLoader" == group.name) {
                                loaderGroup = group
                                break
                            }
                        }
                        // No such group exists yet, so one is created under the main thread's
                        // group.
                        if (loaderGroup == null) {
                            loaderGroup = ThreadGroup(threadGroup, "dynamiteLoader")
                        }
                        // Among the threads of that group, the first one named "GmsDynamite" is
                        // reused rather than starting another.
                        val threadCount = loaderGroup.activeCount()
                        val threads = arrayOfNulls<Thread>(threadCount)
                        loaderGroup.enumerate(threads)
                        for (index in 0 until threadCount) {
                            val candidate = threads[index]!!
                            if ("GmsDynamite" == candidate.name) {
                                thread = candidate
                                break
                            }
                        }
                        // No existing thread was found, so a DynamiteLoaderThread is started; its
                        // context class loader is cleared before start.
                        if (thread == null) {
                            val created = DynamiteLoaderThread(loaderGroup, "GmsDynamite")
                            thread = created
                            created.contextClassLoader = null
                            created.start()
                        }
                    } catch (se: SecurityException) {
                        se.message
                    }
                }
            }
            // Stored even when null, so a failed search is retried on the next call.
            dynamiteThread = thread
        }
        val current = thread
        if (current != null) {
            // Reads the loader while holding the thread's monitor; dynamiteThread was set to
            // thread above, so both names refer to the same thread here.
            synchronized(current) {
                try {
                    loader = dynamiteThread!!.contextClassLoader
                } catch (se: SecurityException) {
                    se.message
                }
            }
        }
        // A null loader, from a missing thread or a SecurityException, leaves the cache empty so
        // the next call retries.
        classLoader = loader
    }
    return classLoader
}

/**
 * Shows each dialog destination of the navigator's back stack in its own Dialog. It keeps a
 * visible list driven by lifecycle events and completes navigation transitions once a dialog
 * leaves composition.
 */
@Composable
fun DialogHost(dialogNavigator: DialogNavigator) {
    // One saveable state holder is shared by all dialogs, and LocalOwnersProvider keys each
    // entry's saved state by that entry.
    val saveableStateHolder = rememberSaveableStateHolder()
    val dialogBackStack = dialogNavigator.state.backStack.collectAsState()
    val inspectionMode = LocalInspectionMode.current
    // Rebuilt whenever the back stack changes, starting from the entries already at least STARTED;
    // in inspection mode every entry counts as visible.
    val visibleBackStack = remember(dialogBackStack.value) {
        mutableStateListOf<NavBackStackEntry>().also { list ->
            list.addAll(
                dialogBackStack.value.filter { entry ->
                    if (inspectionMode) true else entry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                }
            )
        }
    }
    // Keeps visibleBackStack in step with later ON_START and ON_STOP events of each entry.
    TrackVisibleEntries(visibleBackStack, dialogBackStack.value)
    val transitionsInProgress = dialogNavigator.state.transitionsInProgress.collectAsState()
    // Entries whose Dialog is currently composed; the effect below must not complete their
    // transitions, because their onDispose does that.
    val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }
    for (backStackEntry in visibleBackStack) {
        // Every entry handed to this host must have a DialogNavigator.Destination, or the cast
        // throws.
        val destination = backStackEntry.destination as DialogNavigator.Destination
        Dialog(
            onDismissRequest = { dialogNavigator.dismiss(backStackEntry) },
            properties = destination.dialogProperties,
        ) {
            // Registers the entry while its dialog is composed; when the dialog leaves composition
            // it completes the entry's transition and unregisters it.
            DisposableEffect(backStackEntry) {
                dialogsToDispose.add(backStackEntry)
                onDispose {
                    dialogNavigator.onTransitionComplete(backStackEntry)
                    dialogsToDispose.remove(backStackEntry)
                }
            }
            // Provides the entry's lifecycle, view model store and saved state to the destination
            // content.
            backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                destination.content(backStackEntry)
            }
        }
    }
    // Reruns when the transitions or the disposal list change. It completes transitions whose
    // entry has left the back stack and has no composed dialog, such as an entry popped before it
    // was ever shown.
    LaunchedEffect(transitionsInProgress.value, dialogsToDispose) {
        for (entry in transitionsInProgress.value) {
            if (!dialogNavigator.state.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                dialogNavigator.onTransitionComplete(entry)
            }
        }
    }
}

/**
 * Horizontal pager whose default fling and nested scroll connection are derived from state; the
 * pager itself is built by ComparisonsKt.u.
 */
@Composable
fun ExpandableSheet(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection =
        PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    snapPosition: SnapPosition = SnapPosition.Start,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    // Every parameter is passed unchanged, but in an order that differs from this signature, so a
    // new parameter has to go into u's order, not this one.
    ComparisonsKt.u(
        modifier,
        state,
        contentPadding,
        reverseLayout,
        flingBehavior,
        userScrollEnabled,
        beyondViewportPageCount,
        pageSpacing,
        pageSize,
        pageNestedScrollConnection,
        key,
        verticalAlignment,
        snapPosition,
        pageContent,
    )
}

/**
 * Puts high in the upper 32 bits and low in the lower 32. Masking low keeps a negative value from
 * filling the upper half with ones: packInts(1, -1) is 0x1_FFFFFFFF rather than -1.
 */
fun packInts(high: Int, low: Int): Long = (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)

/**
 * Vertical lazy list; verticalArrangement has no default and must be given by the caller.
 */
@Composable
fun LazyColumnHost(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    // The fifth argument is true here and false in LazyRowHost; the column fills the horizontal
    // alignment and vertical arrangement slots and leaves the two row slots null.
    androidx.compose.foundation.lazy.a_2.a(
        modifier,
        state,
        contentPadding,
        reverseLayout,
        true,
        flingBehavior,
        userScrollEnabled,
        0,
        horizontalAlignment,
        verticalArrangement,
        null,
        null,
        content,
    )
}

/**
 * Horizontal lazy list; unlike LazyColumnHost, its modifier has no default.
 */
@Composable
fun LazyRowHost(
    modifier: Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    // Mirror of LazyColumnHost: the column slots are null, and the vertical alignment and
    // horizontal arrangement fill the row slots.
    androidx.compose.foundation.lazy.a_2.a(
        modifier,
        state,
        contentPadding,
        reverseLayout,
        false,
        flingBehavior,
        userScrollEnabled,
        0,
        null,
        null,
        verticalAlignment,
        horizontalArrangement,
        content,
    )
}

/**
 * Full-width search pill with a search icon and the search-here title; onClick runs when it is
 * tapped.
 */
@Composable
fun SearchHereButton(onClick: () -> Unit) {
    // Order matters here. The outer 16 dp padding lies outside the white rounded background, and
    // zIndex 2 draws the pill above lower-z siblings in the same parent. Because clickable comes
    // after the inner padding, it covers only the area inside that padding.
    val modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 16.dp)
        .fillMaxWidth()
        .zIndex(2f)
        .background(Color.White, RoundedCornerShape(8.dp))
        .padding(horizontal = 16.dp, vertical = 12.dp)
        .clickable(onClick = { onClick() })
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(ComparisonsKt.p0(R.drawable.ic_search), "")
        Spacer(Modifier.width(8.dp))
        Text(
            stringResource(R.string.search_here_title),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Card whose content sits in a Box. Its size follows fillMaxWidth and fillMaxHeight, and otherwise
 * it takes its content's largest intrinsic size; it becomes clickable only when onClick is given.
 */
@Composable
fun RoundedSurface(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 8.dp,
    backgroundColor: Color = Color.White,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    outerPadding: PaddingValues = PaddingValues(0.dp),
    border: BorderStroke? = null,
    elevation: CardElevation = CardDefaults.cardElevation(),
    fillMaxWidth: Boolean = true,
    fillMaxHeight: Boolean = false,
    scrollable: Boolean = false,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // outerPadding is applied before the size modifiers, so the space it adds lies outside the
    // card's shape.
    val cardModifier = modifier
        .then(Modifier.background(Color.Transparent, RectangleShape))
        .then(Modifier.padding(outerPadding))
        .then(if (fillMaxHeight) Modifier.fillMaxHeight() else Modifier.height(IntrinsicSize.Max))
        .then(if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier.width(IntrinsicSize.Max))
        .thenIf(onClick != null, Modifier.clickable(onClick = { onClick?.invoke() }))
    // The background comes before contentPadding, so the padding is filled with backgroundColor,
    // and scrolling, when enabled, is horizontal. rememberStateHolder is evaluated even when
    // scrollable is false, so the saved scroll state exists in every composition.
    val contentModifier = Modifier
        .background(backgroundColor, RectangleShape)
        .padding(contentPadding)
        .fillMaxHeight()
        .fillMaxWidth()
        .thenIf(scrollable, Modifier.withClickable(rememberStateHolder()))
    Card(cardModifier, RoundedCornerShape(cornerRadius), elevation = elevation, border = border) {
        Box(contentModifier) {
            content()
        }
    }
}

/**
 * Like RoundedSurface but with a Column spaced by spacing inside, no outer padding, the Card's
 * default elevation, and vertical scrolling when scrollable is set.
 */
@Composable
fun ColumnSurface(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 8.dp,
    backgroundColor: Color = Color.White,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    spacing: Dp = 0.dp,
    border: BorderStroke? = null,
    fillMaxWidth: Boolean = true,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    scrollable: Boolean = false,
    fillMaxHeight: Boolean = false,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val cardModifier = modifier
        .then(Modifier.background(Color.Transparent, RectangleShape))
        .then(if (fillMaxHeight) Modifier.fillMaxHeight() else Modifier.height(IntrinsicSize.Max))
        .then(if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier.width(IntrinsicSize.Max))
        .thenIf(onClick != null, Modifier.clickable(onClick = { onClick?.invoke() }))
    // Same background and padding order as RoundedSurface; here the remembered scroll state drives
    // verticalScroll.
    val contentModifier = Modifier
        .background(backgroundColor, RectangleShape)
        .padding(contentPadding)
        .fillMaxHeight()
        .fillMaxWidth()
        .thenIf(scrollable, Modifier.withSwipeable(rememberStateHolder()))
    Card(cardModifier, RoundedCornerShape(cornerRadius), border = border) {
        // spacedBy puts spacing only between children, never before the first or after the last.
        Column(contentModifier, Arrangement.spacedBy(spacing), horizontalAlignment) {
            content()
        }
    }
}

/** [ScrollableCard], the column, with its children [size] apart (none unless given), aligned by [horizontalAlignment]. */
@Composable
fun MyColumn(
    modifier: Modifier = Modifier,
    size: Dp = 0.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) = ScrollableCard(modifier, size, horizontalAlignment, content)

/** [MyColumn] with its children [spacing] dp apart, the form some callers write. */
@Composable
fun MyColumn(modifier: Modifier = Modifier, spacing: Int, content: @Composable ColumnScope.() -> Unit) =
    MyColumn(modifier, spacing.dp, content = content)

/** [MyColumn] set [padding] off from what comes before it, the form some callers write. */
@Composable
fun MyColumn(padding: Dp, content: @Composable ColumnScope.() -> Unit) =
    MyColumn(Modifier.padding(start = padding), content = content)

/**
 * Row counterpart of RoundedSurface, with spacing between children and horizontal scrolling when
 * scrollable; contentPadding has no default and must always be passed.
 */
@Composable
fun ButtonRow(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 8.dp,
    backgroundColor: Color = Color.White,
    contentPadding: PaddingValues,
    outerPadding: PaddingValues = PaddingValues(0.dp),
    spacing: Dp = 0.dp,
    border: BorderStroke? = null,
    elevation: CardElevation = CardDefaults.cardElevation(),
    fillMaxWidth: Boolean = true,
    fillMaxHeight: Boolean = false,
    scrollable: Boolean = false,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) {
    val cardModifier = modifier
        .then(Modifier.background(Color.Transparent, RectangleShape))
        .then(Modifier.padding(outerPadding))
        .then(if (fillMaxHeight) Modifier.fillMaxHeight() else Modifier.height(IntrinsicSize.Max))
        .then(if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier.width(IntrinsicSize.Max))
        .thenIf(onClick != null, Modifier.clickable(onClick = { onClick?.invoke() }))
    val contentModifier = Modifier
        .background(backgroundColor, RectangleShape)
        .padding(contentPadding)
        .fillMaxHeight()
        .fillMaxWidth()
        .thenIf(scrollable, Modifier.withClickable(rememberStateHolder()))
    Card(cardModifier, RoundedCornerShape(cornerRadius), elevation = elevation, border = border) {
        // Children are centred vertically by default and spaced by spacing; e.g. three children
        // with 8 dp spacing get 16 dp of gaps in all.
        Row(contentModifier, Arrangement.spacedBy(spacing), verticalAlignment) {
            content()
        }
    }
}

/**
 * Plain Column spaced 8 dp apart by default; despite the name, it adds no card and no scrolling.
 */
@Composable
fun ScrollableCard(
    modifier: Modifier = Modifier,
    spacing: Dp = 8.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier, Arrangement.spacedBy(spacing), horizontalAlignment, content)
}

/**
 * Plain Row spaced 8 dp apart by default, with children centred vertically.
 */
@Composable
fun PromoBanner(
    modifier: Modifier = Modifier,
    spacing: Dp = 8.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable RowScope.() -> Unit,
) {
    Row(modifier, Arrangement.spacedBy(spacing), verticalAlignment, content)
}

/**
 * ColumnSurface in the compiled form the Java code calls (modifier, spacing, vertical alignment,
 * row content): the row [PromoBanner] (C6.h_2.k); bit n of [defaults] takes the default for
 * parameter n.
 */
fun ColumnSurface(
    modifier: Modifier?, spacing: Float, verticalAlignment: Alignment.Vertical?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
) = C6.h_2.k(modifier, spacing, verticalAlignment, content, composer, changed, defaults)

/**
 * [ScrollableCard] (the column) in the compiled form the marketplace's cards call (modifier,
 * spacing, horizontal alignment, column content), C6.h_2.j; bit n of [defaults] takes the default
 * for parameter n.
 */
fun RoundedSurface(
    modifier: Modifier?, spacing: Float, horizontalAlignment: Alignment.Horizontal?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
) = C6.h_2.j(modifier, spacing, horizontalAlignment, content, composer, changed, defaults)

/** [PromoBanner] (the row) in the compiled form the station's content calls, as [ColumnSurface]. */
fun MyRow(
    modifier: Modifier?, spacing: Float, verticalAlignment: Alignment.Vertical?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
) = C6.h_2.k(modifier, spacing, verticalAlignment, content, composer, changed, defaults)

/** [RoundedSurface] in its compiled form (colour packed); bit n of [defaults] takes the default for parameter n. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun OutlinedSurface(
    modifier: Modifier?, cornerRadius: Float, backgroundColor: Long, contentPadding: PaddingValues?,
    outerPadding: PaddingValues?, border: y.v_2?, elevation: CardElevation?, fillMaxWidth: Boolean,
    fillMaxHeight: Boolean, scrollable: Boolean, onClick: Function0<*>?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
) {
    // Bit n of defaults selects parameter n's default; e.g. defaults = 0b101 takes the default
    // modifier and white background, while cornerRadius comes from the argument.
    fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
    // backgroundColor holds Color's packed value, so Color(toULong()) restores it unchanged.
    // fillMaxHeight and scrollable are true only when their bit is clear and the argument is true,
    // and a null onClick leaves the card not clickable.
    val surface: @Composable () -> Unit = {
        RoundedSurface(
            if (isDefault(0)) Modifier else modifier ?: Modifier,
            if (isDefault(1)) 8.dp else cornerRadius.dp,
            if (isDefault(2)) Color.White else Color(backgroundColor.toULong()),
            if (isDefault(3)) PaddingValues(0.dp) else contentPadding ?: PaddingValues(0.dp),
            if (isDefault(4)) PaddingValues(0.dp) else outerPadding ?: PaddingValues(0.dp),
            if (isDefault(5)) null else border?.stroke,
            if (isDefault(6)) CardDefaults.cardElevation() else elevation ?: CardDefaults.cardElevation(),
            if (isDefault(7)) true else fillMaxWidth,
            !isDefault(8) && fillMaxHeight,
            !isDefault(9) && scrollable,
            if (isDefault(10) || onClick == null) null else ({ onClick.invoke() }),
            content as @Composable BoxScope.() -> Unit
        )
    }
    (surface as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}

/** [ColumnSurface] with its corners [cornerRadius] dp, under the name the card contents call. */
@Composable
fun MyCardColum(cornerRadius: Int, content: @Composable ColumnScope.() -> Unit) =
    ColumnSurface(cornerRadius = cornerRadius.dp, content = content)

/** [RoundedSurface] with its corners [cornerRadius] dp, the form some callers write. */
@Composable
fun RoundedSurface(modifier: Modifier, cornerRadius: Int, onClick: (() -> Unit)?, content: @Composable BoxScope.() -> Unit) =
    RoundedSurface(modifier, cornerRadius.dp, onClick = onClick, content = content)

/** [SurfaceColumn] in its compiled form (colour packed): a null alignment is Start. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MySurfaceColumn(
    contentModifier: Modifier, surfaceModifier: Modifier, cornerRadius: Float, border: BorderStroke?, color: Long,
    spacing: Float, horizontalAlignment: Alignment.Horizontal?, onClick: Function0<*>?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int
) {
    // Float sizes become dp and the packed colour is restored. A null onClick turns off clicks in
    // SurfaceColumn, and content receives the Column's ColumnScope through invokeWithScope.
    val surface: @Composable () -> Unit = {
        SurfaceColumn(
            contentModifier, surfaceModifier, cornerRadius.dp, border, Color(color.toULong()), spacing.dp,
            horizontalAlignment ?: Alignment.Start, onClick?.let { { it.invoke() } }
        ) { invokeWithScope(content, this) }
    }
    (surface as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Compose foundation's HorizontalPager in its compiled form, the pages drawn by [pageContent]; the
 * settings the app leaves at their defaults are not read.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Pager(
    state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: PageSize?,
    beyondViewportPageCount: Int, pageSpacing: Float, verticalAlignment: Alignment.Vertical?, flingBehavior: TargetedFlingBehavior?,
    userScrollEnabled: Boolean, reverseLayout: Boolean, key: Function1<*, *>?, pageNestedScrollConnection: NestedScrollConnection?,
    snapPosition: SnapPosition?, pageContent: Any, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
) {
    // The block runs with the caller's composer, and pageContent is treated as a PagerScope lambda
    // taking the page index.
    val pager: @Composable () -> Unit = {
        androidx.compose.foundation.pager.HorizontalPager(
            state, userScrollEnabled = userScrollEnabled,
            pageContent = pageContent as @Composable PagerScope.(Int) -> Unit
        )
    }
    (pager as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * [ColumnSurface] in the compiled form the Java code calls under the name RewardCard, [border]
 * wrapped; bit n of [defaults] takes the default for parameter n.
 */
@JvmName("RewardCard")
@Suppress("UNUSED_PARAMETER")
fun RewardCardCompiled(
    modifier: Modifier?, cornerRadius: Float, backgroundColor: Long, contentPadding: PaddingValues?, spacing: Float,
    border: y.v_2?, fillMaxWidth: Boolean, horizontalAlignment: Alignment.Horizontal?, scrollable: Boolean,
    fillMaxHeight: Boolean, onClick: Function0<*>?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
) {
    // Example: defaults = 1 shl 4 gives 0.dp spacing whatever spacing holds. Bits 8 and 9 map to
    // scrollable and fillMaxHeight, matching ColumnSurface's parameter order, since the call below
    // is positional.
    fun isDefault(bit: Int) = (defaults and (1 shl bit)) != 0
    composer.render {
        ColumnSurface(
            if (isDefault(0)) Modifier else modifier ?: Modifier,
            if (isDefault(1)) 8.dp else cornerRadius.dp,
            if (isDefault(2)) Color.White else Color(backgroundColor.toULong()),
            if (isDefault(3)) PaddingValues(0.dp) else contentPadding ?: PaddingValues(0.dp),
            if (isDefault(4)) 0.dp else spacing.dp,
            if (isDefault(5)) null else border?.stroke,
            if (isDefault(6)) true else fillMaxWidth,
            if (isDefault(7)) Alignment.Start else horizontalAlignment ?: Alignment.Start,
            if (isDefault(8)) false else scrollable,
            if (isDefault(9)) false else fillMaxHeight,
            if (isDefault(10)) null else onClick?.let { { it.invoke(); Unit } },
        ) {
            // content gets this Column's ColumnScope through invokeWithScope.
            invokeWithScope(content, this)
        }
    }
}

/** [ButtonRow] in the compiled form the Java code calls under the name ScrollableCard; bit n of [defaults] takes the default for parameter n. */
@JvmName("ScrollableCard")
fun ScrollableCardCompiled(
    modifier: Modifier?, cornerRadius: Float, backgroundColor: Long, contentPadding: PaddingValues, outerPadding: PaddingValues?,
    spacing: Float, border: y.v_2?, elevation: CardElevation?, fillMaxWidth: Boolean, fillMaxHeight: Boolean, scrollable: Boolean,
    verticalAlignment: Alignment.Vertical?, onClick: Function0<*>?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
) {
    // Bit 3 is never tested, because ButtonRow's contentPadding has no default and the argument is
    // passed as it is. Example: defaults = (1 shl 3) or (1 shl 11) still uses contentPadding,
    // while the vertical alignment falls back to CenterVertically.
    fun isDefault(bit: Int) = (defaults and (1 shl bit)) != 0
    composer.render {
        ButtonRow(
            if (isDefault(0)) Modifier else modifier ?: Modifier,
            if (isDefault(1)) 8.dp else cornerRadius.dp,
            if (isDefault(2)) Color.White else Color(backgroundColor.toULong()),
            contentPadding,
            if (isDefault(4)) PaddingValues(0.dp) else outerPadding ?: PaddingValues(0.dp),
            if (isDefault(5)) 0.dp else spacing.dp,
            if (isDefault(6)) null else border?.stroke,
            if (isDefault(7)) CardDefaults.cardElevation() else elevation ?: CardDefaults.cardElevation(),
            if (isDefault(8)) true else fillMaxWidth,
            !isDefault(9) && fillMaxHeight,
            !isDefault(10) && scrollable,
            if (isDefault(11)) Alignment.CenterVertically else verticalAlignment ?: Alignment.CenterVertically,
            if (isDefault(12)) null else onClick?.let { { it.invoke(); Unit } },
        ) {
            // content gets this Row's RowScope through invokeWithScope.
            invokeWithScope(content, this)
        }
    }
}

/** [SurfaceRow] in the compiled form the Java code calls under the name ButtonRow; bit n of [defaults] takes the default for parameter n. */
@JvmName("ButtonRow")
fun ButtonRowCompiled(
    contentModifier: Modifier, cornerRadius: Float, border: y.v_2?, color: Long, spacing: Float,
    verticalAlignment: Alignment.Vertical?, onClick: Function0<*>?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
) {
    // Bit 0 is not tested, since SurfaceRow's contentModifier has no default; bits 1 to 6 follow
    // SurfaceRow's parameters, e.g. bit 3 picks the theme's surface colour.
    fun isDefault(bit: Int) = (defaults and (1 shl bit)) != 0
    composer.render {
        // MaterialTheme.colorScheme is read inside this block because it can only be read from
        // composable code.
        SurfaceRow(
            contentModifier,
            if (isDefault(1)) 8.dp else cornerRadius.dp,
            if (isDefault(2)) null else border?.stroke,
            if (isDefault(3)) MaterialTheme.colorScheme.surface else Color(color.toULong()),
            if (isDefault(4)) 8.dp else spacing.dp,
            if (isDefault(5)) Alignment.CenterVertically else verticalAlignment ?: Alignment.CenterVertically,
            if (isDefault(6)) null else onClick?.let { { it.invoke(); Unit } },
        ) {
            invokeWithScope(content, this)
        }
    }
}

/** [RoundedSurface] in the compiled form the Java code calls under the name PromoBanner: [OutlinedSurface]. */
@JvmName("PromoBanner")
fun PromoBannerCompiled(
    modifier: Modifier?, cornerRadius: Float, backgroundColor: Long, contentPadding: PaddingValues?,
    outerPadding: PaddingValues?, border: y.v_2?, elevation: CardElevation?, fillMaxWidth: Boolean,
    fillMaxHeight: Boolean, scrollable: Boolean, onClick: Function0<*>?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
) = OutlinedSurface(
    modifier, cornerRadius, backgroundColor, contentPadding, outerPadding, border, elevation, fillMaxWidth,
    fillMaxHeight, scrollable, onClick, content, composer, changed, changed1, defaults
)

/** [SurfaceColumn] in the compiled form the Java code calls under the name LoadingOverlay: [MySurfaceColumn]. */
fun LoadingOverlay(
    contentModifier: Modifier, surfaceModifier: Modifier, cornerRadius: Float, border: y.v_2?, color: Long,
    spacing: Float, horizontalAlignment: Alignment.Horizontal?, onClick: Function0<*>?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int
) = MySurfaceColumn(
    contentModifier, surfaceModifier, cornerRadius, border?.stroke, color, spacing, horizontalAlignment, onClick,
    content, composer, changed
)

/**
 * Material Surface with rounded corners and an optional border around a spaced Column;
 * surfaceModifier applies to the surface and contentModifier to the column inside it.
 */
@Composable
fun SurfaceColumn(
    contentModifier: Modifier,
    surfaceModifier: Modifier,
    cornerRadius: Dp,
    border: BorderStroke? = null,
    color: Color,
    spacing: Dp = 8.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    onClick: (() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // onClick is always given to Surface, but enabled is false without a handler, so such a
    // surface ignores taps and shows no click feedback.
    Surface(
        onClick = { onClick?.invoke() },
        modifier = surfaceModifier,
        enabled = onClick != null,
        shape = RoundedCornerShape(cornerRadius),
        color = color,
        border = border,
    ) {
        Column(contentModifier, Arrangement.spacedBy(spacing), horizontalAlignment) {
            content()
        }
    }
}

/**
 * Row form of SurfaceColumn; the Surface takes no caller modifier, so contentModifier is the only
 * way to size or place the content.
 */
@Composable
fun SurfaceRow(
    contentModifier: Modifier,
    cornerRadius: Dp = 8.dp,
    border: BorderStroke? = null,
    color: Color = MaterialTheme.colorScheme.surface,
    spacing: Dp = 8.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // Same enabled rule as SurfaceColumn: without onClick the surface is not clickable.
    Surface(
        onClick = { onClick?.invoke() },
        enabled = onClick != null,
        shape = RoundedCornerShape(cornerRadius),
        color = color,
        border = border,
    ) {
        Row(contentModifier, Arrangement.spacedBy(spacing), verticalAlignment) {
            content()
        }
    }
}

/**
 * Lays out text as a Paragraph within constraints, with no placeholders and ellipsis off, so lines
 * beyond maxLines are cut without an ellipsis.
 */
fun createParagraph(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
    maxLines: Int,
): Paragraph = Paragraph(
    text, style, constraints, density, fontFamilyResolver, spanStyles, emptyList(),
    maxLines,
    false,
)

/**
 * Shows a view for the view model's selected store, whose buy action forwards the store and then
 * pops the back stack; with no selected store, ComparisonsKt.l is shown instead.
 */
@Composable
fun StoreBuyDialog(
    viewModel: StoreViewModel,
    navController: NavHostController,
    onBuyFromStore: (Store) -> Unit,
) {
    // The hosting activity must be a BaseActivity, or the cast throws.
    val activity = LocalContext.current.findActivity() as BaseActivity
    // remember keeps the holder read in the first composition, so a different viewModel passed
    // later is not read here.
    val selectedStore = remember { viewModel.selectedStore }
    if (selectedStore.value != null) {
        // Rebuilt only when one of its keys changes, so the callback keeps its identity across
        // recompositions.
        val onBuy: (Store) -> Unit = remember(onBuyFromStore, activity, navController) {
            { store ->
                onBuyFromStore(store)
                // The pop comes after the callback, so onBuyFromStore runs while this destination
                // is still on the back stack.
                navController.popBackStack()
            }
        }
        ComparisonsKt.v(selectedStore.value!!, onBuy)
    } else {
        ComparisonsKt.l()
    }
}

/**
 * Adds an entry to visibleEntries when its lifecycle reaches ON_START and removes it on ON_STOP,
 * using one observer per entry for as long as that lifecycle stays in composition.
 */
@Composable
fun TrackVisibleEntries(
    visibleEntries: SnapshotStateList<NavBackStackEntry>,
    backStack: Collection<NavBackStackEntry>,
) {
    val inspectionMode = LocalInspectionMode.current
    for (entry in backStack) {
        // Keyed by the lifecycle, so a new entry or lifecycle gets a fresh observer and the old
        // one is removed in onDispose.
        DisposableEffect(entry.lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                if (inspectionMode && !visibleEntries.contains(entry)) {
                    // In inspection mode any event adds the entry, whatever its lifecycle state.
                    visibleEntries.add(entry)
                }
                // The contains check keeps an entry from being listed twice when ON_START arrives
                // again after a stop.
                if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                    visibleEntries.add(entry)
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    visibleEntries.remove(entry)
                }
            }
            // A newly added lifecycle observer receives the events leading up to the current
            // state, so an entry that has already started gets ON_START at once.
            entry.lifecycle.addObserver(observer)
            onDispose {
                entry.lifecycle.removeObserver(observer)
            }
        }
    }
}

/**
 * Reward popup in an InfoCard with 16 dp padding and a white container; the header shows the
 * reward with a close action, and the body shows it with a more-info action.
 */
@Composable
fun RewardInfoDialog(reward: Reward, onMoreInfo: () -> Unit, onClose: () -> Unit) {
    InfoCard(
        modifier = Modifier.padding(16.dp),
        containerColor = Color.White,
        header = { RewardDialogHeader(reward, onClose) },
        content = { RewardDialogBody(reward, onMoreInfo) },
    )
}

/**
 * Full-size map with store and charger markers and a loading indicator over it until the map
 * reports it has loaded.
 */
@Composable
fun StoresMap(
    mapState: MapState,
    stores: () -> List<Store>,
    chargers: () -> List<Any>,
    onStoreClick: (Store) -> Unit,
    onMarkerClick: (Any) -> Unit,
    onMapLoaded: () -> Unit,
    onCameraMoved: (Any, Any) -> Unit,
) {
    val context = LocalContext.current
    // False until MapView's onMapLoaded runs; it is not saved, so a new composition of this map
    // starts as not loaded again.
    val isMapLoaded = remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize()) {
        // The caller's onMapLoaded runs first, then the flag flips and the indicator hides.
        MapView(
            modifier = Modifier.fillMaxSize(),
            mapState = mapState,
            onMapLoaded = {
                onMapLoaded()
                isMapLoaded.value = true
            },
        ) {
            // stores and chargers are passed on as lambdas, not read here.
            StoreMapContent(stores, chargers, context, mapState, onStoreClick, onMarkerClick)
        }
        // Placed after MapView in the Box, so it is drawn on top of the map; its lambda reads the
        // flag, so it stays shown until the map loads.
        LoadingIndicator { !isMapLoaded.value }
    }
}

/**
 * Confirmation bar inside a Box; the bar is built by ConfirmationBottomBarContent inside
 * ComparisonsKt.j.
 */
@Composable
fun BoxScope.ConfirmationBottomBar(
    onButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    ComparisonsKt.j {
        // The qualified this passes this function's BoxScope, not any receiver of the inner
        // lambda.
        ConfirmationBottomBarContent(this@ConfirmationBottomBar, onButtonClicked, onCloseClicked, onDismissRequest)
    }
}

/**
 * Bottom sheet for one store, opened with skipPartiallyExpanded set; store and show are lambdas,
 * so their values are not read here.
 */
@Composable
fun StoreSheet(
    store: () -> Store?,
    show: () -> Boolean,
    onDismiss: () -> Unit,
    onBuyFromStore: (Store) -> Unit,
) {
    val context = LocalContext.current
    AppBottomSheet(
        skipPartiallyExpanded = true,
        onDismiss = onDismiss,
        show = show,
    ) {
        // The context read at composition is handed to the sheet content together with the buy and
        // dismiss callbacks.
        StoreSheetContent(store, onBuyFromStore, context, onDismiss)
    }
}

@Composable
fun ChargersScreen(
    mapState: MapState,
    isLoading: () -> Boolean,
    stores: () -> List<Store>,
    showChargers: () -> Boolean,
    chargers: () -> List<Any>,
    uiEvents: (Any) -> Unit,
) {
    // Transparent LoadingContainer driven by the isLoading lambda; uiEvents goes straight to
    // ChargersContent.
    LoadingContainer(null, Color.Transparent, isLoading) {
        ChargersContent(uiEvents, showChargers, mapState, stores, chargers)
    }
}

/**
 * Pull-to-refresh wrapper around content that calls onRefresh on each swipe.
 */
@Composable
fun RefreshableContent(
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Not tied to onRefresh's work: the effect below resets it right away, so the indicator does
    // not wait for a refresh to finish.
    val isRefreshing = remember { mutableStateOf(false) }
    // Trace: a swipe sets true, the effect relaunches with true and sets false, and the next
    // composition passes false to the swipe state.
    LaunchedEffect(isRefreshing.value) {
        if (isRefreshing.value) {
            isRefreshing.value = false
        }
    }
    // Receives the current flag on every composition, so the indicator follows isRefreshing.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing.value)
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = {
            isRefreshing.value = true
            onRefresh()
        },
        modifier = modifier,
    ) {
        content()
    }
}

/**
 * Builds a Hilt view model factory for the owner from the nearest ComponentActivity in the context
 * chain, delegating to the owner's default factory; returns null when the owner offers no default
 * factory.
 */
@Composable
fun createHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner): HiltViewModelFactory? {
    if (viewModelStoreOwner !is HasDefaultViewModelProviderFactory) {
        return null
    }
    var context = LocalContext.current
    val delegateFactory = viewModelStoreOwner.defaultViewModelProviderFactory
    // Walks the context wrappers until the hosting activity is found.
    while (true) {
        // A context that is not a ContextWrapper ends the walk; every ComponentActivity is a
        // ContextWrapper, so this test cannot skip an activity.
        if (context !is ContextWrapper) {
            throw IllegalStateException(
                "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
            )
        }
        if (context is ComponentActivity) {
            return HiltViewModelFactory.createInternal(context, delegateFactory) as HiltViewModelFactory
        }
        // Example: a ContextThemeWrapper around the activity takes one step here before the
        // activity check matches.
        context = context.baseContext
    }
}

/**
 * Converts a dimension resource to dp: getDimension gives pixels already scaled for the display,
 * and dividing by density undoes that; e.g. 16 dp on a density 2.5 screen is 40 px, which gives
 * back 16.
 */
@Composable
@ReadOnlyComposable
fun dimenToDp(@DimenRes id: Int): Float {
    val context = LocalContext.current
    val density = LocalDensity.current
    return context.resources.getDimension(id) / density.density
}

/**
 * Returns componentHolder cast to entryPointClass, unwrapping component managers until a generated
 * component is reached.
 */
fun getEntryPoint(entryPointClass: Class<*>, componentHolder: Any): Any? {
    if (componentHolder is GeneratedComponent) {
        // cast throws ClassCastException when the component does not implement the entry point.
        return entryPointClass.cast(componentHolder)
    }
    if (componentHolder !is GeneratedComponentManager<*>) {
        throw IllegalStateException(
            "Given component holder " + componentHolder.javaClass +
                " does not implement " + GeneratedComponent::class.java +
                " or " + GeneratedComponentManager::class.java
        )
    }
    // The manager's component is checked again, so managers that return other managers are
    // followed to the end.
    return getEntryPoint(entryPointClass, componentHolder.generatedComponent())
}

/**
 * Gathers the advertising id and limit-tracking flag, the installer package and, from a matching
 * content provider, an attribution id; the result is cached process-wide, and a cached copy
 * younger than an hour is returned.
 */
fun getAttributionIdentifiers(context: Context): AttributionIdentifiers? {
    // First source: the advertising id client, looked up by reflection.
    var identifiers: AttributionIdentifiers? = null
    // Any exception in this first source discards the partial result, and the service binding
    // below is tried.
    try {
        if (context.isGooglePlayServicesAvailable()) {
            val getInfoMethod = ComparisonsKt.d0(
                "com.google.android.gms.ads.identifier.AdvertisingIdClient",
                "getAdvertisingIdInfo",
                Context::class.java,
            )
            if (getInfoMethod != null) {
                val advertisingInfo = ComparisonsKt.g0(null, getInfoMethod, context)
                if (advertisingInfo != null) {
                    val getIdMethod = ComparisonsKt.c0(advertisingInfo.javaClass, "getId")
                    val isLimitAdTrackingEnabledMethod =
                        ComparisonsKt.c0(advertisingInfo.javaClass, "isLimitAdTrackingEnabled")
                    // Both methods must be found; otherwise identifiers stays null for the second
                    // source.
                    if (getIdMethod != null && isLimitAdTrackingEnabledMethod != null) {
                        val fromReflection = AttributionIdentifiers()
                        // The id may be null, and a null limit-tracking result is stored as false.
                        fromReflection.androidAdvertiserId = ComparisonsKt.g0(advertisingInfo, getIdMethod) as String?
                        val limitTracking = ComparisonsKt.g0(advertisingInfo, isLimitAdTrackingEnabledMethod) as Boolean?
                        fromReflection.isTrackingLimited = limitTracking ?: false
                        identifiers = fromReflection
                    }
                }
            }
        }
    } catch (e: Exception) {
        identifiers = null
    }

    // Second source: binding the advertising id service directly.
    if (identifiers == null) {
        // Binding is attempted only off the main thread; on the main thread this step is skipped,
        // and the thread check below then rejects the call.
        if (context.isGooglePlayServicesAvailable() && Looper.myLooper() != Looper.getMainLooper()) {
            val connection = AdvertisingServiceConnection()
            val intent = Intent("com.google.android.gms.ads.identifier.service.START")
            intent.setPackage("com.google.android.gms")
            // A SecurityException from bindService counts as not bound, so no unbind is attempted.
            val bound = try {
                context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
            } catch (e: SecurityException) {
                false
            }
            // When bound, the service is always unbound in finally, whether reading the id
            // succeeds or throws.
            if (bound) {
                try {
                    val advertisingInfo = AdvertisingInfo(connection.getBinder())
                    val fromService = AttributionIdentifiers()
                    fromService.androidAdvertiserId = advertisingInfo.getAdvertiserId()
                    fromService.isTrackingLimited = advertisingInfo.isTrackingLimited()
                    identifiers = fromService
                } catch (e: Exception) {
                    identifiers = null
                } finally {
                    context.unbindService(connection)
                }
            }
        }
        // From here identifiers is never null: when both sources fail, an empty
        // AttributionIdentifiers is used.
        if (identifiers == null) {
            identifiers = AttributionIdentifiers()
        }
    }

    var cursor: Cursor? = null
    try {
        // On the main thread the SdkException is thrown here; if it is an Exception, the catch
        // below returns null, and otherwise it is rethrown, so this function needs a background
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw SdkException("getAttributionIdentifiers cannot be called on the main thread.")
        }
        val cachedIdentifiers = AttributionIdentifiers.cached
        // A cached result fetched under 3,600,000 ms (one hour) ago is returned in place of the
        // one just gathered; e.g. a copy fetched 59 minutes ago is reused, and one fetched 61
        // minutes ago is replaced.
        if (cachedIdentifiers != null && System.currentTimeMillis() - cachedIdentifiers.fetchTime < 3600000L) {
            return cachedIdentifiers
        }
        val projection = arrayOf("aid", "androidid", "limit_tracking")
        val contentProviderInfo = context.packageManager
            .resolveContentProvider("com.facebook.katana.provider.AttributionIdProvider", 0)
        val wakizashiProviderInfo = context.packageManager
            .resolveContentProvider("com.facebook.wakizashi.provider.AttributionIdProvider", 0)
        // The first provider wins when it resolves and its package passes SignatureValidator, and
        // the second is tried only otherwise; if neither passes, the URI is null.
        val providerUri: Uri? = if (contentProviderInfo != null &&
            SignatureValidator.validateSignature(context, contentProviderInfo.packageName)
        ) {
            Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider")
        } else if (wakizashiProviderInfo != null &&
            SignatureValidator.validateSignature(context, wakizashiProviderInfo.packageName)
        ) {
            Uri.parse("content://com.facebook.wakizashi.provider.AttributionIdProvider")
        } else {
            null
        }
        val packageManager: PackageManager? = context.packageManager
        // The installer package is recorded only when the package manager reports one; otherwise
        // the field keeps its value.
        val installerPackageName = packageManager?.getInstallerPackageName(context.packageName)
        if (installerPackageName != null) {
            identifiers.androidInstallerPackage = installerPackageName
        }
        // With no provider, the gathered values are stamped, cached and returned without a query.
        if (providerUri == null) {
            identifiers.fetchTime = System.currentTimeMillis()
            AttributionIdentifiers.cached = identifiers
            return identifiers
        }
        cursor = context.contentResolver.query(providerUri, projection, null, null, null)
        // A null cursor or one with no rows is handled like a missing provider, and the cursor is
        // closed when there is one.
        if (cursor == null || !cursor.moveToFirst()) {
            identifiers.fetchTime = System.currentTimeMillis()
            AttributionIdentifiers.cached = identifiers
            cursor?.close()
            return identifiers
        }
        val attributionColumnIndex = cursor.getColumnIndex("aid")
        val androidIdColumnIndex = cursor.getColumnIndex("androidid")
        val limitTrackingColumnIndex = cursor.getColumnIndex("limit_tracking")
        // Reads the attribution id from the first row.
        identifiers.attributionId = cursor.getString(attributionColumnIndex)
        // The provider's values fill the advertiser id and flag only when neither source set an id
        // and both columns have an index above 0, so a missing column (-1) or one at index 0 is
        // skipped; e.g. indexes 0, 1, 2 for aid, androidid, limit_tracking pass.
        if (androidIdColumnIndex > 0 && limitTrackingColumnIndex > 0 && identifiers.androidAdvertiserId == null) {
            identifiers.androidAdvertiserId = cursor.getString(androidIdColumnIndex)
            // parseBoolean is true only for "true", ignoring case; null or any other text gives
            // false.
            identifiers.isTrackingLimited = java.lang.Boolean.parseBoolean(cursor.getString(limitTrackingColumnIndex))
        }
    } catch (e: Exception) {
        "Caught unexpected exception in getAttributionId(): $e"
        // Any Exception closes the cursor and returns null, leaving the cache unchanged.
        cursor?.close()
        return null
    } catch (e: Throwable) {
        // Other throwables also close the cursor before propagating.
        cursor?.close()
        throw e
    }
    cursor?.close()
    // A successful query stamps the fetch time and replaces the process-wide cache with this
    // result.
    identifiers.fetchTime = System.currentTimeMillis()
    AttributionIdentifiers.cached = identifiers
    return identifiers
}
