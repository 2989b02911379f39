/*
 * Gathers unrelated top-level helpers: integer rounding arithmetic, length-prefixed Parcel field
 * readers, text layout cache reuse, camera and instant-app lookups, WorkManager spec rewriting and
 * limit checks, and composables written directly against the composer. The Parcel readers share
 * one scheme: readObjectHeader returns a structure's end offset, each field reader takes that
 * field's header int and either checks a fixed size or jumps past the declared length, and
 * enforceParcelEnd confirms the end was reached. Each composable opens a restart group, builds a
 * dirty bitmask from its changed and defaults words, skips when nothing changed, and registers a
 * restart block. isInstantApp2 keeps its answer in two top-level fields under its lock.
 */
@file:JvmName("ComposeSupportKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.support

import app.splash2.ResultSupplier as NoOpAction
import app.order.ui.CallbackRunner as IndexedAction
import adapters.IndexedContent
import adapters.ProductRestart
import android.content.Context
import android.database.Cursor
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.ui.node.DelegatableNode
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.workers.ConstraintTrackingWorker
import builders.MapBuilder
import buttons.CircleButtonRestart
import cache.SharedCache
import cachemodel.CacheEntry
import callbacks.DefaultCallback
import cards.CardWidgets
import com.quanebex.core.model.orders.Invoice
import com.quanebex.core.model.products.Product
import com.quanebex.lib.components.base.BaseActivity
import common.ComposeHelpers
import common.ContinuationNode
import compat.PermissionChecks
import composition.CompositionLocals
import coroutines.ExecutionScope
import datastore.CorruptionPolicy
import datastore.DataStoreEngine
import datastore.MigrationTask
import dialogs.DialogComposables as DialogLayouts
import files.FileProducer
import androidx.compose.ui.text.font.FontFamily.Resolver as FontResolver
import foundation.BorderSpec
import gestures.Orientation
import graphics.ColorValues
import graphics.KeyHashUpdater as InlineHelpers
import handlers.ReplaceFileHandler
import invoices.ActionContent
import invoices.InvoiceContent
import app.ui.content.InvoiceContentLambda as InvoiceRestart
import app.ui.content.ProductContentLambda as LabelRowRestart
import invoices.ProductContent
import invoices.TripleRestart
import comparisons.ComparisonsKt
import composablelambda.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies as BoxLayout
import layout.ColumnPolicies as ColumnLayout
import layout.ContentPadding as PaddingSpec
import layout.ContentPadding as PaddingSpecImpl
import layout.RowPolicies as RowLayout
import layout.RowScopeImpl
import layout.Spacers as SpacerLayout
import listfactory.SingletonLists
import material.ButtonElevationSpec
import material.ButtonStyles
import material.ButtonWidget
import material.ColorLocals
import material.ColorPalette
import material.Texts as TextWidget
import material.TypographyLocals
import material.TypographyTheme
import measure.LayoutPolicy
import model.QueryRunner
import model.WorkSpecEntry
import node.NodeOps as UiNodeSetters
import org.json.JSONObject
import parcels.ParcelReadException
import platform.PlatformVersions
import popups.ShowRestart
import prefs.PreferenceStore
import productlist.ProductRowRestart
import runtime.ComposerApi
import runtime.ComposerEngine
import runtime.RuntimeHelpers
import runtime.SlotMarkers
import shapes.CornerShapes as Shapes
import sql.PooledQuery
import storage.FileProducerAdapter
import textcache.TextLayoutCache
import textstyle.TextAlignment as TextAlignValue
import textsplit.Splitting
import textstyle.TextStyleSpec
import theme.AppColors
import transitions.EnterTransitions
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierNode
import ui.Modifiers
import ui.UiModifier
import unit.ConstraintValues
import unit.Direction
import unit.ScreenDensity
import unit.ScreenDensityImpl
import units.TextUnits
import visibility.ShowContent
import widgets.ActionButtonLabel
import app.ui5.IconTintLambda as ActionButtonRestart
import app.ui5.PairedValueLambda as BadgeRestart
import widgets.ChipButtonContent
import app.ui5.ActionRowLambda as ChipButtonRestart
import widgets.IconButtonContent
import app.ui5.IconRowLambda as IconButtonRestart
import app.ui5.ButtonLambda as LabeledButtonContent
import app.ui5.TextLayoutLambda as LabeledButtonRestart
import app.ui5.LabelButtonLambda as OutlinedButtonContent
import app.ui5.TextStyleLambda as OutlinedButtonRestart
import java.math.RoundingMode
import material.*
import runtime.*
import textstyle.copy

/**
 * Application context for which instantAppCache was computed; isInstantApp2 compares it by
 * identity before trusting the cached answer.
 */
public var applicationContext: Context? = null
/**
 * Cached instant-app answer, null while unknown. isInstantApp2 sets it to null while recomputing
 * it.
 */
public var instantAppCache: Boolean? = null
public const val ZERO: Int = 0
public var sharedCache: SharedCache? = null

/**
 * Divides p by q and rounds the quotient per mode without floating point. Integer division
 * truncates toward zero, so the quotient moves by one step, in the sign direction of the exact
 * result, when the mode calls for it. A zero divisor throws ArithmeticException. Example: p = 7, q
 * = 2 gives 3 for DOWN, FLOOR and HALF_DOWN, and 4 for UP, CEILING, HALF_UP and HALF_EVEN (the
 * truncated 3 is odd).
 */
public fun divideWithRounding(p: Int, q: Int, mode: RoundingMode): Int {
    if (q == 0) {
        throw ArithmeticException("/ by zero")
    }
    // Truncating division: -7 / 2 is -3 here, not -4.
    val div: Int = p / q
    // rem keeps the sign of p: for p = -7, q = 2 the quotient is -3 and rem is -7 - (2 * -3) = -1.
    val rem: Int = p - q * div
    if (rem == 0) {
        return div
    }
    // The xor has its sign bit set only when p and q differ in sign, and the arithmetic shift
    // spreads that bit to -1 or 0, so or 1 yields -1 or 1. This is the direction one step moves
    // away from zero. For p = -7, q = 2 it is -1, so FLOOR turns -3 into -4 while CEILING keeps
    // -3.
    val signum: Int = ((p xor q) shr 31) or 1
    val increment: Boolean
    when (mode) {
        RoundingMode.UNNECESSARY -> {
            // A zero remainder has already returned above, so reaching this branch always means
            // rounding was needed, and it throws.
            if (rem != 0) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
            increment = false
        }

        RoundingMode.DOWN -> increment = false

        // FLOOR steps only for negative exact results, where truncation rounded toward zero, that
        // is upward; CEILING, below, steps only for positive ones.
        RoundingMode.FLOOR -> increment = signum < 0

        RoundingMode.UP -> increment = true

        RoundingMode.CEILING -> increment = signum > 0

        // The three half modes differ only on an exact tie; otherwise each rounds to the nearer
        // integer.
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val absRem: Int = Math.abs(rem)
            // Compares |rem| with |q| - |rem| instead of with |q| / 2, so odd divisors keep their
            // exact half. For q = 5 and rem = 2 the value is 2 - 3 = -1, below half, so no step;
            // for rem = 3 it is 3 - 2 = 1, above half, so a step.
            val cmpRemToHalfDivisor: Int =
                absRem - (Math.abs(q) - absRem)
            // subtracting two non-negative ints can't overflow
            // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q / 2)).
            if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                // On a tie HALF_UP steps away from zero, HALF_EVEN steps only when the truncated
                // quotient is odd so the result ends even, and HALF_DOWN keeps the truncated
                // value. For 5 / 2 (quotient 2, tie) HALF_EVEN gives 2; for 7 / 2 (quotient 3) it
                // gives 4.
                increment =
                    mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1) != 0)
            } else {
                increment = cmpRemToHalfDivisor > 0
            }
        }

        else -> throw AssertionError()
    }
    // The step carries the sign, so for a negative exact result an increment moves further below
    // zero.
    return if (increment) div + signum else div
}

/**
 * Called after a structure's fields are read, with the end offset from readObjectHeader. Any
 * position other than exactly that offset, short of it or past it, throws ParcelReadException with
 * the overread message.
 */
public fun enforceParcelEnd(end: Int, parcel: Parcel) {
    val position: Int = parcel.dataPosition()
    if (position != end) {
        throw ParcelReadException(
            StringBuilder().append("Overread allowed size end=").append(end).toString(),
            parcel
        )
    }
}

public fun intsEqual(a: Int, b: Int): Boolean {
    return a == b
}

/**
 * Returns a TextLayoutCache matching the layout direction and font resolver by identity, the text
 * style by equality and the density value. The passed cache is tried first, then
 * TextLayoutCache.shared. Only when neither matches is a new one built, from the style resolved
 * for the direction and a fresh density and font scale snapshot, and it then replaces the shared
 * one. A null cache just skips the first check.
 */
public fun getOrCreateTextLayoutCache(
    cache: TextLayoutCache?,
    layoutDirection: Direction,
    textStyle: TextStyleSpec,
    density: ScreenDensity,
    resolver: FontResolver
): TextLayoutCache {
    // The four keys must all match. Direction and resolver use ===, so an equal but distinct
    // resolver instance counts as a mismatch.
    if (cache != null && layoutDirection === cache.direction && textStyle == cache.style && density.density() == cache.densityInfo.density && resolver === cache.fontResolver) {
        return cache
    } else {
        val sharedTextLayoutCache: TextLayoutCache? = TextLayoutCache.shared
        return if (sharedTextLayoutCache != null && layoutDirection === sharedTextLayoutCache.direction && textStyle == sharedTextLayoutCache.style && density.density() == sharedTextLayoutCache.densityInfo.density && resolver === sharedTextLayoutCache.fontResolver) sharedTextLayoutCache else {
            // The stored style is the one resolved for the given direction, not textStyle itself.
            val mergedStyle: TextStyleSpec = ComposeHelpers.resolveTextStyle(textStyle, layoutDirection)
            val densityValue: Float = density.density()
            val fontScale: Float = density.fontScale()
            val densityInfo = ScreenDensityImpl(densityValue, fontScale)
            val created = TextLayoutCache(layoutDirection, mergedStyle, densityInfo, resolver)
            // Storing the new cache as shared lets a later caller with the same keys reuse it even
            // when that caller holds no cache of its own.
            TextLayoutCache.shared = created
            created
        }
    }
}

/**
 * Picks a camera index for the Camera API. A negative requestedId asks for the first camera whose
 * facing is 0, and falls back to camera 0 when none has that facing. A non-negative id is returned
 * only if it is below the camera count, otherwise -1. With no cameras the result is -1. Example: 3
 * cameras facing 1, 0, 1 and requestedId -1 give 1; requestedId 5 gives -1.
 */
public fun findCameraId(requestedId: Int): Int {
    val numberOfCameras: Int = Camera.getNumberOfCameras()
    if (numberOfCameras == 0) {
        return -1
    }
    var cameraId: Int = requestedId
    val explicitRequest: Boolean = requestedId >= 0
    // Only a negative id triggers the search; a non-negative one is checked against the count as
    // given.
    if (!explicitRequest) {
        // look for the first back-facing camera
        cameraId = 0
        while (cameraId < numberOfCameras) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            // Each index gets a fresh CameraInfo filled by getCameraInfo; the loop stops at the
            // first match, so the lowest matching index wins.
            if (info.facing == 0) {
                break
            }
            cameraId++
        }
    }
    // After an unsuccessful search cameraId equals numberOfCameras, which fails this test and
    // reaches the fallback of 0 below.
    if (cameraId < numberOfCameras) {
        return cameraId
    }
    if (explicitRequest) {
        return -1
    }
    return 0
}

/**
 * Reports whether the app runs as an instant app, caching the answer per application context. The
 * cached answer is reused only when the same application Context instance is seen again; any other
 * instance clears it and recomputes. Newer platforms ask the PackageManager; older ones probe for
 * a runtime class and count its presence as instant. Synchronized, so concurrent callers of this
 * function see the context and answer fields updated together.
 */
@Synchronized
public fun isInstantApp2(context: Context): Boolean {
    val appContext: Context = context.getApplicationContext()
    val cachedContext: Context? = applicationContext
    if (cachedContext != null) {
        val cached: Boolean? = instantAppCache
        // Both a cached answer and an identical application context are required; equality of
        // content is not enough.
        if (cached != null && cachedContext === appContext) {
            return cached
        }
    }

    // Cleared before recomputing. If an unexpected exception escapes, the cache stays null and the
    // stored context is not replaced, so the next call recomputes.
    instantAppCache = null
    // PlatformVersions decides which path applies; the class probe below is used only when it
    // returns false.
    if (PlatformVersions.supportsInstantAppCheck()) {
        instantAppCache = appContext.getPackageManager().isInstantApp()
    } else {
        try {
            // Loading through the caller's class loader only tests for presence. Only
            // ClassNotFoundException means not instant; other exceptions propagate.
            context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
            instantAppCache = true
        } catch (e: ClassNotFoundException) {
            instantAppCache = false
        }
    }

    // The context is stored only after instantAppCache has been set on every path, so the !! below
    // cannot fail.
    applicationContext = appContext
    return instantAppCache!!
}

/**
 * True when either fine or coarse location is granted. A result of 0 is
 * PackageManager.PERMISSION_GRANTED. Both checks always run, and coarse alone is enough.
 */
public fun hasLocationPermission(context: BaseActivity): Boolean {
    val fineResult: Int = PermissionChecks.checkSelfPermission(
        context,
        "android.permission.ACCESS_FINE_LOCATION"
    )
    var fineGranted: Boolean = false
    if (fineResult == 0) {
        fineGranted = true
    } else {
        fineGranted = false
    }

    val coarseResult: Int =
        PermissionChecks.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
    val coarseGranted: Boolean
    if (coarseResult == 0) {
        coarseGranted = true
    } else {
        coarseGranted = false
    }

    return fineGranted || coarseGranted
}

/**
 * Base-2 logarithm of a positive int, rounded per mode. The floor is 31 minus the leading zero
 * count; the ceiling is 32 minus the leading zeros of x - 1. Example: x = 10 gives 3 for DOWN and
 * FLOOR and 4 for UP and CEILING. x = 8 gives 3 in every mode, and x = 1 gives 0, since
 * numberOfLeadingZeros(0) is 32. Zero or negative x throws IllegalArgumentException.
 */
public fun log2WithRounding(x: Int, mode: RoundingMode): Int {
    if (x <= 0) {
        throw IllegalArgumentException(
            StringBuilder(27).append("x (").append(x).append(") must be > 0").toString()
        )
    }
    when (mode) {
        RoundingMode.UNNECESSARY -> {
            // x is a power of two exactly when x and (x - 1), which clears its lowest set bit,
            // leaves zero; only then is the logarithm exact.
            if (!(x > 0 && ((x - 1) and x) == 0)) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        // Empty branch: falls out of the when to the floor computation at the end.
        RoundingMode.DOWN, RoundingMode.FLOOR -> {
        }

        RoundingMode.UP, RoundingMode.CEILING -> {
            // For x = 9, x - 1 = 8 has 28 leading zeros, so the result is 4; for x = 8, x - 1 = 7
            // has 29, giving 3.
            return 32 - Integer.numberOfLeadingZeros(x - 1)
        }

        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            // The bit length of x picks how far the threshold is shifted right, so each bit length
            // gets its own threshold.
            val leadingZeros: Int = Integer.numberOfLeadingZeros(x)
            // the largest value whose square root rounds down at this bit length
            val cmp: Int = -1257966797 ushr leadingZeros
            val logFloor: Int = 31 - leadingZeros
            // (cmp - x) ushr 31 is 1 when x exceeds the threshold, which adds one to the floor,
            // and 0 otherwise. The double inv() leaves the value unchanged.
            return logFloor + ((cmp - x).inv().inv() ushr 31)
        }

        else -> throw AssertionError()
    }
    // Reached by DOWN, FLOOR and a passing UNNECESSARY check. For x = 10 there are 28 leading
    // zeros, giving 3.
    return 31 - Integer.numberOfLeadingZeros(x)
}

/**
 * Multiplies the alpha of a packed color by factor and keeps the other channels of source. A NaN
 * factor, or one of 1 or more, returns source unchanged. Example: alpha 0.8 with factor 0.5 gives
 * alpha 0.4.
 */
public fun scaleLong(factor: Float, source: Long): Long {
    return if (!java.lang.Float.isNaN(factor) && !(factor >= 1.0F)) ColorValues.copyWithAlpha(
        ColorValues.alpha(
            source
        ) * factor, source
    ) else source
}

public fun walkParentViews(connection: InputConnection?, info: EditorInfo, view: TextView) {
    if (connection != null && info.hintText == null) {
        var parent: ViewParent? = view.getParent()

        while (parent is View) {
            parent = parent.getParent()
        }
    }
}

/**
 * Field readers take the field's header int as position. Fixed-size readers require a declared
 * length of exactly 4 bytes and throw ParcelReadException otherwise. Any nonzero int reads as
 * true.
 */
public fun readBoolean(position: Int, parcel: Parcel): Boolean {
    validateHeaderSize(parcel, position, 4)
    return parcel.readInt() != 0
}

/**
 * The whole 4-byte int is read and truncated to its low 8 bits, so 0x1FF becomes -1.
 */
public fun readByte(position: Int, parcel: Parcel): Byte {
    validateHeaderSize(parcel, position, 4)
    return parcel.readInt().toByte()
}

public fun readFloat(position: Int, parcel: Parcel): Float {
    validateHeaderSize(parcel, position, 4)
    return parcel.readFloat()
}

/**
 * A declared length of 0 marks an absent value and yields null without reading further. Any other
 * length must be exactly 4.
 */
public fun readFloatObject(position: Int, parcel: Parcel): Float? {
    val size: Int = readHeaderLength(position, parcel)
    return if (size == 0) null else {
        validateFieldSize(parcel, size, 4)
        parcel.readFloat()
    }
}

/**
 * Variable-length readers share this pattern: a zero length gives null; otherwise the value is
 * read and the position is set to the payload start plus the declared length. currentPos is taken
 * after readHeaderLength, which may itself consume a length int, so it marks the payload start.
 * The jump keeps the next field aligned whether the read consumed fewer or more bytes than
 * declared.
 */
public fun readIBinder(position: Int, parcel: Parcel): IBinder? {
    val size: Int = readHeaderLength(position, parcel)
    val currentPos: Int = parcel.dataPosition()
    return if (size == 0) null else {
        val iBinder: IBinder? = parcel.readStrongBinder()
        parcel.setDataPosition(currentPos + size)
        iBinder
    }
}

public fun readInt(position: Int, parcel: Parcel): Int {
    validateHeaderSize(parcel, position, 4)
    return parcel.readInt()
}

/**
 * Longs require a declared length of exactly 8.
 */
public fun readLong(position: Int, parcel: Parcel): Long {
    validateHeaderSize(parcel, position, 8)
    return parcel.readLong()
}

/**
 * Decodes a field's length from its header int. When the upper 16 bits are not all ones they hold
 * the length, so header 0x00040002 gives 4 and nothing is read. When they are all ones, as in
 * 0xFFFF0003, the length is read as the next int of the parcel, which advances the position by 4.
 */
public fun readHeaderLength(position: Int, parcel: Parcel): Int {
    return if ((position and 0xffff.inv()) != -65536) (position shr 16).toChar().code else parcel.readInt()
}

/**
 * Skips a field by its declared length, keeping the fields after it readable.
 */
public fun skipField(position: Int, parcel: Parcel) {
    val size: Int = readHeaderLength(position, parcel)
    parcel
        .setDataPosition(parcel.dataPosition() + size)
}

/**
 * Scrambles an int by multiply, rotate left by 15, multiply. The products are taken in Long and
 * truncated to Int, which matches 32-bit wrapping multiplication.
 */
public fun hashInt(value: Int): Int {
    return (Integer.rotateLeft((value * -862048943L).toInt(), 15) * 461845907L).toInt()
}

/**
 * The Nothing return type lets callers use it where an expression is required, for example after
 * an elvis operator.
 */
public fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

/**
 * Rewrites a WorkManager spec so that ConstraintTrackingWorker runs in place of the named worker
 * when the spec requires battery-not-low or storage-not-low. The name of the named worker is added
 * to the input under the tracking worker's argument key, and the other fields are copied as they
 * are. Specs that already name the tracking worker, or need neither constraint, are returned as
 * the same object.
 */
public fun toConstraintAwareWorkSpec(workSpec: WorkSpecEntry): WorkSpecEntry {
    val constraints: Constraints = workSpec.constraints
    val constraintTrackingWorkerClassName: String = ConstraintTrackingWorker::class.java.getName()
    val originalClassName: String = workSpec.workerClassName
    // Checking against the tracking worker's own name keeps a second call on the returned spec
    // from wrapping it again.
    if (originalClassName == constraintTrackingWorkerClassName) {
        return workSpec
    } else if (!constraints.requiresBatteryNotLow() && !constraints.requiresStorageNotLow()) {
        // Only these two constraints trigger the rewrite; a spec with only other constraints keeps
        // its worker class.
        return workSpec
    } else {
        val input = MapBuilder(22)
        input.putAll(workSpec.input.keyValueMap)
        (input.values as HashMap<String, Any?>).put(
            "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME",
            originalClassName
        )
        val data = Data(input.values as HashMap<String, Any?>)
        Data.toByteArrayInternal(data)
        // The positional arguments follow the field order of WorkSpecEntry; only the worker class
        // name and the input data differ from the source spec.
        return WorkSpecEntry(
            workSpec.id,
            workSpec.state,
            constraintTrackingWorkerClassName,
            workSpec.inputMergerClassName,
            data,
            workSpec.output,
            workSpec.initialDelay,
            workSpec.intervalDuration,
            workSpec.flexDuration,
            workSpec.constraints,
            workSpec.runAttemptCount,
            workSpec.backoffPolicy,
            workSpec.backoffDelayDuration,
            workSpec.lastEnqueueTime,
            workSpec.minimumRetentionDuration,
            workSpec.scheduleRequestedAt,
            workSpec.expedited,
            workSpec.outOfQuotaPolicy,
            workSpec.periodCount,
            workSpec.generation,
            workSpec.nextScheduleTimeOverride,
            workSpec.nextScheduleTimeOverrideGeneration,
            workSpec.stopReason
        )
    }
}

/**
 * Reads the header at the start of a serialized structure and returns the offset where the
 * structure ends. The low 16 bits of the header must equal the expected object-header marker, and
 * the length is decoded as for any field. Example: payload start 100 and length 40 return 140,
 * which callers later pass to enforceParcelEnd. With a data size of 120 it throws instead.
 */
public fun readObjectHeader(parcel: Parcel): Int {
    val header: Int = parcel.readInt()
    val size: Int = readHeaderLength(header, parcel)
    val start: Int = parcel.dataPosition()
    // toChar() keeps the low 16 bits, the same bits readHeaderLength leaves out when it takes the
    // length from the upper half.
    return if (header.toChar() != '\u4f45') {
        throw ParcelReadException(
            (StringBuilder("Expected object header. Got 0x")
                .append(Integer.toHexString(header)).toString()),
            parcel
        )
    } else {
        val result: Int = start + size
        // result is below start when the length was negative or start + size wrapped past
        // Int.MAX_VALUE, so wrapped lengths are rejected along with ends beyond the parcel's data
        // size.
        if (result >= start && result <= parcel.dataSize()) {
            result
        } else {
            throw ParcelReadException(
                StringBuilder()
                    .append("Size read is invalid start=")
                    .append(start)
                    .append(" end=")
                    .append(result).toString(),
                parcel
            )
        }
    }
}

/**
 * Compares a length already decoded by the caller, passed as position, with the expected size. The
 * message shows the actual value in decimal and hex.
 */
public fun validateFieldSize(parcel: Parcel, position: Int, expectedSize: Int) {
    if (position != expectedSize) {
        val complicatedHex: String = Integer.toHexString(position)
        throw ParcelReadException(
            StringBuilder().append("Expected size ").append(expectedSize)
                .append(" got ").append(position).append(" (0x").append(complicatedHex)
                .append(")").toString(), parcel
        )
    }
}

/**
 * Decodes the length from the header and requires it to equal expectedSize. A long-form header has
 * already consumed its length int before the comparison.
 */
public fun validateHeaderSize(parcel: Parcel, position: Int, expectedSize: Int) {
    val size: Int = readHeaderLength(position, parcel)
    if (size != expectedSize) {
        val complicatedHex: String = Integer.toHexString(size)
        throw ParcelReadException(
            StringBuilder().append("Expected size ").append(expectedSize)
                .append(" got ").append(size).append(" (0x").append(complicatedHex).append(")")
                .toString(), parcel
        )
    }
}

/**
 * Composable text button written directly against the composer. Each parameter owns a 3-bit field
 * of changed starting at bit 1 (text bits 1-3, textColor 4-6, and so on up to onClick 22-24). Of a
 * field's two low bits, the lower alone means same as last time, the higher alone means different,
 * both mean static or defaulted, and neither means unknown, in which case changed() is asked. Bit
 * n of defaults requests the default for parameter n.
 */
public fun ActionButton(
    text: String,
    textColor: Long,
    labelColor: Long,
    height: Float,
    minWidth: Float,
    border: BorderSpec?,
    cornerRadius: Float,
    onClick: () -> Unit,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int
) {
    var textColor = textColor
    var labelColor = labelColor
    var height = height
    var cornerRadius = cornerRadius
    val engine = composer as ComposerEngine
    engine.startRestartGroup(-1277499059)
    var dirty: Int
    if ((changed and 6) == 0) {
        // text sits in the first field, so 4 (different) or 2 (same) is added to the caller's
        // bits. A nonzero caller field is kept as given.
        dirty = (if (engine.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bit 1 of defaults selects textColor's default. A defaulted parameter gets both low bits
    // without a comparison.
    val textColorDefault = defaults and 2
    if (textColorDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (engine.changed(textColor)) 32 else 16)
    }
    // labelColor's field is marked same without asking the composer. When defaults are evaluated,
    // its value comes from the palette's accent color rather than from the argument.
    if ((changed and 0x180) == 0) {
        dirty = dirty or 0x80
    }
    val heightDefault = defaults and 8
    if (heightDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (engine.changed(height)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (engine.changed(minWidth)) 16384 else 8192)
    }
    val borderDefault = defaults and 0x20
    var currentBorder: BorderSpec?
    if (borderDefault != 0) {
        // A defaulted border gets both bits here; the null value itself is assigned later, in the
        // defaults group.
        dirty = dirty or 0x30000
        currentBorder = border
    } else if ((0x30000 and changed) == 0) {
        currentBorder = border
        dirty = dirty or (if (engine.changed(border)) 131072 else 65536)
    } else {
        currentBorder = border
    }
    val radiusDefault = defaults and 0x40
    if (radiusDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (engine.changed(cornerRadius)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        // Lambdas are compared with changedInstance, by reference, so a new lambda on each call
        // counts as different.
        dirty = dirty or (if (engine.changedInstance(onClick)) 8388608 else 4194304)
    }
    // Skips only when bit 0 is clear and every field has its lower bit set, meaning same or
    // static. 0x492493 picks bit 0 plus the lower bit of all eight fields, and 4793490 is
    // 0x492492, those lower bits alone. Any field reported different (higher bit only) fails the
    // test, and the body runs.
    if ((dirty and 0x492493) == 4793490 && engine.canSkip()) {
        engine.skipToGroupEnd()
    } else {
        engine.startDefaults()
        val dirtyAfterDefaults: Int
        // Bit 0 of changed with defaults still valid means the incoming values are taken as
        // already resolved. The defaults group is skipped and no default expression runs again.
        if ((changed and 1) != 0 && !engine.defaultsInvalid) {
            engine.skipToGroupEnd()
            dirtyAfterDefaults = dirty and 0x380.inv()
        } else {
            // Defaults applied here: textColor AppColors.actionText, height 30, no border, corner
            // radius 4.
            textColor = if (textColorDefault != 0) AppColors.actionText else textColor
            labelColor = (engine.consume(ColorLocals.LOCAL) as ColorPalette).accentColor
            dirtyAfterDefaults = dirty and 0x380.inv()
            if (heightDefault != 0) {
                height = 30f
            }
            if (borderDefault != 0) {
                currentBorder = null
            }
            if (radiusDefault != 0) {
                cornerRadius = 4f
            }
        }
        engine.endDefaults()
        val buttonModifier: UiModifier = androidx.compose.foundation.layout.c_2.b(
            androidx.compose.foundation.layout.c_2.p(
                androidx.compose.foundation.layout.c_2.e(EmptyModifier.INSTANCE, height)
            ), minWidth, 0.0F, 2
        )
        val colors = ButtonStyles.buttonColors(textColor, 0L, engine, 14)
        val zero = 0f
        val padding = PaddingSpecImpl(zero, zero, zero, zero)
        // Button flags: (dirty shr 21) and 0xe moves onClick's field from bits 22-24 into the
        // button's first field. 0x380000 and (dirty shl 3) moves the border's field from bits
        // 16-18 to bits 19-21, the seventh field, where currentBorder is passed. 0x30c00000 sets
        // both low bits of the eighth and tenth fields, the padding and the content lambda.
        ButtonWidget.button(
            onClick, buttonModifier, false, Shapes.rounded(cornerRadius), colors, null, currentBorder, padding, null,
            ComposableLambdas.remember(-528903875, ActionButtonLabel(text, labelColor), engine), engine,
            ((dirtyAfterDefaults shr 21) and 0xe) or 0x30c00000 or (0x380000 and (dirtyAfterDefaults shl 3)),
            292
        )
    }
    // A null scope means no restart block is needed. Otherwise the block stored here holds the
    // resolved arguments and the original changed and defaults words, so a later restart of this
    // group sees the same inputs.
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ActionButtonRestart(
            text, textColor, labelColor, height, minWidth, currentBorder, cornerRadius, onClick, changed, defaults
        )
    }
}

/**
 * Composable text button whose content runs with its own layout direction. Parameters 0-9 use
 * fields of changed, and parameters 10-14 use fields of changed1, again 3 bits each from bit 1,
 * while bit n of defaults covers parameter n across all fifteen. Defaults: empty modifier, corner
 * radius 8, no icon, ButtonStyles.MIN_HEIGHT, AppColors.buttonText, not loading, a remembered
 * no-op secondary click, icon spacing 0, left to right, no border.
 */
public fun TextSection(
    text: String,
    modifier: UiModifier?,
    backgroundColor: Long,
    cornerRadius: Float,
    icon: Int?,
    minHeight: Float,
    contentColor: Long,
    textColor: Long,
    loading: Boolean,
    onSecondaryClick: (() -> Unit)?,
    contentPadding: PaddingSpec?,
    iconSpacing: Float,
    layoutDirection: Direction?,
    border: BorderSpec?,
    onClick: (() -> Unit)?,
    composer: ComposerApi?,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    var cornerRadius = cornerRadius
    var minHeight = minHeight
    var textColor = textColor
    var loading = loading
    var iconSpacing = iconSpacing
    val engine = composer as ComposerEngine
    engine.startRestartGroup(198611513)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (engine.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (engine.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // backgroundColor has no default bit and is always compared.
        dirty = dirty or (if (engine.changed(backgroundColor)) 256 else 128)
    }
    val radiusDefault = defaults and 8
    val changedBorderBit = 2048
    if (radiusDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (engine.changed(cornerRadius)) 2048 else 1024)
    }
    val iconDefault = defaults and 0x10
    val unchangedClickBit = 8192
    if (iconDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (engine.changed(icon)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        // A defaulted minHeight is marked same (lower bit only) rather than static, and changed()
        // is not asked for it.
        dirty = dirty or (if ((defaults and 0x20) == 0 && engine.changed(minHeight)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (engine.changed(contentColor)) 1048576 else 524288)
    }
    val textColorDefault = defaults and 0x80
    if (textColorDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (engine.changed(textColor)) 8388608 else 4194304)
    }
    val loadingDefault = defaults and 0x100
    if (loadingDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (engine.changed(loading)) 67108864 else 33554432)
    }
    val secondaryClickDefault = defaults and 0x200
    if (secondaryClickDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (engine.changedInstance(onSecondaryClick)) 536870912 else 268435456)
    }
    // contentPadding, the first field of changed1, is marked static up front without comparison.
    var dirty1 = changed1 or 6
    val spacingDefault = defaults and 0x800
    if (spacingDefault != 0) {
        // Equivalent to adding 0x30 to dirty1, because dirty1 already equals changed1 or 6.
        dirty1 = changed1 or 0x36
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (engine.changed(iconSpacing)) 32 else 16)
    }
    val directionDefault = defaults and 0x1000
    if (directionDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (engine.changed(layoutDirection)) 256 else 128)
    }
    val borderDefault = defaults and 0x2000
    if (borderDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (!engine.changed(border)) 1024 else changedBorderBit)
    }
    // onClick has no default bit, so a null onClick is passed on as null.
    val dirty2 = if ((changed1 and 0x6000) == 0) {
        dirty1 or (if (engine.changedInstance(onClick)) 16384 else unchangedClickBit)
    } else {
        dirty1
    }
    val currentModifier: UiModifier?
    val currentIcon: Int?
    val secondaryClick: (() -> Unit)?
    val padding: PaddingSpec?
    val direction: Direction?
    val currentBorder: BorderSpec?
    if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x2493) == 9362 && engine.canSkip()) {
        // On skip the incoming arguments become the current values, so the restart block below
        // receives them unchanged.
        engine.skipToGroupEnd()
        currentModifier = modifier
        currentIcon = icon
        secondaryClick = onSecondaryClick
        padding = contentPadding
        direction = layoutDirection
        currentBorder = border
    } else {
        engine.startDefaults()
        if ((changed and 1) != 0 && !engine.defaultsInvalid) {
            engine.skipToGroupEnd()
            currentModifier = modifier
            currentIcon = icon
            secondaryClick = onSecondaryClick
            padding = contentPadding
            direction = layoutDirection
            currentBorder = border
        } else {
            currentModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier
            cornerRadius = if (radiusDefault != 0) 8f else cornerRadius
            currentIcon = if (iconDefault != 0) null else icon
            minHeight = if ((defaults and 0x20) != 0) ButtonStyles.MIN_HEIGHT else minHeight
            textColor = if (textColorDefault != 0) AppColors.buttonText else textColor
            loading = if (loadingDefault != 0) false else loading
            if (secondaryClickDefault != 0) {
                // The no-op is created once in a replace group and read back from the slot table
                // afterwards. Later passes therefore hand the content the same instance, and it
                // compares as unchanged.
                engine.startReplaceGroup(169065840)
                var remembered: Any? = engine.rememberedValue()
                if (remembered === SlotMarkers.EMPTY) {
                    remembered = NoOpAction(8)
                    engine.updateRememberedValue(remembered)
                }
                secondaryClick = remembered as () -> Unit
                engine.end(false)
            } else {
                secondaryClick = onSecondaryClick
            }
            // the content padding is always replaced by the default here
            val defaultPadding: PaddingSpec = androidx.compose.foundation.layout.a_2.a(16f, 0.0F, 2)
            // The last three defaults: iconSpacing 0, Direction.Ltr, no border.
            iconSpacing = if (spacingDefault != 0) 0f else iconSpacing
            direction = if (directionDefault != 0) Direction.Ltr else layoutDirection
            padding = defaultPadding
            currentBorder = if (borderDefault != 0) null else border
        }
        engine.endDefaults()
        // The direction is supplied through CompositionLocals.LAYOUT_DIRECTION, so layout inside
        // the content lambda follows it without the value being passed down.
        RuntimeHelpers.provideLocals(
            CompositionLocals.LAYOUT_DIRECTION.provides(direction),
            ComposableLambdas.remember(
                -1111959815,
                LabeledButtonContent(
                    currentModifier, backgroundColor, textColor, secondaryClick, cornerRadius, iconSpacing, onClick,
                    currentBorder, padding, text, contentColor, loading, currentIcon, minHeight
                ),
                engine
            ),
            engine,
            56
        )
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LabeledButtonRestart(
            text, currentModifier, backgroundColor, cornerRadius, currentIcon, minHeight, contentColor, textColor,
            loading, secondaryClick, padding, iconSpacing, direction, currentBorder, onClick, changed, changed1,
            defaults
        )
    }
}

/**
 * Composable circular icon button with optional border and elevation. onClick is wrapped in a
 * remembered action that is rebuilt only when onClick's field says different, and the button
 * receives that wrapper. Defaults: empty modifier, no border, no elevation, icon padding 0, size
 * 24.
 */
public fun ActionRow(
    modifier: UiModifier?,
    icon: Int,
    backgroundColor: Long,
    tint: Long,
    border: BorderSpec?,
    elevation: ButtonElevationSpec?,
    iconPadding: Float,
    size: Float,
    onClick: () -> Unit,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int
) {
    var iconPadding = iconPadding
    var size = size
    val engine = composer as ComposerEngine
    engine.startRestartGroup(-2066946783)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        // A defaulted modifier takes both bits of the first field without a comparison.
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (engine.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (engine.changed(icon)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (engine.changed(backgroundColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (engine.changed(tint)) 2048 else 1024)
    }
    val borderDefault = defaults and 0x10
    if (borderDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (engine.changed(border)) 16384 else 8192)
    }
    val elevationDefault = defaults and 0x20
    var currentElevation: ButtonElevationSpec?
    if (elevationDefault != 0) {
        dirty = dirty or 0x30000
        currentElevation = elevation
    } else if ((0x30000 and changed) == 0) {
        currentElevation = elevation
        // Elevation is compared with changed(), so equal specs count as the same.
        dirty = dirty or (if (engine.changed(elevation)) 131072 else 65536)
    } else {
        currentElevation = elevation
    }
    val paddingDefault = defaults and 0x40
    if (paddingDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (engine.changed(iconPadding)) 1048576 else 524288)
    }
    val sizeDefault = defaults and 0x80
    if (sizeDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (engine.changed(size)) 8388608 else 4194304)
    }
    val dirtyAll = if ((changed and 0x6000000) == 0) {
        dirty or (if (engine.changedInstance(onClick)) 67108864 else 33554432)
    } else {
        dirty
    }
    val currentModifier: UiModifier?
    val currentBorder: BorderSpec?
    if ((dirtyAll and 0x2492493) == 38347922 && engine.canSkip()) {
        engine.skipToGroupEnd()
        currentModifier = modifier
        currentBorder = border
    } else {
        engine.startDefaults()
        val emptyModifier: UiModifier = EmptyModifier.INSTANCE
        if ((changed and 1) != 0 && !engine.defaultsInvalid) {
            engine.skipToGroupEnd()
            currentModifier = modifier
            currentBorder = border
        } else {
            // Applied only when defaults are evaluated; a skipped defaults group keeps the
            // incoming values.
            currentModifier = if (modifierDefault != 0) emptyModifier else modifier
            currentElevation = if (elevationDefault == 0) currentElevation else null
            currentBorder = if (borderDefault != 0) null else border
            iconPadding = if (paddingDefault != 0) 0f else iconPadding
            size = if (sizeDefault != 0) 24f else size
        }
        engine.endDefaults()
        // The caller's modifier comes first, and the one built from size is appended after it.
        val buttonModifier: UiModifier =
            currentModifier!!.then(androidx.compose.foundation.layout.c_2.i(emptyModifier, size))
        val shape = Shapes.CIRCLE
        val colors = ButtonStyles.buttonColors(backgroundColor, 0L, engine, 14)
        val zero = 0f
        val padding = PaddingSpecImpl(zero, zero, zero, zero)
        engine.startReplaceGroup(1603097520)
        // (dirtyAll and 0xe000000) == 67108864 means onClick's field has only its higher bit,
        // different. A same or static onClick reuses the stored wrapper, and the EMPTY slot marker
        // forces creation on the first pass.
        val onClickChanged = (dirtyAll and 0xe000000) == 67108864
        var remembered: Any? = engine.rememberedValue()
        if (onClickChanged || remembered === SlotMarkers.EMPTY) {
            remembered = IndexedAction(8, onClick)
            engine.updateRememberedValue(remembered)
        }
        val rememberedClick = remembered as () -> Unit
        engine.end(false)
        // Button flags: the elevation field at bits 16-18 stays in place, matching the button's
        // sixth argument. 0x380000 and (dirtyAll shl 6) moves the border field from bits 13-15 to
        // bits 19-21, the seventh. 0x30c00000 marks padding and content static. The first field is
        // left zero, so the button asks the composer about the wrapper.
        ButtonWidget.button(
            rememberedClick, buttonModifier, false, shape, colors, currentElevation, currentBorder, padding, null,
            ComposableLambdas.remember(-76844783, IconButtonContent(size, iconPadding, icon, tint), engine),
            engine, (dirtyAll and 0x70000) or 0x30c00000 or (0x380000 and (dirtyAll shl 6)), 260
        )
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = IconButtonRestart(
            currentModifier, icon, backgroundColor, tint, currentBorder, currentElevation, iconPadding, size,
            onClick, changed, defaults
        )
    }
}

/**
 * Composable outlined text button split over changed (parameters 0-9) and changed1 (parameters
 * 10-15). When defaults are evaluated, onSecondaryClick, minHeight, iconTint and outlineColor are
 * set whatever the arguments: a remembered no-op, ButtonStyles.MIN_HEIGHT, textColor and
 * backgroundColor. Other defaults: empty modifier, AppColors.primary background, height 25,
 * ColorValues.DEFAULT text, zero padding, 12 sp, radius 4, no border, left to right, no icon, no
 * click.
 */
public fun LabeledText(
    text: String,
    modifier: UiModifier?,
    backgroundColor: Long,
    outlineColor: Long,
    height: Float,
    textColor: Long,
    onSecondaryClick: (() -> Unit)?,
    contentPadding: PaddingSpec?,
    fontSize: Long,
    cornerRadius: Float,
    border: BorderSpec?,
    layoutDirection: Direction?,
    icon: Int?,
    minHeight: Float,
    iconTint: Long,
    onClick: (() -> Unit)?,
    composer: ComposerApi?,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    var backgroundColor = backgroundColor
    var outlineColor = outlineColor
    var height = height
    var textColor = textColor
    var fontSize = fontSize
    var cornerRadius = cornerRadius
    var minHeight = minHeight
    var iconTint = iconTint
    val engine = composer as ComposerEngine
    engine.startRestartGroup(567300197)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (engine.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (engine.changed(modifier)) 32 else 16)
    }
    val backgroundDefault = defaults and 4
    if (backgroundDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (engine.changed(backgroundColor)) 256 else 128)
    }
    // outlineColor's field is marked same without a comparison.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    val heightDefault = defaults and 0x10
    if (heightDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (engine.changed(height)) 16384 else 8192)
    }
    val textColorDefault = defaults and 0x20
    val unchangedBit = 65536
    if (textColorDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (engine.changed(textColor)) 131072 else 65536)
    }
    // onSecondaryClick's field at bits 19-21 is marked static up front. With default padding,
    // 0xd80000 adds the padding field's static bits to that same base.
    var dirtyMid = dirty or 0x180000
    val paddingDefault = defaults and 0x80
    if (paddingDefault != 0) {
        dirtyMid = dirty or 0xd80000
    } else if ((0xc00000 and changed) == 0) {
        dirtyMid = dirtyMid or (if (engine.changed(contentPadding)) 8388608 else 4194304)
    }
    val fontSizeDefault = defaults and 0x100
    if (fontSizeDefault != 0) {
        dirtyMid = dirtyMid or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirtyMid = dirtyMid or (if (engine.changed(fontSize)) 67108864 else 33554432)
    }
    val radiusDefault = defaults and 0x200
    if (radiusDefault != 0) {
        dirtyMid = dirtyMid or 0x30000000
    } else if ((0x30000000 and changed) == 0) {
        dirtyMid = dirtyMid or (if (engine.changed(cornerRadius)) 536870912 else 268435456)
    }
    val borderDefault = defaults and 0x400
    var dirty1: Int
    if (borderDefault != 0) {
        // border is the first parameter of changed1, so its field sits at bits 1-3 of that word.
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (engine.changed(border)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val directionDefault = defaults and 0x800
    if (directionDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (engine.changed(layoutDirection)) 32 else 16)
    }
    val iconDefault = defaults and 0x1000
    if (iconDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (engine.changed(icon)) 256 else 128)
    }
    // minHeight's and iconTint's fields are marked same without comparison.
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or 0x400
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or 0x2000
    }
    val onClickDefault = 0x8000 and defaults
    if (onClickDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (engine.changedInstance(onClick)) 131072 else unchangedBit)
    }
    val currentModifier: UiModifier?
    val secondaryClick: (() -> Unit)?
    val padding: PaddingSpec?
    val currentBorder: BorderSpec?
    val direction: Direction?
    val currentIcon: Int?
    val click: (() -> Unit)?
    if ((dirtyMid and 0x12492493) == 306783378 && (dirty1 and 0x12493) == 74898 && engine.canSkip()) {
        engine.skipToGroupEnd()
        currentModifier = modifier
        secondaryClick = onSecondaryClick
        padding = contentPadding
        currentBorder = border
        direction = layoutDirection
        currentIcon = icon
        click = onClick
    } else {
        engine.startDefaults()
        if ((changed and 1) != 0 && !engine.defaultsInvalid) {
            engine.skipToGroupEnd()
            currentModifier = modifier
            secondaryClick = onSecondaryClick
            padding = contentPadding
            currentBorder = border
            direction = layoutDirection
            currentIcon = icon
            click = onClick
        } else {
            // From here on, each parameter takes its default when its defaults bit is set and
            // otherwise keeps its argument, except for the overrides that follow.
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.INSTANCE
            } else {
                currentModifier = modifier
            }
            if (backgroundDefault != 0) {
                backgroundColor = AppColors.primary
            }
            height = if (heightDefault != 0) 25f else height
            if (textColorDefault != 0) {
                textColor = ColorValues.DEFAULT
            }
            // the secondary click is always replaced by a remembered no-op
            engine.startReplaceGroup(-1880218596)
            var remembered: Any? = engine.rememberedValue()
            if (remembered === SlotMarkers.EMPTY) {
                remembered = NoOpAction(8)
                engine.updateRememberedValue(remembered)
            }
            secondaryClick = remembered as () -> Unit
            engine.end(false)
            if (paddingDefault != 0) {
                val zero = 0f
                padding = PaddingSpecImpl(zero, zero, zero, zero)
            } else {
                padding = contentPadding
            }
            if (fontSizeDefault != 0) {
                // TextUnits.sp packs 12 sp into the Long form fontSize uses.
                fontSize = TextUnits.sp(12)
            }
            if (radiusDefault != 0) {
                cornerRadius = 4f
            }
            if (borderDefault != 0) {
                currentBorder = null
            } else {
                currentBorder = border
            }
            if (directionDefault != 0) {
                direction = Direction.Ltr
            } else {
                direction = layoutDirection
            }
            if (iconDefault != 0) {
                currentIcon = null
            } else {
                currentIcon = icon
            }
            minHeight = ButtonStyles.MIN_HEIGHT
            // Both branches set iconTint from textColor and outlineColor from backgroundColor
            // after their own defaults are applied, so a default background also becomes the
            // outline color.
            if (onClickDefault != 0) {
                click = null
                iconTint = textColor
                outlineColor = backgroundColor
            } else {
                click = onClick
                iconTint = textColor
                outlineColor = backgroundColor
            }
        }
        engine.endDefaults()
        RuntimeHelpers.provideLocals(
            CompositionLocals.LAYOUT_DIRECTION.provides(direction),
            ComposableLambdas.remember(
                -1501875291,
                OutlinedButtonContent(
                    height, currentModifier, backgroundColor, outlineColor, secondaryClick, cornerRadius, click,
                    currentBorder, padding, fontSize, text, textColor, currentIcon, minHeight, iconTint
                ),
                engine
            ),
            engine,
            56
        )
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = OutlinedButtonRestart(
            text, currentModifier, backgroundColor, outlineColor, height, textColor, secondaryClick, padding,
            fontSize, cornerRadius, currentBorder, direction, currentIcon, minHeight, iconTint, click, changed,
            changed1, defaults
        )
    }
}

/**
 * Composable chip-style text button with a selection flag, drawn in a button with an 8-radius
 * rounded shape and horizontal padding only. Defaults: empty modifier, the palette's accent color
 * for text, AppColors.chipBackground, 3 lines, 14 sp, unselected, and a remembered no-op click.
 * horizontalPadding is set to 8 whenever defaults are evaluated, and its field is marked static
 * without comparison.
 */
public fun StatusText(
    text: String,
    modifier: UiModifier?,
    textColor: Long,
    backgroundColor: Long,
    maxLines: Int,
    horizontalPadding: Float,
    fontSize: Long,
    selected: Boolean,
    onClick: (() -> Unit)?,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int
) {
    var textColor = textColor
    var backgroundColor = backgroundColor
    var maxLines = maxLines
    var horizontalPadding = horizontalPadding
    var fontSize = fontSize
    var selected = selected
    val engine = composer as ComposerEngine
    engine.startRestartGroup(732504102)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (engine.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (engine.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        val textColorBit: Int
        // A defaulted textColor is marked same without asking the composer, since its value comes
        // from the palette later.
        if ((defaults and 4) == 0 && engine.changed(textColor)) {
            textColorBit = 256
        } else {
            textColorBit = 128
        }
        dirty = dirty or textColorBit
    }
    val backgroundDefault = defaults and 8
    if (backgroundDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (engine.changed(backgroundColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        val maxLinesBit: Int
        if ((defaults and 0x10) == 0 && engine.changed(maxLines)) {
            maxLinesBit = 16384
        } else {
            maxLinesBit = 8192
        }
        dirty = dirty or maxLinesBit
    }
    // 0x30000 gives horizontalPadding's field both bits; with default fontSize, 0x1b0000 adds
    // fontSize's static bits to the same base.
    var dirtyAll = 0x30000 or dirty
    val fontSizeDefault = defaults and 0x40
    if (fontSizeDefault != 0) {
        dirtyAll = 0x1b0000 or dirty
    } else if ((0x180000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (engine.changed(fontSize)) 1048576 else 524288)
    }
    val selectedDefault = defaults and 0x80
    if (selectedDefault != 0) {
        dirtyAll = dirtyAll or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirtyAll = dirtyAll or (if (engine.changed(selected)) 8388608 else 4194304)
    }
    val onClickDefault = defaults and 0x100
    if (onClickDefault != 0) {
        dirtyAll = dirtyAll or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirtyAll = dirtyAll or (if (engine.changedInstance(onClick)) 67108864 else 33554432)
    }
    val currentModifier: UiModifier?
    val click: (() -> Unit)?
    if ((dirtyAll and 0x2492493) == 38347922 && engine.canSkip()) {
        engine.skipToGroupEnd()
        currentModifier = modifier
        click = onClick
    } else {
        engine.startDefaults()
        if ((changed and 1) != 0 && !engine.defaultsInvalid) {
            engine.skipToGroupEnd()
            // Even when defaults are not evaluated again, the textColor and maxLines fields are
            // cleared for defaulted parameters, so the flags match the branch that computes them.
            if ((defaults and 4) != 0) {
                dirtyAll = dirtyAll and 0x380.inv()
            }
            currentModifier = modifier
            click = onClick
            dirtyAll = if ((defaults and 0x10) != 0) dirtyAll and 0xe000.inv() else dirtyAll
        } else {
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.INSTANCE
            } else {
                currentModifier = modifier
            }
            if ((defaults and 4) != 0) {
                // The palette is read through ColorLocals at composition time, so the default text
                // color follows the current theme.
                textColor = (engine.consume(ColorLocals.LOCAL) as ColorPalette).accentColor
                dirtyAll = dirtyAll and 0x380.inv()
            }
            if (backgroundDefault != 0) {
                backgroundColor = AppColors.chipBackground
            }
            if ((defaults and 0x10) != 0) {
                maxLines = 3
                dirtyAll = dirtyAll and 0xe000.inv()
            }
            horizontalPadding = 8f
            fontSize = if (fontSizeDefault != 0) TextUnits.sp(14) else fontSize
            selected = if (selectedDefault != 0) false else selected
            if (onClickDefault != 0) {
                engine.startReplaceGroup(377073762)
                var remembered: Any? = engine.rememberedValue()
                if (remembered === SlotMarkers.EMPTY) {
                    remembered = NoOpAction(13)
                    engine.updateRememberedValue(remembered)
                }
                click = remembered as () -> Unit
                engine.end(false)
            } else {
                click = onClick
            }
        }
        engine.endDefaults()
        val shape = Shapes.rounded(8f)
        val verticalPadding = 0f
        // Only left and right padding are set; top and bottom stay 0.
        val padding = PaddingSpecImpl(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // Button flags: (dirtyAll shr 24) and 0xe moves onClick's field from bits 25-27 into the
        // button's first field, dirtyAll and 0x70 keeps the modifier's field as the second, and
        // 0x30000000 marks the content lambda static.
        ButtonWidget.button(
            click, currentModifier, false, shape, ButtonStyles.buttonColors(backgroundColor, 0L, engine, 14), null,
            null, padding, null,
            ComposableLambdas.remember(
                264739382, ChipButtonContent(selected, fontSize, maxLines, text, textColor), engine
            ),
            engine, ((dirtyAll shr 24) and 0xe) or 0x30000000 or (dirtyAll and 0x70), 356
        )
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ChipButtonRestart(
            text, currentModifier, textColor, backgroundColor, maxLines, horizontalPadding, fontSize, selected,
            click, changed, defaults
        )
    }
}

/**
 * Composable card for an invoice with a single argument. The one-line test builds the dirty value
 * and skips when it masks to exactly 2: bit 0 clear and the same invoice instance. Example:
 * changed 0 with the same invoice gives 2 and a skip; a new instance gives 4, and the card is
 * built again.
 */
public fun InvoiceSummary(invoice: Invoice, composer: ComposerApi?, changed: Int) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(330993871)
    if (((if ((changed and 6) == 0) (if (engine.changedInstance(invoice)) 4 else 2) or changed else changed) and 3) == 2 && engine.canSkip()) {
        engine.skipToGroupEnd()
    } else {
        val elevation = 0f
        CardWidgets.surfaceCard(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.l(EmptyModifier.INSTANCE, 0.0F, 8f, 1), 1.0F
            ),
            elevation, null, ComposableLambdas.remember(129612967, InvoiceContent(invoice, 1), engine), engine,
            3126, 4
        )
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        // The restart block is built with the same invoice and changed word, so a restart repeats
        // the skip test with the inputs of this call.
        scope.updateBlock = InvoiceRestart(invoice, changed, 0)
    }
}

/**
 * Composable dialog for an invoice with two content lambdas: one built from onClose, the other
 * from the invoice and onDownload. Fields: invoice bits 1-3, onClose 4-6, onDownload 7-9, each
 * compared by instance.
 */
public fun InvoiceDialog(
    invoice: Invoice,
    onClose: () -> Unit,
    onDownload: () -> Unit,
    composer: ComposerApi?,
    changed: Int
) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(1722897449)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (engine.changedInstance(invoice)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (engine.changedInstance(onClose)) 32 else 16)
    }
    // All three unchanged gives 2 + 16 + 128 = 146, the value the 0x93 mask must produce to skip.
    if (((if ((changed and 0x180) == 0) dirty or (if (engine.changedInstance(onDownload)) 256 else 128) else dirty) and 0x93) == 146 && engine.canSkip()) {
        engine.skipToGroupEnd()
    } else {
        val spacing = 8f
        DialogLayouts.dialog(
            androidx.compose.foundation.layout.a_2.j(EmptyModifier.INSTANCE, spacing), spacing, true, 0L, null, null,
            null, null, null,
            ComposableLambdas.remember(-498859301, ActionContent(0, onClose), engine),
            ComposableLambdas.remember(1704794717, IndexedContent(1, invoice, onDownload), engine),
            engine, 805306806, 6, 504
        )
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TripleRestart(invoice, onClose, onDownload, changed, 0)
    }
}

/**
 * Composable row holding a label from a string resource and a value, with a weighted spacer
 * between them that pushes the value to the far end; the row is wrapped in a column. style's field
 * is marked same without comparison, and when defaults are evaluated style becomes the theme's
 * labelStyle. A null value is shown as the text "null", which Kotlin's toString() gives on a null
 * receiver.
 */
public fun LabeledValue(labelRes: Int, value: String?, style: TextStyleSpec?, composer: ComposerApi?, changed: Int) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(-114236173)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (engine.changed(labelRes)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (engine.changedInstance(value)) 32 else 16)
    }
    val currentStyle: TextStyleSpec?
    if (((if ((changed and 0x180) == 0) dirty or 0x80 else dirty) and 0x93) == 146 && engine.canSkip()) {
        engine.skipToGroupEnd()
        currentStyle = style
    } else {
        engine.startDefaults()
        if ((changed and 1) != 0 && !engine.defaultsInvalid) {
            engine.skipToGroupEnd()
            currentStyle = style
        } else {
            // The theme is read through TypographyLocals, so the style follows the current
            // typography.
            currentStyle = (engine.consume(TypographyLocals.LOCAL) as TypographyTheme).labelStyle
        }
        engine.endDefaults()
        val emptyModifier = EmptyModifier.INSTANCE
        val columnModifier: UiModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F)
        val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(4f), Alignments.START, engine, 6)
        val columnKeyHash: Int = engine.compoundKeyHash
        val columnLocals = engine.currentLocals()
        val materializedColumn: UiModifier = Modifiers.materialize(engine, columnModifier)
        val constructor = UiNodeSetters.CONSTRUCTOR
        // Layout nodes are emitted inline: on insertion a new node is created from the
        // constructor, on later passes the existing one is reused, and then measure policy, locals
        // and modifier are pushed through updateNode setters.
        engine.startReusableNode()
        if (engine.inserting) {
            engine.createNode(constructor)
        } else {
            engine.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
        RuntimeHelpers.updateNode(engine, columnPolicy, setMeasurePolicy)
        val setLocals = UiNodeSetters.SET_LOCALS
        RuntimeHelpers.updateNode(engine, columnLocals, setLocals)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        // The compound key hash is applied only on insertion or when it differs from the
        // remembered one, so an unchanged tree position causes no node update.
        if (engine.inserting || engine.rememberedValue() != Integer.valueOf(columnKeyHash)) {
            InlineHelpers.applyKeyHash(columnKeyHash, engine, columnKeyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.SET_MODIFIER
        RuntimeHelpers.updateNode(engine, materializedColumn, setModifier)
        val rowModifier: UiModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F)
        val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, Alignments.TOP, engine, 0)
        val rowKeyHash: Int = engine.compoundKeyHash
        val rowLocals = engine.currentLocals()
        val materializedRow: UiModifier = Modifiers.materialize(engine, rowModifier)
        engine.startReusableNode()
        if (engine.inserting) {
            engine.createNode(constructor)
        } else {
            engine.useNode()
        }
        RuntimeHelpers.updateNode(engine, rowPolicy, setMeasurePolicy)
        RuntimeHelpers.updateNode(engine, rowLocals, setLocals)
        if (engine.inserting || engine.rememberedValue() != Integer.valueOf(rowKeyHash)) {
            InlineHelpers.applyKeyHash(rowKeyHash, engine, rowKeyHash, setKeyHash)
        }
        RuntimeHelpers.updateNode(engine, materializedRow, setModifier)
        val rowScope = RowScopeImpl.INSTANCE
        // The label uses the resolved style copied with AppColors.mutedText as its color; the
        // value below uses the style unchanged.
        TextWidget.text(
            ComposeHelpers.stringResource(engine, labelRes), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null,
            TextStyleSpec.copy(currentStyle, AppColors.mutedText, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
            engine, 0, 0, 65534
        )
        // With fill set to true and weight 1, the spacer takes all remaining width, so the label
        // stays at the start and the value at the end.
        SpacerLayout.spacer(engine, rowScope.weight(emptyModifier, 1.0F, true))
        TextWidget.text(
            value.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            currentStyle, engine, 0, 0, 65534
        )
        // Closes the row node, then the column node, the reverse of the order the two
        // startReusableNode calls opened them.
        engine.end(true)
        engine.end(true)
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LabelRowRestart(labelRes, value, currentStyle, changed, 0)
    }
}

/**
 * Composable card for one product. The body style and a copy of it in AppColors.mutedText are read
 * from the theme here and passed to the content lambda. Skips under the same one-argument test as
 * InvoiceSummary.
 */
public fun ProductItem(product: Product, composer: ComposerApi?, changed: Int) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(588782344)
    if (((if ((changed and 6) == 0) (if (engine.changedInstance(product)) 4 else 2) or changed else changed) and 3) == 2 && engine.canSkip()) {
        engine.skipToGroupEnd()
    } else {
        val typographyLocal = TypographyLocals.LOCAL
        val bodyStyle: TextStyleSpec = (engine.consume(typographyLocal) as TypographyTheme).bodyStyle
        val mutedStyle: TextStyleSpec = TextStyleSpec.copy(
            (engine.consume(typographyLocal) as TypographyTheme).bodyStyle, AppColors.mutedText, 0L, null, null,
            0L, 0, 0L, null, null, 16777214
        )
        CardWidgets.surfaceCard(
            androidx.compose.foundation.layout.c_2.d(EmptyModifier.INSTANCE, 1.0F), 0f, null,
            ComposableLambdas.remember(-1485662672, ProductContent(product, bodyStyle, mutedStyle, 2), engine),
            engine, 3126, 4
        )
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ProductRestart(product, changed, 1)
    }
}

/**
 * Composable circular icon button that delegates to ActionRow with AppColors.iconBackground, the
 * palette's accent color as tint, and an elevation from ButtonStyles. Fields: modifier bits 1-3,
 * onClick 4-6, icon 7-9.
 */
public fun circleIconButton(
    modifier: UiModifier?,
    onClick: () -> Unit,
    icon: Int,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int
) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(288857137)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: UiModifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = (if (engine.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (engine.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (engine.changed(icon)) 256 else 128)
    }
    // 0x93 against 146: bit 0 clear and all three fields same or static.
    if ((dirty and 0x93) == 146 && engine.canSkip()) {
        engine.skipToGroupEnd()
    } else {
        val emptyModifier = EmptyModifier.INSTANCE
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        val buttonModifier: UiModifier =
            androidx.compose.foundation.layout.c_2.i(emptyModifier, 55f).then(currentModifier!!)
        val background: Long = AppColors.iconBackground
        val elevation = ButtonStyles.elevation(30f, 3)
        // defaults 208 (0xd0) sets ActionRow's border, padding and size bits, so the 0.0F padding
        // and size passed here become 0 and 24. The flags move icon from slot 2 to slot 1 and
        // onClick from slot 1 to slot 8. 0x180 sets both low bits of the background slot.
        ActionRow(
            buttonModifier, icon, background, (engine.consume(ColorLocals.LOCAL) as ColorPalette).accentColor, null,
            elevation, 0.0F, 0.0F, onClick, engine,
            ((dirty shr 3) and 0x70) or 0x180 or ((dirty shl 21) and 0xe000000), 208
        )
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CircleButtonRestart(currentModifier, onClick, icon, changed, defaults)
    }
}

/**
 * Composable horizontally scrolling row, spaced 8 apart, that calls ComparisonsKt.e once per
 * product in list order. textColor defaults to AppColors.primary. An empty list still emits the
 * row node, with no children. Fields: products bits 1-3 by instance, modifier 4-6, textColor 7-9,
 * onProductClick 10-12.
 */
public fun productRow(
    products: List<Product>,
    modifier: UiModifier,
    textColor: Long,
    onProductClick: ((Product) -> Unit)?,
    composer: ComposerApi?,
    changed: Int,
    defaults: Int
) {
    var textColor = textColor
    val engine = composer as ComposerEngine
    engine.startRestartGroup(780143041)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (engine.changedInstance(products)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (engine.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        val textColorBit: Int
        if ((defaults and 4) == 0 && engine.changed(textColor)) {
            textColorBit = 256
        } else {
            textColorBit = 128
        }
        dirty = dirty or textColorBit
    }
    // 0xc00 marks the fourth field static without comparison. The skip test 0x493 against 1170
    // then covers bit 0 and all four fields.
    var dirtyAll = dirty or 0xc00
    val click: ((Product) -> Unit)?
    if ((dirtyAll and 0x493) == 1170 && engine.canSkip()) {
        engine.skipToGroupEnd()
        click = onProductClick
    } else {
        engine.startDefaults()
        if ((changed and 1) != 0 && !engine.defaultsInvalid) {
            engine.skipToGroupEnd()
            dirtyAll = if ((defaults and 4) != 0) dirtyAll and 0x380.inv() else dirtyAll
            click = onProductClick
        } else {
            if ((defaults and 4) != 0) {
                textColor = AppColors.primary
                dirtyAll = dirtyAll and 0x380.inv()
            }
            click = null
        }
        engine.endDefaults()
        val arrangement = Arrangements.spacedBy(8f)
        // The scroll state comes from CardWidgets.rememberScroll, so the scroll position is kept
        // in this group's slots across passes.
        val scrollModifier: UiModifier = CardWidgets.horizontalScroll(modifier, CardWidgets.rememberScroll(engine))
        val rowPolicy = RowLayout.rowMeasurePolicy(arrangement, Alignments.TOP, engine, 6)
        val keyHash: Int = engine.compoundKeyHash
        val locals = engine.currentLocals()
        val materialized: UiModifier = Modifiers.materialize(engine, scrollModifier)
        val constructor = UiNodeSetters.CONSTRUCTOR
        engine.startReusableNode()
        if (engine.inserting) {
            engine.createNode(constructor)
        } else {
            engine.useNode()
        }
        RuntimeHelpers.updateNode(engine, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        RuntimeHelpers.updateNode(engine, locals, UiNodeSetters.SET_LOCALS)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (engine.inserting || engine.rememberedValue() != Integer.valueOf(keyHash)) {
            InlineHelpers.applyKeyHash(keyHash, engine, keyHash, setKeyHash)
        }
        RuntimeHelpers.updateNode(engine, materialized, UiNodeSetters.SET_MODIFIER)
        // A replace group around the loop lets the number of child calls change from one pass to
        // the next.
        engine.startReplaceGroup(-2010527649)
        for (product in products) {
            // Flags: (dirtyAll shr 3) and 0x3f0 moves textColor's field from bits 7-9 to 4-6 and
            // the click field from bits 10-12 to 7-9, the second and third fields, matching the
            // argument positions.
            ComparisonsKt.e(product, textColor, click, engine, (dirtyAll shr 3) and 0x3f0, 0)
        }
        engine.end(false)
        // Closes the row node opened above; the inner replace group was closed just before.
        engine.end(true)
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ProductRowRestart(products, modifier, textColor, click, changed, defaults, 0)
    }
}

/**
 * Composable badge: centered caption text over a box filled with backgroundColor in a circle
 * shape, with the caller's modifier appended last. Fields: text bits 1-3, modifier 4-6, fontSize
 * 7-9, backgroundColor 10-12. The test 0x493 against 1170 skips when all four are same or static.
 */
public fun SectionTitle(
    text: String,
    modifier: UiModifier,
    fontSize: Long,
    backgroundColor: Long,
    composer: ComposerApi?,
    changed: Int
) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(1831795695)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (engine.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (engine.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (engine.changed(fontSize)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (engine.changed(backgroundColor)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && engine.canSkip()) {
        engine.skipToGroupEnd()
    } else {
        val emptyModifier = EmptyModifier.INSTANCE
        val boxModifier: UiModifier = androidx.compose.foundation.a_2.a(
            androidx.compose.foundation.layout.c_2.i(Modifiers.withLayer(emptyModifier, 2.0F), 20f),
            backgroundColor, Shapes.CIRCLE
        ).then(modifier)
        val boxPolicy: LayoutPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false)
        val keyHash: Int = engine.compoundKeyHash
        val locals = engine.currentLocals()
        val materialized: UiModifier = Modifiers.materialize(engine, boxModifier)
        val constructor = UiNodeSetters.CONSTRUCTOR
        engine.startReusableNode()
        if (engine.inserting) {
            engine.createNode(constructor)
        } else {
            engine.useNode()
        }
        RuntimeHelpers.updateNode(engine, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        RuntimeHelpers.updateNode(engine, locals, UiNodeSetters.SET_LOCALS)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (engine.inserting || engine.rememberedValue() != Integer.valueOf(keyHash)) {
            InlineHelpers.applyKeyHash(keyHash, engine, keyHash, setKeyHash)
        }
        RuntimeHelpers.updateNode(engine, materialized, UiNodeSetters.SET_MODIFIER)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The caption style is copied with ColorValues.DEFAULT as its color and the given
        // fontSize.
        val textStyle: TextStyleSpec = TextStyleSpec.copy(
            (engine.consume(TypographyLocals.LOCAL) as TypographyTheme).captionStyle, ColorValues.DEFAULT, fontSize,
            null, null, 0L, 3, 0L, null, null, 16744444
        )
        // Only text's own field, dirty and 0xe, is forwarded; the other arguments are built here.
        TextWidget.text(
            text, boxScope.a(emptyModifier, Alignments.CENTER), 0L, 0L, null, null, null, 0L, null,
            TextAlignValue(3), 0L, 0, false, 1, 0, null, textStyle, engine, dirty and 0xe, 3072, 56828
        )
        engine.end(true)
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BadgeRestart(text, modifier, fontSize, backgroundColor, changed, 0)
    }
}

/**
 * Composable card with the invoice's details, under the same one-argument skip test as
 * InvoiceSummary. The content lambda gets the invoice with a different index than the summary and
 * the footer.
 */
public fun InvoiceDetails(invoice: Invoice, composer: ComposerApi?, changed: Int) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(-1647180977)
    if (((if ((changed and 6) == 0) (if (engine.changedInstance(invoice)) 4 else 2) or changed else changed) and 3) == 2 && engine.canSkip()) {
        engine.skipToGroupEnd()
    } else {
        val spacing = 8f
        CardWidgets.card(
            androidx.compose.foundation.layout.a_2.l(EmptyModifier.INSTANCE, 16f, 0.0F, 2), spacing, null,
            ComposableLambdas.remember(1283332049, InvoiceContent(invoice, 2), engine), engine, 3126, 4
        )
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = InvoiceRestart(invoice, changed, 1)
    }
}

/**
 * Composable card for the invoice's footer, with the same skip test and no modifier or elevation.
 */
public fun InvoiceFooter(invoice: Invoice, composer: ComposerApi?, changed: Int) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(-203129379)
    if (((if ((changed and 6) == 0) (if (engine.changedInstance(invoice)) 4 else 2) or changed else changed) and 3) == 2 && engine.canSkip()) {
        engine.skipToGroupEnd()
    } else {
        CardWidgets.card(
            null, 0.0F, null, ComposableLambdas.remember(448461211, InvoiceContent(invoice, 3), engine), engine,
            3072, 7
        )
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = InvoiceRestart(invoice, changed, 3)
    }
}

/**
 * Composable that shows its content with an enter transition while show() returns true. show is
 * called once in each pass that is not skipped and is also given to the content lambda. The
 * function reference itself is compared by instance for the skip test.
 */
public fun animatedVisibilityBox(show: () -> Boolean, composer: ComposerApi?, changed: Int) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(420300631)
    if (((if ((changed and 6) == 0) (if (engine.changedInstance(show)) 4 else 2) or changed else changed) and 3) == 2 && engine.canSkip()) {
        engine.skipToGroupEnd()
    } else {
        androidx.compose.animation.a_2.b(
            show.invoke(), null, null, EnterTransitions.defaultEnter(null, 3), null,
            ComposableLambdas.remember(250914863, ShowContent(4, show), engine), engine, 199680
        )
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ShowRestart(show, changed, 8)
    }
}

/**
 * Composable card showing the invoice's currency.
 */
public fun InvoiceCurrency(invoice: Invoice, composer: ComposerApi?, changed: Int) {
    val engine = composer as ComposerEngine
    engine.startRestartGroup(-1418649578)
    if (((if ((changed and 6) == 0) (if (engine.changedInstance(invoice)) 4 else 2) or changed else changed) and 3) == 2 && engine.canSkip()) {
        engine.skipToGroupEnd()
    } else {
        val currency: String? = invoice.currency
        // A null currency becomes an empty string, so the content lambda always receives non-null
        // text.
        val currencyText: String = if (currency == null) "" else currency
        CardWidgets.card(
            null, 16f, null,
            ComposableLambdas.remember(1511863448, IndexedContent(2, invoice, currencyText), engine), engine,
            3120, 5
        )
    }
    val scope = engine.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = InvoiceRestart(invoice, changed, 2)
    }
}

/**
 * Searches the child chain below a modifier node for the first node whose kind set shares a bit
 * with type. The first child's aggregate kind set tells up front whether any node further down
 * could match, and when none can, the walk is skipped. The walk ends with null at the first node
 * whose kind set has bit value 2, even if that node also matches type.
 */
public fun findNodeOfType(node: DelegatableNode, type: Int): ModifierNode? {
    var child: ModifierNode? = (node as ModifierNode).node.child
    if (child != null && (child.aggregateChildKindSet and type) != 0) {
        while (child != null) {
            val kindSet: Int = child.kindSet
            // This test comes before the type test, so a node carrying both bits returns null, not
            // the node.
            if ((kindSet and 2) != 0) {
                return null
            }
            if ((kindSet and type) != 0) {
                return child
            }
            child = child.child
        }
        return null
    }

    return null
}

/**
 * Rejects an enqueue that would push the number of live workers with content URI triggers past
 * Configuration.contentUriTriggerWorkersLimit. Below API 24 nothing is checked. New work is
 * counted over the continuation and, breadth-first, every parent chain above it; the database is
 * queried only when that count is nonzero. Example: limit 8 with 6 already enqueued accepts 2 new
 * workers and throws IllegalArgumentException for 3.
 */
public fun checkContentUriWorkerLimit(
    workDatabase: WorkDatabase,
    configuration: Configuration,
    continuation: ContinuationNode
) {
    var previouslyEnqueuedWorkCount: Int = 0
    if (Build.VERSION.SDK_INT < 24) {
        return
    }
    val continuationsQueue: MutableList<ContinuationNode> = ArrayList()
    continuationsQueue.add(continuation)
    var newWorkCount: Int = 0

    while (!continuationsQueue.isEmpty()) {
        // Removing from the front and appending parents at the back visits nodes level by level.
        val current: ContinuationNode = continuationsQueue.removeAt(0)
        var newWorksCountWithContentUriTriggers: Int = 0

        for (work in current.work) {
            if (work.workSpec.constraints.hasContentUriTriggers()) {
                ++newWorksCountWithContentUriTriggers
                // An Int counter wraps to negative on overflow, and that wrap is caught here.
                if (newWorksCountWithContentUriTriggers < 0) {
                    throw ArithmeticException("Count overflow has happened.")
                }
            }
        }

        newWorkCount += newWorksCountWithContentUriTriggers
        val parents: List<ContinuationNode>? = current.parents
        if (parents != null) {
            continuationsQueue.addAll(parents)
        }
    }
    // With no new triggered work the limit cannot be exceeded, so the query is avoided.
    if (newWorkCount == 0) {
        return
    }
    val dao = workDatabase.workSpecDao()
    val query = PooledQuery.acquire(
        0,
        "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)"
    )
    val database: WorkDatabase = workDatabase as WorkDatabase_Impl
    database.assertNotSuspendingTransaction()
    val cursor: Cursor = QueryRunner.query(database, query)
    // The cursor and the pooled query are released in finally even when reading fails. An empty
    // cursor leaves the existing count at 0.
    try {
        if (cursor.moveToFirst()) {
            previouslyEnqueuedWorkCount = cursor.getInt(0)
        }
    } finally {
        cursor.close()
        query.release()
    }
    val limit: Int = configuration.contentUriTriggerWorkersLimit
    // The limit is inclusive: a total equal to it is accepted.
    if (previouslyEnqueuedWorkCount + newWorkCount > limit) {
        throw IllegalArgumentException(
            "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: $limit;\nalready enqueued count: $previouslyEnqueuedWorkCount;\ncurrent enqueue operation count: $newWorkCount.\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
        )
    }
}

/**
 * Integer.MAX_VALUE marks an unbounded maximum in the packed constraints. A vertical scroller with
 * that maximum height throws IllegalStateException, as does any other orientation with that
 * maximum width.
 */
public fun checkScrollConstraints(containerConstraints: Long, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        if (ConstraintValues.maxHeight(containerConstraints) == Integer.MAX_VALUE) {
            throw IllegalStateException(
                "Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
            )
        }
    } else if (ConstraintValues.maxWidth(containerConstraints) == Integer.MAX_VALUE) {
        throw IllegalStateException(
            "Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
        )
    }
}

/**
 * Registers cache entries from a JSON object whose values are objects with a comma-separated "k"
 * string and a "v" string. Top-level values that are not objects are skipped, as are entries whose
 * "k" is missing or empty, since optString gives an empty string for a missing key. A missing "v"
 * becomes the empty string. Example: {"a": {"k": "x,y", "v": "1"}} adds one entry for key a, with
 * "x,y" split on commas.
 */
public fun loadCacheEntries(obj: JSONObject) {
    val it: Iterator<String> = obj.keys()

    while (it.hasNext()) {
        val key: String = it.next()
        val entryObject: JSONObject? = obj.optJSONObject(key)
        if (entryObject != null) {
            val rawKeys: String = entryObject.optString("k")
            val value: String = entryObject.optString("v")
            if (rawKeys.length != 0) {
                // The registry is fetched for each entry added; entries go in the order the JSON
                // iterator yields keys.
                val entries = CacheEntry.registry()
                val entry = CacheEntry(
                    key, value, Splitting.split(rawKeys, arrayOf(","), 0, 6)
                )
                entries.add(entry)
            }
        }
    }

}

/**
 * Builds a preference store over a DataStoreEngine. The file comes from produceFile through
 * FileProducerAdapter, and corruption is handled by corruptionHandler, or by a DefaultCallback
 * when it is null. All migrations go into one MigrationTask, which is the only init task, and the
 * engine is given scope.
 */
public fun createDataStore(
    corruptionHandler: ReplaceFileHandler?,
    migrations: List<*>,
    scope: ExecutionScope,
    produceFile: FileProducer
): PreferenceStore {
    val storage = FileProducerAdapter(produceFile, 4)
    val handler: CorruptionPolicy = if (corruptionHandler == null) DefaultCallback(14) else corruptionHandler
    val initTasks = SingletonLists.of(MigrationTask(migrations, null))
    val dataStore = DataStoreEngine(storage, initTasks, handler, scope)
    return PreferenceStore(dataStore)
}

/**
 * Same pattern as readIBinder: length 0 gives null; otherwise the bundle is read and the position
 * moved to the end of the declared payload.
 */
public fun readBundle(position: Int, parcel: Parcel): Bundle? {
    val size: Int = readHeaderLength(position, parcel)
    val currentPos: Int = parcel.dataPosition()
    return if (size == 0) null else {
        val bundle: Bundle? = parcel.readBundle()
        parcel.setDataPosition(currentPos + size)
        bundle
    }
}

/**
 * The creator decides how many bytes it reads; the final setDataPosition keeps the parcel aligned
 * to the declared length either way.
 */
public fun readParcelable(parcel: Parcel, position: Int, creator: Parcelable.Creator<*>): Parcelable? {
    val size: Int = readHeaderLength(position, parcel)
    val currentPos: Int = parcel.dataPosition()
    return if (size == 0) null else {
        val parcelable: Parcelable = creator.createFromParcel(parcel) as Parcelable
        parcel.setDataPosition(currentPos + size)
        parcelable
    }
}

/**
 * Length 0 gives null, which keeps an absent string separate from an empty one written with a
 * nonzero length.
 */
public fun readString(position: Int, parcel: Parcel): String? {
    val size: Int = readHeaderLength(position, parcel)
    val currentPos: Int = parcel.dataPosition()
    return if (size == 0) null else {
        val value: String? = parcel.readString()
        parcel.setDataPosition(currentPos + size)
        value
    }
}

/**
 * Reads an array through the creator for each element, then moves to the end of the declared
 * length.
 */
public fun <T> readTypedArray(parcel: Parcel, position: Int, creator: Parcelable.Creator<T>): Array<T>? {
    val size: Int = readHeaderLength(position, parcel)
    val currentPos: Int = parcel.dataPosition()
    return if (size == 0) null else {
        val array: Array<T>? = parcel.createTypedArray(creator)
        parcel.setDataPosition(currentPos + size)
        array
    }
}

/**
 * As readTypedArray, but builds an ArrayList; a zero length gives null rather than an empty list.
 */
public fun <T> readTypedList(parcel: Parcel, position: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
    val size: Int = readHeaderLength(position, parcel)
    val currentPos: Int = parcel.dataPosition()
    return if (size == 0) null else {
        val list: ArrayList<T>? = parcel.createTypedArrayList(creator)
        parcel.setDataPosition(currentPos + size)
        list
    }
}
