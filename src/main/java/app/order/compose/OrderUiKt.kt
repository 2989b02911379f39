/*
 * Renders the order screens in Jetpack Compose and also holds standalone helpers for text layout,
 * UTF-8 decoding, HTTP cache headers, WorkManager value codes and composition operation arguments.
 * Order data flows from orderStatusCard, which turns the numeric status into an OrderStatus, into
 * the placed, confirmed and on-the-way steps. Each step is drawn by orderStepRow, with statusRow
 * as its timeline marker, and screens wrap their content in screenLayout or screenScaffold.
 * utf8Decode shares byteArray, byteCount and byteIndex with readContinuationByte and must fill
 * them before any read. The capitalized functions at the end rebuild default arguments from a
 * bitmask and forward to the lowercase composables.
 */
@file:JvmName("OrderUiKt")

package app.order.compose

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.Layout
import android.util.Base64
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.collection.MutableScatterMap
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import textfield.LegacyTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalContentColor
import androidx.compose.material.contentColorFor
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import changelist.Operations
import androidx.compose.runtime.collectAsState
import changelist.composeImmediateRuntimeError
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import api.ApiClient
import api.ConnectionCallbacks
import api.OnConnectionFailedListener
import app.order.ui.OrderStatus
import app.order.ui.StepStatus
import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.VolleyLog
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.core.model.products.Rating
import com.quanebex.core.model.products.Review
import com.quanebex.core.model.products.Reviewer
import com.quanebex.core.model.util.isArabic
import com.quanebex.gasable.R
import runtime.render
import common.getStatusTag
import common.thenIf
import components.CardContainer
import components.ClickableCard
import components.OutlinedCardContainer
import app.loader.RefreshableContent
import components.RowContainer
import connection.ConnectionListener
import coroutines.COMPLETING_WAITING_CHILDREN
import coroutines.CompletedExceptionally
import coroutines.unboxState
import decoding.Utf8DecodeException
import encoding.DecodeOptions
import app.cart.DataSource as ItemManager
import kotlinx.coroutines.flow.Flow
import lazykeys.DefaultLazyKey
import lazylayout.IntervalList
import modifiers.fractionHeight
import rating.RatingBar
import scopes.ScopeCoroutine
import settings.ClientSettings
import sheets.AppBottomSheet
import status.StatusTag
import theme.CardBorder
import theme.ChipAltColor
import theme.ChipColor
import theme.InactiveColor
import theme.PendingColor
import theme.PrimaryColor
import theme.TextDarkColor
import transitions.SizeAnimationElement
import transitions.TransitionContentScope
import transitions.TransitionMeasurePolicy
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.max
import kotlin.math.min

// State of the running UTF-8 decode: the input symbols, their count and the read position.
var byteArray: IntArray = IntArray(0)
/**
 * Number of valid entries in byteArray. utf8Decode sets it to the input's code point count. A read
 * at exactly this position ends the decode, and a read past it raises an error.
 */
var byteCount: Int = 0
/**
 * Position of the next entry to read. utf8Decode resets it to 0, and each read in utf8Decode or
 * readContinuationByte advances it by one. Because it is top-level state, decodes must not overlap
 * across threads.
 */
var byteIndex: Int = 0

/**
 * Shows a 50dp logo beside the bold title and a read-only rating bar. The value passed as
 * headLineSmallTextSize is what the rating bar shows.
 */
@Composable
@JvmName("LogoWithText")
fun logoWithText(orderTitle: String, distributor: String, headLineSmallTextSize: Double) {
    Row(
        modifier = Modifier.background(Color.White, RectangleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A non-empty distributor string goes to ComparisonsKt.s together with the 50dp size and
        // the distributor drawable. An empty one leads to drawing that drawable directly as an
        // Image.
        if (distributor.isNotEmpty()) {
            comparisons.ComparisonsKt.s(distributor, Modifier.size(50.dp), R.drawable.distributor)
        } else {
            Image(
                painter = painterResource(R.drawable.distributor),
                contentDescription = null,
                modifier = Modifier.size(50.dp)
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = orderTitle,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            RatingBar(rating = headLineSmallTextSize, activeColor = PrimaryColor, readOnly = true)
        }
    }
}

/**
 * Ticking the checkbox calls onClick, and the arrow button calls onCheckedChange. The box shows
 * only the checked parameter, so the caller must flip that value for the tick to change.
 */
@Composable
fun toggleButton(
    checked: Boolean,
    onCheckedChange: () -> Unit,
    onClick: () -> Unit
) {
    CardContainer(contentPadding = PaddingValues(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = checked,
                onCheckedChange = { onClick() }
            )
            IconButton(onClick = onCheckedChange) {
                Icon(
                    painter = painterResource(R.drawable.arrow_right),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Builds a fresh OrderStatus from order.orderStatus on every composition and hands it to the three
 * step composables. Every click inside them reports the same order to onClick.
 */
@Composable
fun orderStatusCard(order: Order, onClick: (Order) -> Unit) {
    val orderStatus = order.orderStatus
    val status = OrderStatus()
    status.firstStatus = StepStatus.Waiting
    status.secondStatus = StepStatus.Waiting
    status.thirdStatus = StepStatus.Waiting
    // Only codes 0, 1 and 6 advance the timeline. Code 0 marks the first step done. Code 1 marks
    // it done, puts the second in progress and sets wait and justClosedOrder. Code 6 marks two
    // steps done, puts the third in progress and sets wait and onTheWay. Any other code leaves all
    // three steps Waiting and sets none of these flags here.
    when (orderStatus) {
        0 -> {
            status.waiting = true
            status.firstStatus = StepStatus.Done
        }

        1 -> {
            status.wait = true
            status.justClosedOrder = true
            status.firstStatus = StepStatus.Done
            status.secondStatus = StepStatus.Progress
        }

        6 -> {
            status.wait = true
            status.onTheWay = true
            status.firstStatus = StepStatus.Done
            status.secondStatus = StepStatus.Done
            status.thirdStatus = StepStatus.Progress
        }
    }
    // orderConfirmedStep draws only when wait is set, and onTheWayStep only when onTheWay is set.
    // So code 0 shows just the placed step, while code 6 shows all three.
    CardContainer(
        contentPadding = PaddingValues(vertical = 16.dp)
    ) {
        orderPlacedStep(order, status, { onClick(order) }, { onClick(order) })
        orderConfirmedStep(order, status, { onClick(order) }, { onClick(order) })
        onTheWayStep(order, status, { onClick(order) }, { onClick(order) }, { onClick(order) })
    }
}

/**
 * Outlined card showing the driver name, or an empty text when it is null, in the width left of
 * the arrow button. Only the arrow triggers onClick.
 */
@Composable
fun orderActions(order: Order, onClick: () -> Unit) {
    OutlinedCardContainer(
        contentPadding = PaddingValues(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = order.driverName.orEmpty(),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium
            )
            IconButton(onClick = onClick) {
                Icon(
                    painter = painterResource(R.drawable.arrow_right),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * The filter toggle gets onToggleFilter for both its checkbox and its arrow, so either control
 * flips the filter through the caller. Each rating row is labelled with its list position,
 * starting at 0.
 */
@Composable
fun ratingsList(
    ratings: List<Rating>,
    showOnly5Stars: Boolean,
    onToggleFilter: () -> Unit,
) {
    CardContainer {
        toggleButton(showOnly5Stars, onToggleFilter, onToggleFilter)
        ratings.forEachIndexed { index, rating ->
            ratingStars(index, rating)
        }
    }
}

@Composable
fun reviewsSection(
    avgRating: Double,
    onClick: (() -> Unit)? = null
) {
    val title = stringResource(R.string.product_reviews)
    Text(
        text = title,
        color = MaterialTheme.colorScheme.secondary,
        style = MaterialTheme.typography.titleMedium
    )
    // The row accepts clicks only when a callback is given. With a null onClick it is laid out the
    // same but ignores taps.
    val interaction = onClick != null
    RowContainer(
        modifier = Modifier
            .clickable(enabled = interaction) { onClick?.invoke() }
            .wrapContentHeight()
            .padding(vertical = 4.dp)
    ) {
        // The average is printed with Double.toString, so 4.0 shows as "4.0" and 4.25 as "4.25",
        // with no rounding applied.
        Text(
            text = avgRating.toString(),
            style = MaterialTheme.typography.bodyLarge
        )
        RatingBar(rating = avgRating, activeColor = PrimaryColor, readOnly = true)
    }
}

@Composable
fun ratingsSection(
    ratings: () -> List<Rating>,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    // The ratings lambda is called during composition, so any state read inside it recomposes this
    // section. An empty list renders nothing, not even the card.
    val ratingGroups = ratings()
    if (ratingGroups.isNotEmpty()) {
        CardContainer(
            contentPadding = contentPadding,
            spacing = 16.dp,
            fillMaxWidth = true,
            horizontalAlignment = Alignment.Start
        ) {
            ratingGroups.forEachIndexed { index, ratingGroup ->
                ratingStars(index, ratingGroup)
            }
        }
    }
}

@Composable
fun reviewsDialog(
    reviewsFlow: Flow<List<Review>>,
    ratings: () -> List<Rating>,
    onClose: () -> Unit
) {
    // The layout puts a close button in the top bar, the rating summary first, and then one card
    // per review. Reviews start as an empty list until reviewsFlow emits, so only the ratings show
    // at first. Collection lasts as long as this composable stays in composition.
    screenLayout(
        modifier = Modifier.padding(16.dp),
        spacing = 8.dp,
        containerColor = MaterialTheme.colorScheme.background,
        horizontalAlignment = Alignment.Start,
        topBar = {
            IconButton(onClick = onClose) {
                Icon(
                    painter = painterResource(R.drawable.close),
                    contentDescription = null
                )
            }
        },
        content = {
            ratingsSection(ratings = ratings)
            val reviews by reviewsFlow.collectAsState(initial = emptyList())
            reviews.forEach { review ->
                reviewItem(review)
            }
        }
    )
}

@Composable
fun surfaceContainer(
    modifier: Modifier,
    shape: Shape,
    color: Color,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp,
    content: @Composable () -> Unit
) {
    // Adds elevation to the inherited LocalAbsoluteElevation so nested containers see their total
    // height. For example, 2dp inside a 4dp parent provides 6dp to children. contentColor is
    // provided through the material LocalContentColor.
    val absoluteElevation = LocalAbsoluteElevation.current + elevation
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteElevation provides absoluteElevation
    ) {
        // The modifier order matters. The shadow is drawn unclipped outside the shape, then come
        // the optional border and the background, and only then is the content clipped to the
        // shape. propagateMinConstraints passes the minimum size on, so a single child fills the
        // surface.
        Box(
            modifier = modifier
                .shadow(elevation, shape, clip = false)
                .then(if (border != null) Modifier.border(border, shape) else Modifier)
                .background(color, shape)
                .clip(shape),
            propagateMinConstraints = true
        ) {
            content()
        }
    }
}

/**
 * Draws one timeline marker: a 28dp circle, primary when Done and PendingColor otherwise. Inside
 * it sits a white check, an 8dp primary dot or a 6dp secondary dot, depending on status. Setting
 * check adds a connector line below the circle.
 */
@Composable
fun statusRow(
    modifier: Modifier = Modifier,
    status: StepStatus,
    check: Boolean = true
) {
    val color = if (status == StepStatus.Done) PrimaryColor else PendingColor
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .background(color, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            when (status) {
                StepStatus.Done -> {
                    Icon(
                        painter = painterResource(R.drawable.ic_true),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                        tint = Color.White
                    )
                }

                StepStatus.Progress -> {
                    Spacer(
                        modifier = Modifier
                            .size(8.dp)
                            .background(PrimaryColor, CircleShape)
                    )
                }

                StepStatus.Waiting -> {
                    Spacer(
                        modifier = Modifier
                            .size(6.dp)
                            .background(MaterialTheme.colorScheme.secondary, CircleShape)
                    )
                }
            }
        }

        // The connector is 2dp wide and fills the height the Column gets from its modifier. Its
        // colour matches the circle, so a finished step draws a primary line.
        if (check) {
            Spacer(
                modifier = Modifier
                    .width(2.dp)
                    .fillMaxHeight(1f)
                    .background(color, RectangleShape)
            )
        }
    }
}

/**
 * The pool size is processors minus one, held between 2 and 4. With 8 cores, min(7, 4) gives 4
 * threads; with 2 cores, max(2, 1) gives 2. The thread factory comes from androidx.work.c_2 with
 * the isTaskExecutor flag.
 */
fun createDefaultExecutor(isTaskExecutor: Boolean): ExecutorService {
    val factory = androidx.work.c_2(isTaskExecutor)
    return Executors.newFixedThreadPool(
        max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)),
        factory
    )
}

/**
 * Both rectangles must hit text. If the start maps to a collapsed range, the end is never computed
 * and TextRange.Zero is returned; a collapsed end also returns Zero. Otherwise the two ranges
 * merge into one span: start (2, 5) and end (8, 12) give (2, 12) in either order.
 */
fun getRangeForScreenRects(
    state: LegacyTextFieldState,
    startRect: Rect,
    endRect: Rect,
    granularity: TextGranularity
): TextRange {
    val startRange = getRangeForScreenRect(state, startRect, granularity)
    if (startRange.collapsed) {
        return TextRange.Zero
    }
    val endRange = getRangeForScreenRect(state, endRect, granularity)
    if (endRange.collapsed) {
        return TextRange.Zero
    }
    val start = min(startRange.start, endRange.start)
    val end = max(startRange.end, endRange.end)
    return TextRange(start, end)
}

/**
 * Inside a line, an offset is a boundary when the bidi run direction at it differs from the run
 * direction of the character before it. At a line start or end that comparison would cross lines,
 * so the run at the offset is compared with the paragraph direction instead.
 */
fun isBidiBoundary(layout: TextLayoutResult, offset: Int): Boolean {
    val line = layout.getLineForOffset(offset)
    return if (offset != layout.getLineStart(line) && offset != layout.getLineEnd(line)) {
        layout.getBidiRunDirection(offset) != layout.getBidiRunDirection(offset - 1)
    } else {
        layout.getParagraphDirection(offset) != layout.getBidiRunDirection(offset)
    }
}

/**
 * Reads an int count, then for each entry a modified-UTF-8 string parsed as a Uri and a boolean
 * flag. Each pair is wrapped in androidx.work.d_2, and the set keeps insertion order. An empty
 * array returns an empty set without opening any stream.
 */
fun byteArrayToSetOfTriggers(bytes: ByteArray): LinkedHashSet<androidx.work.d_2> {
    val triggers = LinkedHashSet<androidx.work.d_2>()
    if (bytes.isEmpty()) {
        return triggers
    }
    ByteArrayInputStream(bytes).use { byteStream ->
        try {
            ObjectInputStream(byteStream).use { objectStream ->
                val count = objectStream.readInt()
                for (i in 0 until count) {
                    val uri = Uri.parse(objectStream.readUTF())
                    val triggeredForDescendants = objectStream.readBoolean()
                    triggers.add(androidx.work.d_2(uri, triggeredForDescendants))
                }
            }
        } catch (e: IOException) {
            // On an IOException, such as input that ends before count entries, the stack trace is
            // printed. The entries read so far are still returned, so a partial set is possible.
            e.printStackTrace()
        }
    }
    return triggers
}

/**
 * Code points in U+D800..U+DFFF are surrogates and not scalar values. Strict mode throws with the
 * value in uppercase hex, for example "U+D800". Lenient mode returns false so the caller can
 * substitute a replacement.
 */
fun checkScalarValue(codePoint: Int, strict: Boolean): Boolean {
    if (codePoint in 0xD800..0xDFFF) {
        if (strict) {
            throw Utf8DecodeException(
                "Lone surrogate U+" + Integer.toHexString(codePoint).uppercase() + " is not a scalar value"
            )
        }
        return false
    }
    return true
}

/**
 * Each code point of byteString stands for one byte value. The code points are copied into the
 * shared byteArray and then decoded as UTF-8 symbols of one to four bytes. readContinuationByte
 * consumes every trailing byte, and the symbols are rebuilt into a String.
 */
fun utf8Decode(byteString: String, options: DecodeOptions): String {
    val strict = options.strict
    val length = byteString.length
    // Counting code points first sizes the array exactly. A surrogate pair in the input counts as
    // one entry.
    val codePointCount = byteString.codePointCount(0, length)
    val codePoints = IntArray(codePointCount)
    var offset = 0
    var index = 0
    // Steps by Character.charCount, so a supplementary character advances two chars but fills one
    // slot.
    while (offset < length) {
        val codePoint = byteString.codePointAt(offset)
        codePoints[index] = codePoint
        offset += Character.charCount(codePoint)
        index++
    }
    // These three assignments must happen before any readContinuationByte call, since that
    // function reads only the shared state.
    byteArray = codePoints
    byteCount = codePointCount
    byteIndex = 0
    val decoded = ArrayList<Int>()
    while (true) {
        val current = byteIndex
        // Reaching exactly byteCount yields the -1 end marker. An index beyond it means the shared
        // state was moved outside this loop and is rejected.
        if (current > byteCount) {
            throw Utf8DecodeException("Invalid byte index")
        }
        var symbol: Int
        if (current == byteCount) {
            symbol = -1
        } else {
            val byte1 = byteArray[current]
            symbol = byte1 and 0xFF
            byteIndex = current + 1
            // A clear high bit means a one-byte ASCII symbol, kept as masked above.
            if ((byte1 and 0x80) != 0) {
                // A lead byte of the form 110xxxxx starts a two-byte symbol: five payload bits
                // come from the lead and six from the continuation. Results below 0x80 are
                // overlong and rejected; for example, 0xC1 0x81 gives 0x41 and throws.
                if ((byte1 and 0xE0) == 0xC0) {
                    symbol = ((byte1 and 0x1F) shl 6) or readContinuationByte()
                    if (symbol < 0x80) {
                        throw Utf8DecodeException("Invalid continuation byte")
                    }
                } else if ((byte1 and 0xF0) == 0xE0) {
                    // Kotlin evaluates operands left to right, so the first read is the second
                    // byte, shifted by 6, and the last read is the third byte. For example, 0xE2
                    // 0x82 0xAC gives 0x80 or 0x2000 or 0x2C, which is 0x20AC. Values under 0x800
                    // are overlong.
                    symbol = (readContinuationByte() shl 6) or ((byte1 and 0x0F) shl 12) or readContinuationByte()
                    if (symbol < 0x800) {
                        throw Utf8DecodeException("Invalid continuation byte")
                    }
                    // A decoded surrogate throws in strict mode and becomes U+FFFD otherwise.
                    if (!checkScalarValue(symbol, strict)) {
                        symbol = 0xFFFD
                    }
                } else {
                    // Any lead byte that is not of the form 11110xxx is rejected here, including a
                    // stray continuation byte 10xxxxxx.
                    if ((byte1 and 0xF8) != 0xF0) {
                        throw Utf8DecodeException("Invalid continuation byte")
                    }
                    // Four bytes give 21 bits. Because the lead matched 11110xxx, masking it with
                    // 0x0F keeps only its low three bits. For example, 0xF0 0x9F 0x98 0x80 gives
                    // 0x1F000 or 0x600, which is 0x1F600. Results outside 0x10000..0x10FFFF are
                    // rejected.
                    symbol = (readContinuationByte() shl 12) or ((byte1 and 0x0F) shl 18) or
                        (readContinuationByte() shl 6) or readContinuationByte()
                    if (symbol < 0x10000 || symbol > 0x10FFFF) {
                        throw Utf8DecodeException("Invalid continuation byte")
                    }
                }
            }
        }
        // -1 only marks the end of input and never a decoded value, since every symbol built above
        // is non-negative.
        if (symbol == -1) {
            break
        }
        decoded.add(symbol)
    }
    // The symbols are copied to an IntArray and appended one code point at a time, so symbols
    // above U+FFFF become surrogate pairs in the result.
    val size = decoded.size
    val symbols = IntArray(size)
    for (i in 0 until size) {
        symbols[i] = decoded[i]
    }
    val builder = StringBuilder()
    for (i in 0 until size) {
        builder.appendCodePoint(symbols[i])
    }
    return builder.toString()
}

/**
 * Equal strings match at once. Otherwise current matches only if it is one fully parenthesized
 * expression whose inside, trimmed, equals other. "( 5 )" matches "5" and "((x))" matches "(x)".
 * "(a)(b)" fails because the depth drops to zero before the last character.
 */
fun defaultValueEquals(current: String, other: String?): Boolean {
    if (current == other) {
        return true
    }
    if (current.isEmpty()) {
        return false
    }
    // Tracks the nesting depth while scanning. The first character must open a parenthesis, and
    // the depth may return to zero only on the final character.
    var openParentheses = 0
    for ((index, char) in current.withIndex()) {
        if (index == 0 && char != '(') {
            return false
        }
        if (char == '(') {
            openParentheses++
        } else if (char == ')') {
            openParentheses--
            if (openParentheses == 0 && index != current.length - 1) {
                return false
            }
        }
    }
    // Unbalanced text such as "((x)" ends with a depth of 1 and fails. Only one outer layer is
    // ever stripped.
    if (openParentheses == 0) {
        return current.substring(1, current.length - 1).trim() == other
    }
    return false
}

/**
 * Hashes each signing certificate of the app's own package with SHA-1, Base64-encodes each digest
 * and joins the results with colons. If the package is not found or no SHA-1 provider exists, the
 * result is an empty string.
 */
fun getSignatureHashes(ctx: Context): String {
    return try {
        val signatures: Array<Signature> =
            ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()
        val builder = StringBuilder()
        // The same MessageDigest is reused. Calling digest() resets it, so each hash covers
        // exactly one signature.
        val digest = MessageDigest.getInstance("SHA1")
        for (signature in signatures) {
            digest.update(signature.toByteArray())
            // Base64.DEFAULT ends its output with a newline, so each encoded hash carries a line
            // break before its colon.
            builder.append(Base64.encodeToString(digest.digest(), Base64.DEFAULT))
            builder.append(":")
        }
        // Only the trailing colon is dropped, and only when something was appended, so a package
        // without signatures yields an empty string instead of an index error.
        if (builder.isNotEmpty()) {
            builder.setLength(builder.length - 1)
        }
        builder.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    } catch (e: NoSuchAlgorithmException) {
        ""
    }
}

/**
 * Picks the line at the point's y position, then accepts it only if the point lies within that
 * line's top and bottom and within the paragraph width. Each bound is widened by the handwriting
 * margin, which is 0 without a ViewConfiguration. With margin 4 and a line spanning y 10..30, y 7
 * is accepted and y 5 returns -1.
 */
fun getLineForHandwritingGesture(
    multiParagraph: MultiParagraph,
    localPoint: Offset,
    viewConfiguration: ViewConfiguration?
): Int {
    val lineMargin = viewConfiguration?.handwritingGestureLineMargin ?: 0f
    val line = multiParagraph.getLineForVerticalPosition(localPoint.y)
    if (!(localPoint.y < multiParagraph.getLineTop(line) - lineMargin) &&
        !(localPoint.y > multiParagraph.getLineBottom(line) + lineMargin) &&
        !(localPoint.x < -lineMargin) &&
        !(localPoint.x > multiParagraph.width + lineMargin)
    ) {
        return line
    }
    return -1
}

fun getLineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
    if (offset <= 0) {
        return 0
    }
    if (offset >= layout.text.length) {
        return layout.lineCount - 1
    }
    var line = layout.getLineForOffset(offset)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    // Offsets strictly inside a line need no adjustment.
    if (lineStart != offset && lineEnd != offset) {
        return line
    }
    if (lineStart == offset) {
        if (upstream) {
            line--
        }
    } else if (!upstream) {
        line++
    }
    return line
}

/**
 * Returns TextRange.Zero until both a text layout and layout coordinates exist. The screen
 * rectangle is shifted by the local position of the screen origin so it lands in the text's own
 * coordinates. Only segments at the given granularity whose centre falls inside the rectangle are
 * included.
 */
fun getRangeForScreenRect(
    state: LegacyTextFieldState,
    screenRect: Rect,
    granularity: TextGranularity
): TextRange {
    val multiParagraph = state.layoutResult?.value?.multiParagraph
    val coordinates = state.layoutCoordinates
    return if (multiParagraph != null && coordinates != null) {
        multiParagraph.getRangeForRect(
            screenRect.translate(coordinates.screenToLocal(Offset.Zero)),
            granularity,
            TextInclusionStrategy.ContainsCenter
        )
    } else {
        TextRange.Zero
    }
}

/**
 * Integer codes map as 0 for exponential and 1 for linear. Any other value throws
 * IllegalArgumentException naming the value.
 */
fun intToBackoffPolicy(value: Int): BackoffPolicy {
    return when (value) {
        0 -> BackoffPolicy.EXPONENTIAL
        1 -> BackoffPolicy.LINEAR
        else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
    }
}

/**
 * Inside RefreshableContent with onRefresh, the cart order's actions card comes first, when there
 * is one, followed by a status badge for each order. Every click reports the order that was
 * tapped.
 */
@Composable
fun cartOrdersScreen(
    ordersStatus: () -> List<Order>,
    cartOrder: () -> Order?,
    onRefresh: () -> Unit,
    onItemClicked: (Order) -> Unit
) {
    RefreshableContent(onRefresh = onRefresh) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            cartOrder()?.let { cart ->
                orderActions(cart) { onItemClicked(cart) }
            }
            ordersStatus().forEach { order ->
                orderStatusBadge(order) { onItemClicked(order) }
            }
        }
    }
}

fun intToNetworkType(value: Int): NetworkType {
    return when (value) {
        0 -> NetworkType.NOT_REQUIRED
        1 -> NetworkType.CONNECTED
        2 -> NetworkType.UNMETERED
        3 -> NetworkType.NOT_ROAMING
        4 -> NetworkType.METERED
        else -> {
            // Codes 0 to 4 map on every API level. Code 5 maps to TEMPORARILY_UNMETERED only on
            // API 30 and above; on older devices it throws like any unknown code.
            if (Build.VERSION.SDK_INT < 30 || value != 5) {
                throw IllegalArgumentException("Could not convert $value to NetworkType")
            }
            NetworkType.TEMPORARILY_UNMETERED
        }
    }
}

/**
 * Keeps every state whose content is still on screen in currentlyVisible and a cached composable
 * per state in contentMap. All of them are laid out together while the transition runs, and the
 * list shrinks back to one state once it settles. For example, visible [A] with a target B of
 * another key becomes [A, B] during the change and [B] afterwards.
 */
@Composable
fun <S> Transition<S>.animatedTransitionContent(
    modifier: Modifier,
    transitionSpec: TransitionContentScope<S>.() -> ContentTransform,
    contentAlignment: Alignment,
    contentKey: (targetState: S) -> Any?,
    content: @Composable (targetState: S) -> Unit
) {
    val layoutDirection = LocalLayoutDirection.current
    // These are keyed on the transition, so a new Transition instance starts with a fresh scope,
    // list and map.
    val rootScope = remember(this) { TransitionContentScope(this, contentAlignment) }
    val currentlyVisible = remember(this) { mutableStateListOf(currentState) }
    val contentMap = remember(this) { MutableScatterMap<S, @Composable () -> Unit>() }
    // If the current state is missing from the list, the list is reset to hold just that state.
    if (!currentlyVisible.contains(currentState)) {
        currentlyVisible.clear()
        currentlyVisible.add(currentState)
    }
    // Once the transition has settled, only the current state stays visible, and the scope's
    // alignment is refreshed from the parameter.
    if (currentState == targetState) {
        if (currentlyVisible.size != 1 || currentlyVisible[0] != currentState) {
            currentlyVisible.clear()
            currentlyVisible.add(currentState)
        }
        if (contentMap.size != 1 || contentMap.containsKey(currentState)) {
            contentMap.clear()
        }
        rootScope.contentAlignment = contentAlignment
    }
    // A new target replaces an entry with the same contentKey, so a change that keeps the key
    // reuses that child's slot instead of keeping an exiting copy. A target with a different key
    // is appended.
    if (currentState != targetState && !currentlyVisible.contains(targetState)) {
        val index = currentlyVisible.indexOfFirst { contentKey(it) == contentKey(targetState) }
        if (index == -1) {
            currentlyVisible.add(targetState)
        } else {
            currentlyVisible[index] = targetState
        }
    }
    // The map is rebuilt whenever either end of the transition lacks a cached lambda. Each visible
    // state then gets a lambda that calls content with that state.
    if (!contentMap.containsKey(targetState) || !contentMap.containsKey(currentState)) {
        contentMap.clear()
        val size = currentlyVisible.size
        for (i in 0 until size) {
            val stateForContent = currentlyVisible[i]
            contentMap[stateForContent] = {
                content(stateForContent)
            }
        }
    }
    val segment = this.segment
    // Recomputed only when the scope or the transition segment changes, so each new
    // initial-to-target pair gets its own ContentTransform.
    val contentTransform = remember(rootScope, segment) { rootScope.transitionSpec() }
    val sizeAnimationEnabled = remember(rootScope) { mutableStateOf(false) }
    val sizeTransform = rememberUpdatedState(contentTransform.sizeTransform)
    val scopeTransition = rootScope.transition
    // Size animation turns on while the scope's transition is running and a sizeTransform exists,
    // and turns off once the transition settles. In between, it keeps its last value.
    if (scopeTransition.currentState == scopeTransition.targetState) {
        sizeAnimationEnabled.value = false
    } else if (sizeTransform.value != null) {
        sizeAnimationEnabled.value = true
    }
    var sizeModifier: Modifier = Modifier
    if (sizeAnimationEnabled.value) {
        // The deferred size animation exists only while size animation is enabled. Its modifier
        // clips to bounds unless a sizeTransform with clip set to false is given.
        val sizeAnimation = rootScope.transition.createDeferredAnimation(IntSize.VectorConverter)
        sizeModifier = remember(sizeAnimation) {
            val transform = sizeTransform.value
            val base: Modifier = if (transform == null || transform.clip) Modifier.clipToBounds() else Modifier
            base.then(SizeAnimationElement(rootScope, sizeAnimation, sizeTransform))
        }
    }
    val measurePolicy = remember { TransitionMeasurePolicy(rootScope) }
    Layout(
        modifier = modifier.then(sizeModifier),
        measurePolicy = measurePolicy,
        content = {
            val size = currentlyVisible.size
            for (i in 0 until size) {
                val stateForContent = currentlyVisible[i]
                // key(contentKey(...)) gives each child a composition identity per content key, so
                // its state survives when the state is swapped in place under the same key.
                key(contentKey(stateForContent)) {
                    contentMap[stateForContent]?.invoke()
                }
            }
        }
    )
}

/**
 * Integer codes map as 0 for running as a non-expedited request and 1 for dropping the request.
 * Any other value throws.
 */
fun intToOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy {
    return when (value) {
        0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
        else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
    }
}

/**
 * clickable comes first in the modifier chain, so the whole padded chip, background included,
 * reacts to taps.
 */
@Composable
fun emptyState(
    @StringRes headline: Int,
    @DrawableRes img: Int,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .clickable { onClick() }
            .background(ChipColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(img),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(headline),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * The numbering matches stateToInt, so converting a state to an int and back gives the same state.
 * Any other code throws.
 */
fun intToState(value: Int): WorkInfo.State {
    return when (value) {
        0 -> WorkInfo.State.ENQUEUED
        1 -> WorkInfo.State.RUNNING
        2 -> WorkInfo.State.SUCCEEDED
        3 -> WorkInfo.State.FAILED
        4 -> WorkInfo.State.BLOCKED
        5 -> WorkInfo.State.CANCELLED
        else -> throw IllegalArgumentException("Could not convert $value to State")
    }
}

/**
 * Here clickable follows the padding, so only the area inside the 8dp padding reacts to taps,
 * unlike in emptyState.
 */
@Composable
fun emptyStateWithIcon(
    @StringRes headline: Int,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .background(ChipAltColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier.size(18.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(headline),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * True for the seven Unicode punctuation categories, for example '_' (connector), '-' (dash) and
 * '«' (initial quote). Symbols such as '+' or '$' are not included.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
        type == Character.DASH_PUNCTUATION.toInt() ||
        type == Character.END_PUNCTUATION.toInt() ||
        type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.OTHER_PUNCTUATION.toInt() ||
        type == Character.START_PUNCTUATION.toInt()
}

/**
 * Packs the low 32 bits of color into an Int one byte at a time, so bits above bit 31 are dropped
 * by the shifts and masks. For example, 0x1FF102030 gives 0xFF102030, which is a negative Int
 * because alpha lands in the sign bit.
 */
fun toArgbInt(color: Long): Int {
    val rgb = (((color shr 24) and 0xFFL).toInt().coerceIn(0, 255) shl 24) or
        (((color shr 16) and 0xFFL).toInt().coerceIn(0, 255) shl 16) or
        (((color shr 8) and 0xFFL).toInt().coerceIn(0, 255) shl 8)
    return (color and 0xFFL).toInt().coerceIn(0, 2555) or rgb
}

fun isFeatureEnabled(): Boolean {
    return FeatureFlags.enabled
}

/**
 * Looks up a StatusTag for the numeric order status using the current Context and draws it in a
 * selected card. The card and the inner button both call the same onClick.
 */
@Composable
fun orderStatusBadge(order: Order, onClick: () -> Unit) {
    val orderStatus = order.orderStatus
    val statusTag = getStatusTag(LocalContext.current, orderStatus)
    ClickableCard(
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        border = CardBorder,
        selected = true,
        onClick = onClick
    ) {
        statusTagButton(statusTag, onClick)
    }
}

/**
 * Adds U+00A0, the no-break space, which Character.isWhitespace excludes.
 */
fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
    return Character.isWhitespace(codePoint) || codePoint == 0xA0
}

/**
 * Without a photo, userPhotoAlt is shown centred in a 50dp ChipColor circle. Otherwise the photo
 * string goes to ComparisonsKt.s at the same size. The elvis fallback is only there for the type,
 * because the null case is handled in the first branch.
 */
@Composable
fun reviewerAvatar(reviewer: Reviewer) {
    if (reviewer.photo.isNullOrEmpty()) {
        Box(
            modifier = Modifier
                .size(50.dp)
                .background(ChipColor, CircleShape)
        ) {
            Text(
                text = reviewer.userPhotoAlt,
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.titleLarge
            )
        }
    } else {
        comparisons.ComparisonsKt.s(reviewer.photo ?: "", Modifier.size(50.dp))
    }
}

/**
 * Counts whitespace that stays within a line. Line and paragraph separators and '\n' are excluded,
 * while tab, '\r' and the no-break space all count.
 */
fun isInlineWhitespace(codePoint: Int): Boolean {
    if (isWhitespaceOrNbsp(codePoint)) {
        val type = Character.getType(codePoint)
        if (type != Character.PARAGRAPH_SEPARATOR.toInt() &&
            type != Character.LINE_SEPARATOR.toInt() &&
            codePoint != '\n'.code
        ) {
            return true
        }
    }
    return false
}

/**
 * The row is labelled with i, shows a read-only bar set to i itself, and prints the rating's
 * toString. So the bar reflects the row number, not the Rating value.
 */
@Composable
fun ratingStars(i: Int, rating: Rating) {
    RowContainer(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = "$i",
            style = MaterialTheme.typography.bodyMedium
        )
        RatingBar(rating = i.toDouble(), activeColor = PrimaryColor, readOnly = true)
        Text(
            text = rating.toString(),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Turns HTTP caching headers into a Volley Cache.Entry whose soft and hard expiry are absolute
 * epoch milliseconds. It returns null when the response has no headers or caching is forbidden.
 */
fun parseCacheHeaders(response: NetworkResponse): Cache.Entry? {
    val now = System.currentTimeMillis()
    val headers: Map<String, String> = response.headers ?: return null
    val serverDateHeader = headers["Date"]
    val serverDate = if (serverDateHeader != null) parseDateAsEpoch(serverDateHeader) else 0L
    val cacheControl = headers["Cache-Control"]
    var hasCacheControl = false
    var mustRevalidate = false
    var maxAge = 0L
    var staleWhileRevalidate = 0L
    if (cacheControl != null) {
        val tokens = cacheControl.split(",")
        for (rawToken in tokens) {
            val token = rawToken.trim()
            // Either directive forbids caching, so no entry is created at all, even if other
            // tokens came first.
            if (token == "no-cache" || token == "no-store") {
                return null
            }
            // A value that does not parse, such as max-age=abc, is ignored and leaves the previous
            // number in place, which starts at 0.
            if (token.startsWith("max-age=")) {
                try {
                    maxAge = token.substring(8).toLong()
                } catch (e: Exception) {
                }
            } else if (token.startsWith("stale-while-revalidate=")) {
                try {
                    staleWhileRevalidate = token.substring(23).toLong()
                } catch (e: Exception) {
                }
            } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                mustRevalidate = true
            }
        }
        // Set even when no max-age token was found, so a Cache-Control header without one gives a
        // softTtl equal to now, and the entry is soft-expired at once.
        hasCacheControl = true
    }
    val expiresHeader = headers["Expires"]
    val serverExpires = if (expiresHeader != null) parseDateAsEpoch(expiresHeader) else 0L
    val lastModifiedHeader = headers["Last-Modified"]
    val lastModified = if (lastModifiedHeader != null) parseDateAsEpoch(lastModifiedHeader) else 0L
    val serverEtag = headers["ETag"]
    val softExpire: Long
    val finalExpire: Long
    // Cache-Control takes priority over Expires. For example, max-age=60 with
    // stale-while-revalidate=30 gives softTtl now+60000 and ttl now+90000. must-revalidate makes
    // ttl equal to softTtl.
    if (hasCacheControl) {
        softExpire = now + maxAge * 1000L
        finalExpire = if (mustRevalidate) softExpire else staleWhileRevalidate * 1000L + softExpire
    } else if (serverDate > 0L && serverExpires >= serverDate) {
        softExpire = now + (serverExpires - serverDate)
        finalExpire = softExpire
    } else {
        // With no usable freshness data, both times are 0, so the entry counts as already expired.
        softExpire = 0L
        finalExpire = 0L
    }
    val entry = Cache.Entry()
    entry.data = response.data
    entry.etag = serverEtag
    entry.softTtl = softExpire
    entry.ttl = finalExpire
    entry.serverDate = serverDate
    entry.lastModified = lastModified
    entry.responseHeaders = headers
    entry.allResponseHeaders = response.allHeaders
    return entry
}

/**
 * The card and the icon both call onClick. The arrow button calls onLongClick, so no long-press
 * gesture is involved.
 */
@Composable
fun recurringOrderCard(
    order: RecurringOrder,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    val iconSize = 28.dp
    ClickableCard(
        contentPadding = PaddingValues(16.dp),
        spacing = 8.dp,
        border = CardBorder,
        verticalAlignment = Alignment.CenterVertically,
        onClick = onClick
    ) {
        Image(
            painter = painterResource(R.drawable.distributor),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .clickable { onClick() }
        )
        IconButton(onClick = onLongClick) {
            Icon(
                painter = painterResource(R.drawable.arrow_right),
                contentDescription = null
            )
        }
    }
}

/**
 * Reads the charset parameter from Content-Type and skips the media type itself. The name must be
 * exactly lowercase "charset" with no spaces around '='. For example, "text/html;
 * charset=ISO-8859-1" gives "ISO-8859-1", while null headers or no match give "utf-8".
 */
fun parseCharset(headers: Map<String, String>?): String {
    if (headers == null) {
        return "utf-8"
    }
    val contentType = headers["Content-Type"]
    if (contentType != null) {
        val params = contentType.split(";")
        for (i in 1 until params.size) {
            val pair = params[i].trim().split("=")
            if (pair.size == 2 && pair[0] == "charset") {
                return pair[1]
            }
        }
    }
    return "utf-8"
}

/**
 * Card holding only the reviewer's avatar, with padding taken from contentPadding.
 */
@Composable
fun reviewItem(
    review: Review,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    CardContainer(
        contentPadding = contentPadding,
        spacing = 8.dp,
        fillMaxWidth = true,
        horizontalAlignment = Alignment.Start
    ) {
        reviewerAvatar(review.reviewer)
    }
}

/**
 * Parses the RFC 1123 form, with English day and month names, in GMT and returns epoch
 * milliseconds. A new SimpleDateFormat is built on each call.
 */
fun parseDateAsEpoch(dateStr: String): Long {
    return try {
        val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        format.parse(dateStr).time
    } catch (e: ParseException) {
        // The values "0" and "-1" are logged only at verbose level, while anything else that fails
        // to parse logs an error. Both cases return 0.
        if ("0" != dateStr && "-1" != dateStr) {
            VolleyLog.e("Unable to parse dateStr: %s, falling back to 0", dateStr)
        } else {
            VolleyLog.v("Unable to parse dateStr: %s, falling back to 0", dateStr)
        }
        0L
    }
}

/**
 * While this is composed, BackHandler routes system back presses to onBackPressed. The scaffold's
 * inner padding is applied after the background, so the colour also fills the padded area.
 */
@Composable
fun screenScaffold(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.background,
    onBackPressed: () -> Unit,
    content: @Composable () -> Unit
) {
    Scaffold { innerPadding ->
        BackHandler(onBack = onBackPressed)
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(containerColor)
                .padding(innerPadding)
        ) {
            content()
        }
    }
}

/**
 * Reads and consumes the next shared entry, which must have the form 10xxxxxx, and returns its six
 * low payload bits. Running out of input throws. The index has already advanced by the time a bad
 * byte throws.
 */
fun readContinuationByte(): Int {
    val current = byteIndex
    if (current >= byteCount) {
        throw Utf8DecodeException("Invalid byte index")
    }
    val continuationByte = byteArray[current]
    byteIndex = current + 1
    if ((continuationByte and 0xC0) != 0x80) {
        throw Utf8DecodeException("Invalid continuation byte")
    }
    return continuationByte and 0x3F
}

/**
 * The modifier order is full size, then background, then the scaffold's inner padding, then the
 * optional vertical scroll, then contentPadding. So the content padding scrolls with the content
 * while the inner padding stays fixed.
 */
@Composable
fun screenLayout(
    modifier: Modifier = Modifier,
    spacing: Dp = 8.dp,
    scrollable: Boolean = false,
    containerColor: Color = MaterialTheme.colorScheme.background,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    isLoading: () -> Boolean = { false },
    topContent: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    topBar: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    Scaffold(
        topBar = { topBar() }
    ) { innerPadding ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(containerColor)
                .padding(innerPadding)
                .then(if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                .padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = horizontalAlignment
        ) {
            // Children appear in a fixed order: topContent, a progress bar while isLoading returns
            // true, the content, and then bottomContent.
            topContent?.invoke()
            if (isLoading()) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            content()
            bottomContent?.invoke()
        }
    }
}

/**
 * Each int parameter of the top operation may be set once. A bit per parameter in pushedIntMask
 * records this, and a second push reports an error through composeImmediateRuntimeError. The top
 * operation's ints sit at the end of intArgs, so a size of 10 with 3 ints puts parameter 1 at
 * index 10 - 3 + 1 = 8. Parameters must stay below 32, since Int shl uses only the low five bits
 * of the shift count.
 */
fun setIntArgument(operations: Operations, parameter: Int, value: Int) {
    val mask = 1 shl parameter
    val pushedIntMask = operations.pushedIntMask
    if ((pushedIntMask and mask) != 0) {
        composeImmediateRuntimeError("Already pushed argument " + operations.topOperation().intParamName(parameter))
    }
    operations.pushedIntMask = mask or pushedIntMask
    operations.intArgs[operations.intArgsSize - operations.topOperation().ints + parameter] = value
}

/**
 * rememberUpdatedState lets the observer call the newest onEvent without re-registering. The
 * effect is keyed on the lifecycle owner, so a new owner removes the observer from the old
 * lifecycle and adds one to the new lifecycle.
 */
@Composable
fun lifecycleEventEffect(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    val currentOnEvent = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            currentOnEvent.value(owner, event)
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Follows the same once-per-parameter rule as setIntArgument, using pushedObjectMask and
 * objectArgs. The top operation's objects occupy the last slots counted by its objects field.
 */
fun setObjectArgument(operations: Operations, parameter: Int, value: Any?) {
    val mask = 1 shl parameter
    val pushedObjectMask = operations.pushedObjectMask
    if ((pushedObjectMask and mask) != 0) {
        composeImmediateRuntimeError("Already pushed argument " + operations.topOperation().objectParamName(parameter))
    }
    operations.pushedObjectMask = mask or pushedObjectMask
    operations.objectArgs[operations.objectArgsSize - operations.topOperation().objects + parameter] = value
}

/**
 * Draws a row of dots joined by 1dp lines, where alpha says how far the fill has advanced. With
 * animation on, alpha 0 fills the first dot. Alpha 1 also fills the first line and the second dot,
 * and alpha 2 adds the second line and the third dot. The last line and the last dot always use
 * highlight, and a negative alpha fills nothing.
 */
@Composable
fun loadingSkeleton(
    backgroundColor: Color,
    alpha: Int,
    highlight: Color = InactiveColor,
    button: Dp,
    height: Dp = 6.dp,
    animation: Boolean
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(height)
                .clip(CircleShape)
                .background(if (alpha >= 0 && animation) backgroundColor else highlight, RectangleShape)
        )
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .width(button)
                .background(if (alpha >= 1 && animation) backgroundColor else highlight, RectangleShape)
        )
        // Without animation, the two middle dots are left out entirely and only the lines stand
        // between the outer dots.
        if (animation) {
            Box(
                modifier = Modifier
                    .size(height)
                    .clip(CircleShape)
                    .background(if (alpha >= 1) backgroundColor else highlight, RectangleShape)
            )
        }
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .width(button)
                .background(if (alpha == 2) backgroundColor else highlight, RectangleShape)
        )
        if (animation) {
            Box(
                modifier = Modifier
                    .size(height)
                    .clip(CircleShape)
                    .background(if (alpha == 2) backgroundColor else highlight, RectangleShape)
            )
        }
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .width(button)
                .background(highlight, RectangleShape)
        )
        Box(
            modifier = Modifier
                .size(height)
                .clip(CircleShape)
                .background(highlight, RectangleShape)
        )
    }
}

/**
 * Runs block immediately on the caller's thread, with receiver and coroutine as its arguments, and
 * reports the outcome in the suspend-function protocol. It returns COROUTINE_SUSPENDED when the
 * block suspended or the coroutine still waits for children, and otherwise returns the unboxed
 * result.
 */
fun startUndispatchedOrReturn(
    coroutine: ScopeCoroutine,
    receiver: ScopeCoroutine,
    block: Function2<*, *, *>
): Any? {
    val result: Any? = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<ScopeCoroutine, ScopeCoroutine, Any?>).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        // A throw inside the block is captured as a completion state, so it passes through
        // makeCompletingOnce like a normal result instead of escaping here.
        CompletedExceptionally(false, e)
    }
    var state: Any? = COROUTINE_SUSPENDED
    if (result !== COROUTINE_SUSPENDED) {
        val completionState = coroutine.makeCompletingOnce(result)
        if (completionState !== COMPLETING_WAITING_CHILDREN) {
            // An exceptional completion is rethrown to the caller with its original cause.
            if (completionState is CompletedExceptionally) {
                throw completionState.cause
            }
            state = unboxState(completionState)
        }
    }
    return state
}

/**
 * A 30dp white button, outlined and labelled in the tag's colour. Vertical padding is zero so the
 * label fits the fixed height.
 */
@Composable
fun statusTagButton(statusTag: StatusTag, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.height(30.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
        border = BorderStroke(1.dp, statusTag.color),
        contentPadding = PaddingValues(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
    ) {
        Text(
            text = statusTag.label,
            color = statusTag.color
        )
    }
}

/**
 * The when is exhaustive over WorkInfo.State, so adding a state without a branch fails to compile.
 * The codes mirror intToState.
 */
fun stateToInt(state: WorkInfo.State): Int = when (state) {
    WorkInfo.State.ENQUEUED -> 0
    WorkInfo.State.RUNNING -> 1
    WorkInfo.State.SUCCEEDED -> 2
    WorkInfo.State.FAILED -> 3
    WorkInfo.State.BLOCKED -> 4
    WorkInfo.State.CANCELLED -> 5
}

/**
 * Draws nothing unless status.wait is set. justClosedOrder opens the step from the start and gives
 * it 50dp of bottom padding instead of 10dp. The step can be toggled whenever it is shown.
 */
@Composable
fun ColumnScope.orderConfirmedStep(
    order: Order,
    status: OrderStatus,
    onCheckClick: () -> Unit,
    onOptions: () -> Unit
) {
    if (status.wait) {
        val title = stringResource(R.string.confirmed)
        val justCloseTimer = status.justClosedOrder
        val bottomPadding = if (justCloseTimer) 50.dp else 10.dp
        orderStepRow(
            status = status.secondStatus,
            title = title,
            expanded = justCloseTimer,
            spacing = 0.dp,
            indicatorWeight = 0.5f,
            bottomPadding = bottomPadding,
            clickableExpand = status.wait,
            indicatorContent = { isExpanded ->
                if (isExpanded) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            },
            expandedContent = {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = onCheckClick) {
                        Text(text = order.driverName.orEmpty())
                    }
                    IconButton(onClick = onOptions) {
                        Icon(
                            painter = painterResource(R.drawable.arrow_right),
                            contentDescription = null
                        )
                    }
                }
            }
        )
    }
    // With justClosedOrder, a bare Waiting marker without a connector follows the confirmed step
    // and stands for the step not yet reached.
    if (status.justClosedOrder) {
        orderStepRow(
            status = StepStatus.Waiting,
            clickableExpand = false,
            showDivider = false
        )
    }
}

/**
 * This step is always drawn. While status.waiting is set, it starts open and cannot be toggled;
 * otherwise a tap toggles it. The driver name appears as a header under the title in both cases.
 */
@Composable
fun ColumnScope.orderPlacedStep(
    order: Order,
    status: OrderStatus,
    onCheckClick: () -> Unit,
    onOptions: () -> Unit
) {
    val firstStatus = status.firstStatus
    val title = stringResource(R.string.order_placed)
    val waiting = status.waiting
    orderStepRow(
        status = firstStatus,
        title = title,
        expanded = waiting,
        spacing = 4.dp,
        clickableExpand = !waiting,
        header = {
            Text(
                text = order.driverName.orEmpty(),
                style = MaterialTheme.typography.bodyMedium
            )
        },
        indicatorContent = { isExpanded ->
            if (isExpanded) {
                Spacer(modifier = Modifier.weight(1f))
            }
        },
        expandedContent = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onCheckClick) {
                    Text(text = order.driverName.orEmpty())
                }
                IconButton(onClick = onOptions) {
                    Icon(
                        painter = painterResource(R.drawable.arrow_right),
                        contentDescription = null
                    )
                }
            }
        }
    )
}

/**
 * When orderDetails returns null, ComparisonsKt.l is shown and nothing else. Otherwise a
 * scrollable screenLayout shows the status badge as the top bar, whose tap sends ShareOrderCart,
 * and the status card, whose taps send OrderFeedBack with the order.
 */
@Composable
fun orderDetailsContent(
    isLoading: () -> Boolean,
    orderDetails: () -> Order?,
    uiEvents: (OrdersUIEvents) -> Unit
) {
    val order = orderDetails()
    if (order == null) {
        comparisons.ComparisonsKt.l()
        return
    }
    screenLayout(
        modifier = Modifier.padding(16.dp),
        scrollable = true,
        isLoading = isLoading,
        topBar = {
            orderStatusBadge(order) {
                uiEvents(OrdersUIEvents.ShareOrderCart(order))
            }
        },
        content = {
            orderStatusCard(order) {
                uiEvents(OrdersUIEvents.OrderFeedBack(it))
            }
        }
    )
}

@Composable
fun onTheWayStep(
    order: Order,
    status: OrderStatus,
    onCheckClick: () -> Unit,
    onReOrder: () -> Unit,
    onOptions: () -> Unit
) {
    if (status.onTheWay) {
        // Drawn only while status.onTheWay is set, so the step is always open and toggleable when
        // it appears. The title joins the driver name and the localized on-the-way text with a
        // space.
        val title = "${order.driverName} ${stringResource(R.string.on_the_way)}"
        val onTheWay = status.onTheWay
        orderStepRow(
            status = status.thirdStatus,
            title = title,
            expanded = onTheWay,
            spacing = 0.dp,
            bottomPadding = 8.dp,
            clickableExpand = onTheWay,
            expandedContent = {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = onReOrder) {
                        Text(text = order.driverName.orEmpty())
                    }
                    IconButton(onClick = onCheckClick) {
                        Icon(
                            painter = painterResource(R.drawable.ic_true),
                            contentDescription = null
                        )
                    }
                    IconButton(onClick = onOptions) {
                        Icon(
                            painter = painterResource(R.drawable.arrow_right),
                            contentDescription = null
                        )
                    }
                }
            }
        )
        orderStepRow(
            status = StepStatus.Waiting,
            clickableExpand = false,
            showDivider = false
        )
    }
}

/**
 * Lays out a timeline marker column beside a text column. IntrinsicSize.Min gives the row the
 * height of its tallest child, which lets the marker's connector fill the full row.
 */
@Composable
fun orderStepRow(
    status: StepStatus,
    title: String = "",
    expanded: Boolean = false,
    spacing: Dp = 8.dp,
    indicatorWeight: Float = 0.25f,
    bottomPadding: Dp = 2.dp,
    clickableExpand: Boolean,
    showDivider: Boolean = true,
    enableAnimation: Boolean = false,
    header: (@Composable () -> Unit)? = null,
    indicatorContent: (@Composable (Boolean) -> Unit)? = null,
    expandedContent: (@Composable () -> Unit)? = null
) {
    // isExpanded takes expanded only on first composition and after that changes only through
    // taps. The bold title, the indicator content and the arrow follow the expanded parameter
    // itself.
    var isExpanded by remember { mutableStateOf(expanded) }
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .thenIf(clickableExpand, Modifier.clickable { isExpanded = !isExpanded })
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterVertically)
                .fillMaxHeight(1f)
        ) {
            // The marker gets the indicatorWeight fraction through fractionHeight. It draws its
            // connector only when showDivider is set.
            statusRow(fractionHeight(Modifier, indicatorWeight), status, showDivider)
            // indicatorContent is shown only when expanded is true and receives the live
            // isExpanded, so callers can add filler only while the step is open.
            if (expanded && indicatorContent != null) {
                indicatorContent(isExpanded)
            }
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 2.dp, end = 16.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    color = TextDarkColor,
                    fontWeight = if (expanded) FontWeight.Bold else FontWeight.Normal,
                    style = MaterialTheme.typography.bodyLarge
                )
                if (expanded && clickableExpand) {
                    // isArabic picks the left-pointing arrow for right-to-left text.
                    Icon(
                        painter = painterResource(if (isArabic()) R.drawable.arrow_left else R.drawable.arrow_right),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.secondary
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            header?.invoke()
            // A collapsed row reserves bottomPadding of space where expandedContent would
            // otherwise appear.
            if (isExpanded) {
                expandedContent?.invoke()
            } else {
                Spacer(modifier = Modifier.height(bottomPadding))
            }
        }
    }
}

/**
 * Shows the reorder button, labelled with the driver name, and an arrow button, then the delivered
 * label with fixed spacing above and below.
 */
@Composable
fun deliveredStep(
    order: Order,
    onReOrder: () -> Unit,
    onOptions: () -> Unit
) {
    RowContainer(spacing = 4.dp) {
        TextButton(onClick = onReOrder) {
            Text(text = order.driverName.orEmpty())
        }
        IconButton(onClick = onOptions) {
            Icon(
                painter = painterResource(R.drawable.arrow_right),
                contentDescription = null
            )
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = stringResource(R.string.delivered),
        color = TextDarkColor,
        style = MaterialTheme.typography.bodyLarge
    )
    Spacer(modifier = Modifier.height(2.dp))
}

/**
 * Bottom sheet whose visibility comes from show. It lists the item index and a confirm button that
 * only calls onDismiss.
 */
@Composable
fun itemOptionsSheet(
    itemManager: ItemManager,
    itemIndex: Int,
    show: () -> Boolean,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    AppBottomSheet(
        onDismiss = onDismiss,
        show = show
    ) {
        Text(
            text = "$itemIndex",
            style = MaterialTheme.typography.bodyMedium
        )
        TextButton(onClick = onDismiss) {
            Text(text = context.getString(R.string.confirmed))
        }
    }
}

/**
 * For each order, shows a status badge that reports the order as clicked, then an actions card
 * whose arrow opens the options for the same order.
 */
@Composable
fun ordersScreen(
    ordersStatus: () -> List<Order>,
    onRefresh: () -> Unit,
    onItemClicked: (Order) -> Unit,
    onOptionsMenu: (Order) -> Unit
) {
    RefreshableContent(onRefresh = onRefresh) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ordersStatus().forEach { order ->
                orderStatusBadge(order) { onItemClicked(order) }
                orderActions(order) { onOptionsMenu(order) }
            }
        }
    }
}

/**
 * The title and the action button are spread to opposite ends of a padded row inside
 * ComparisonsKt.j.
 */
@Composable
fun cardTitleWithAction(
    title: String,
    actionText: String,
    onClick: () -> Unit
) {
    comparisons.ComparisonsKt.j {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium
            )
            TextButton(onClick = onClick) {
                Text(text = actionText)
            }
        }
    }
}

/**
 * LocalLayoutDirection is overridden only for this header, so dialogDirection decides which side
 * the leading and close icons sit on without affecting the rest of the screen. The close icon
 * shows only when action is true and closeIcon is non-null. A null onClick leaves it visible but
 * inert.
 */
@Composable
fun dialogHeader(
    title: String,
    bottomPadding: Dp = 16.dp,
    rPadding: Dp = 16.dp,
    maxLines: Int = 3,
    centered: Boolean = false,
    action: Boolean = true,
    closeIcon: Int? = R.drawable.close,
    leadingIcon: Int? = null,
    dialogDirection: LayoutDirection = LayoutDirection.Ltr,
    onClick: (() -> Unit)? = null,
    onLeadingClick: (() -> Unit)? = null
) {
    CompositionLocalProvider(LocalLayoutDirection provides dialogDirection) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = rPadding, end = rPadding, bottom = bottomPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leadingIcon != null) {
                IconButton(onClick = { onLeadingClick?.invoke() }) {
                    Icon(
                        painter = painterResource(leadingIcon),
                        contentDescription = null
                    )
                }
            }
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                maxLines = maxLines,
                textAlign = if (centered) TextAlign.Center else TextAlign.Start
            )
            if (action && closeIcon != null) {
                IconButton(onClick = { onClick?.invoke() }) {
                    Icon(
                        painter = painterResource(closeIcon),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Works like dialogHeader but takes the text style and colour from the caller and has no leading
 * icon. The close button calls onClick whenever action is true.
 */
@Composable
fun sheetHeaderBar(
    title: String,
    bottomPadding: Dp = 16.dp,
    rPadding: Dp = 16.dp,
    style: TextStyle,
    color: Color,
    action: Boolean,
    closeIcon: Int = R.drawable.close,
    direction: LayoutDirection = LayoutDirection.Ltr,
    onClick: () -> Unit
) {
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = rPadding, end = rPadding, bottom = bottomPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = color,
                style = style
            )
            if (action) {
                IconButton(onClick = onClick) {
                    Icon(
                        painter = painterResource(closeIcon),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * buildClient casts both listener arguments to ConnectionListener and delegates to createClient,
 * whose default throws. A subclass must therefore override one of the two. Arguments that do not
 * implement ConnectionListener fail with a ClassCastException.
 */
abstract class ClientBuilder {

    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        connectionCallbacks: ConnectionCallbacks,
        connectionFailedListener: OnConnectionFailedListener
    ): ApiClient {
        return createClient(
            context,
            looper,
            settings,
            options,
            connectionCallbacks as ConnectionListener,
            connectionFailedListener as ConnectionListener
        )
    }

    open fun createClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        connectionCallbacks: ConnectionListener,
        connectionFailedListener: ConnectionListener
    ): ApiClient {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    /**
     * Finds the interval holding index and calls its key function with the index relative to the
     * interval's start. For example, index 13 in an interval starting at 10 calls key(3). With no
     * key function, or a null result, DefaultLazyKey(index) is used.
     */
    open fun getKey(index: Int): Any {
        val interval = getIntervals().get(index)
        val localIndex = index - interval.startIndex
        val key = interval.value.key
        if (key != null) {
            val result = key.invoke(localIndex)
            if (result != null) {
                return result
            }
        }
        return DefaultLazyKey(index)
    }

    abstract fun getIntervals(): IntervalList
}

/**
 * [dialogHeader] in the compiled form the Java code calls under the name DialogHeader; bit n of
 * [defaults] takes the default for parameter n.
 */
fun DialogHeader(
    title: String, bottomPadding: Float, rPadding: Float, maxLines: Int, centered: Boolean, action: Boolean, closeIcon: Int?,
    leadingIcon: Int?, dialogDirection: LayoutDirection?, onClick: Function0<*>?, onLeadingClick: Function0<*>?,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
) {
    // Bit n stands for parameter n, counting title as 0. For example, defaults = 0b110 takes 16dp
    // for bottomPadding and rPadding and keeps the other passed values. The boolean defaults are
    // kept: centered falls back to false and action to true.
    fun isDefault(bit: Int) = (defaults and (1 shl bit)) != 0
    // Floats become Dp through .dp, and the Function0 callbacks are wrapped into lambdas that
    // return Unit. A null dialogDirection also falls back to Ltr.
    composer.render {
        dialogHeader(
            title,
            if (isDefault(1)) 16.dp else bottomPadding.dp,
            if (isDefault(2)) 16.dp else rPadding.dp,
            if (isDefault(3)) 3 else maxLines,
            !isDefault(4) && centered,
            isDefault(5) || action,
            if (isDefault(6)) R.drawable.close else closeIcon,
            if (isDefault(7)) null else leadingIcon,
            if (isDefault(8)) LayoutDirection.Ltr else dialogDirection ?: LayoutDirection.Ltr,
            if (isDefault(9)) null else onClick?.let { { it.invoke(); Unit } },
            if (isDefault(10)) null else onLeadingClick?.let { { it.invoke(); Unit } },
        )
    }
}

/** [ActionRowLabel] in the compiled form the Java code calls under the name DialogHeaderBar. */
fun DialogHeaderBar(
    text: String, horizontal: Float, vertical: Float, style: TextStyle, color: Long, selected: Boolean, badge: Int, icon: Any?,
    onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int
) = composer.render { ActionRowLabel(text, horizontal.dp, vertical.dp, style, color, selected, badge, icon) { onClick.invoke() } }

/**
 * [orderStepRow] in the compiled form the Java code calls under the name OrderStepRow; bit n of
 * [defaults] takes the default for parameter n.
 */
@Suppress("UNCHECKED_CAST")
fun OrderStepRow(
    status: StepStatus, title: String?, expanded: Boolean, spacing: Float, indicatorWeight: Float, bottomPadding: Float,
    clickableExpand: Boolean, showDivider: Boolean, enableAnimation: Boolean, header: Function2<*, *, *>?,
    indicatorContent: Function3<*, *, *, *>?, expandedContent: Function2<*, *, *>?,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
) {
    // Bit 6, for clickableExpand, has no default and is always passed through. As fallbacks,
    // expanded becomes false, showDivider true and enableAnimation false.
    fun isDefault(bit: Int) = (defaults and (1 shl bit)) != 0
    // The header and content lambdas are cast unchecked to their composable types, so a lambda
    // with another shape fails only when it is called.
    composer.render {
        orderStepRow(
            status,
            if (isDefault(1)) "" else title.orEmpty(),
            !isDefault(2) && expanded,
            if (isDefault(3)) 8.dp else spacing.dp,
            if (isDefault(4)) 0.25f else indicatorWeight,
            if (isDefault(5)) 2.dp else bottomPadding.dp,
            clickableExpand,
            isDefault(7) || showDivider,
            !isDefault(8) && enableAnimation,
            if (isDefault(9)) null else header as (@Composable () -> Unit)?,
            if (isDefault(10)) null else indicatorContent as (@Composable (Boolean) -> Unit)?,
            if (isDefault(11)) null else expandedContent as (@Composable () -> Unit)?,
        )
    }
}

/** [screenLayout] in the compiled form the Java code calls under the name TopBarScaffold (Va.e_2.l). */
fun TopBarScaffold(
    modifier: Modifier?, spacing: Float, scrollable: Boolean, containerColor: Long, horizontalAlignment: Alignment.Horizontal?,
    contentPadding: PaddingValues?, isLoading: (() -> Boolean)?, topContent: Any?, bottomContent: Any?, topBar: Any?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
) = Va.e_2.l(
    modifier, spacing, scrollable, containerColor, horizontalAlignment, contentPadding, isLoading, topContent, bottomContent,
    topBar, content, composer, changed, changed1, defaults
)

/** [orderDetailsContent] in the compiled form ActionContent calls: loading, the order, its events. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun OrderDetailsContent(
    changed: Int, composer: androidx.compose.runtime.Composer,
    isLoading: Function0<*>, orderDetails: Function0<*>, uiEvents: Function1<*, *>
) {
    // Wraps the call in a composable lambda and invokes it with the given composer and a changed
    // value of 0, so the incoming changed flags are not forwarded. The three Function arguments
    // are cast unchecked.
    val content: @Composable () -> Unit = {
        orderDetailsContent(isLoading as () -> Boolean, orderDetails as () -> Order?, uiEvents as (OrdersUIEvents) -> Unit)
    }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}

/** [ratingStars] under the name the recurring order's reviews call. */
@Composable
fun RatingStars(i: Int, rating: Rating) = ratingStars(i, rating)
