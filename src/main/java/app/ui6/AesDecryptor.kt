/*
 * Collects unrelated top-level helpers: distance, rounding, capacity and number formatting;
 * reflective field and method lookup and invocation; AES/CBC encryption with a fixed key;
 * drawable-to-bitmap conversion; key-event dispatch for Android levels below 28; and composable
 * screens for products, orders, recurring orders and reviews. Each composable merges the caller's
 * changed bits with per-parameter checks into dirty. It skips its body when every slot reads
 * unchanged and y() allows it; otherwise it caches values and lambdas through H()/c0 where needed
 * and emits children. At the end it stores an object built from its original arguments in the d
 * field of whatever s() returns. ProductItemRow draws its dots through QuantityBadge and remaps
 * its own dirty bits to that function's slots, and the reflection helpers all rely on findMethod
 * or findField walking the superclass chain.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui6

import D.k0_2
import D.q0_2
import D.u0_2
import F1.Z_2
import F1.a0_2
import G.L_2
import G.Q
import I0.n_2
import I0.p_2
import O.N_2
import T.E1_2
import T.K1_2
import T.L1_2
import T.M0_2
import T.f1_2
import T.l1_2
import T.t_2
import T.x1_2
import U.K_2
import V3.F_2
import W.B_2
import W.U
import W.d
import W.f
import W.S
import W.T
import W.q
import W.y
import W.M
import W.H
import W.c0
import W.g
import W.e
import W.h
import W.c
import W.i
import W.l
import W.s
import W.P
import W.n
import W.W
import W.O
import W.r
import W.x
import W.m
import W.f0
import W.O_2
import W.h1_2
import W.o0_2
import W.o_2
import W.s_2
import W.getValue
import T.a
import T.f
import T.i
import T.n
import W0.D_2
import W0.H_2
import W0.v_2
import W0.w_2
import W0.z_2
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.work.C_2
import com.quanebex.core.model.marketplace.PowerSource
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.marketplace.ProductType
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.core.model.orders.Store
import com.quanebex.core.model.products.ProductReview
import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity
import j0.q_2
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import comparisons.ComparisonsKt
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt
import app.nav.e0_2
import app.nav.E
import app.net.graph.A_2
import q0.J_2
import q0.u_2
import java.lang.reflect.Array as ReflectArray
import androidx.compose.ui.node.invalidateDraw

var enabledFlag: Boolean = false

/**
 * Set once the reflective lookup of onMenuKeyEvent has been attempted, whether or not it
 * succeeded, so later menu-key dispatches in dispatchKeyEventCompat skip the getMethod call.
 */
var menuKeyLookupDone: Boolean = false

/**
 * Result of that lookup. It stays null when the action bar class has no public
 * onMenuKeyEvent(KeyEvent); the menu key then goes straight on to the window.
 */
var onMenuKeyEventMethod: Method? = null

/**
 * Set once the Dialog.mOnKeyListener field lookup has been attempted, so a missing field is not
 * searched for again on every key event.
 */
var dialogListenerLookupDone: Boolean = false

/**
 * Accessible handle to the dialog's key listener field, or null when the field was not found. The
 * Dialog branch of dispatchKeyEventCompat reads it for each event.
 */
var dialogOnKeyListenerField: Field? = null

var cachedState: w0.e_2? = null

/**
 * Euclidean distance, computed in Double and narrowed to Float; for (0,0) and (3,4) it gives 5.0.
 */
fun floatDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float = sqrt((x1 - x2).toDouble().pow(2.0) + (y1 - y2).toDouble().pow(2.0)).toFloat()

/**
 * Same as floatDistance but for Int coordinates. The subtraction happens in Int before widening,
 * so a difference outside the Int range wraps before it is squared.
 */
fun intDistance(x1: Int, y1: Int, x2: Int, y2: Int): Float = sqrt((x1 - x2).toDouble().pow(2.0) + (y1 - y2).toDouble().pow(2.0)).toFloat()

fun isSameInt(a: Int, b: Int): Boolean = a == b

/**
 * Opens the named preference file in private mode through the application context, and falls back
 * to this context only when applicationContext is null. Both paths address the same file, so
 * values written through either are visible to the other.
 */
fun Context.getMessagingPreferences(): SharedPreferences {
    return applicationContext?.getSharedPreferences(
        "com.google.firebase.messaging", Context.MODE_PRIVATE
    ) ?: getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
}

/**
 * Only calls invalidateDraw on the receiver; nothing else is done.
 */
public inline fun p_2.showToastIfDebug() {
    invalidateDraw()
}

/**
 * Returns a capacity large enough to hold the given count under a 0.75 load factor. Negative
 * values pass through unchanged, 0 to 2 get one added, and larger counts become count / 0.75 + 1,
 * truncated; for example 3 gives 5 and 12 gives 17.
 */
fun growCapacity(capacity: Int): Int = when {
        capacity < 0 -> capacity
        capacity < 3 -> capacity + 1
        // This formula applies only below 2^30 (1073741824); any count at or above it maps to
        // Int.MAX_VALUE in the else branch.
        capacity < 1073741824 -> (capacity / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

/**
 * Wraps the pair in Collections.singletonMap, which is immutable, so put or remove on the result
 * throws UnsupportedOperationException.
 */
public fun <K, V> singletonMapOf(pair: Pair<K, V>): Map<K, V> =
    Collections.singletonMap(pair.first, pair.second)

/**
 * Builds N5.c_2 from eight same-value flags, one for each neighbour of (i, j). The argument order
 * is (i-1,j-1), (i+1,j-1), (i-1,j), (i,j-1), (i+1,j), (i-1,j+1), (i,j+1), (i+1,j+1), which is not
 * a row scan, so reordering these calls changes which flag lands in which constructor slot.
 */
fun M5.b_2.getNeighborhood(i: Int, j: Int): N5.c_2 = N5.c_2(
    compareCells(i, j, i - 1, j - 1), compareCells(i, j, i + 1, j - 1),
    compareCells(i, j, i - 1, j), compareCells(i, j, i, j - 1), compareCells(i, j, i + 1, j),
    compareCells(i, j, i - 1, j + 1), compareCells(i, j, i, j + 1), compareCells(i, j, i + 1, j + 1)
)

/**
 * Returns true only when a(k, l) equals a(i, j). Any Throwable from either call, such as one for
 * an index outside the range, yields false instead of propagating.
 */
fun M5.b_2.compareCells(i: Int, j: Int, k: Int, l: Int): Boolean {
    return try {
        a(k, l) == a(i, j)
    } catch (e: Throwable) {
        false
    }
}

/**
 * Rounds half away from zero by adding 0.5 in the value's direction and then truncating toward
 * zero: 2.5 gives 3, -2.5 gives -3, 2.4 gives 2 and -2.4 gives -2. Zero takes the positive
 * direction.
 */
fun Float.roundHalfAway(): Int {
	val direction = if (this < 0f) -1f else 1f

	// toInt truncates, so NaN becomes 0 and values beyond the Int range clamp to Int.MIN_VALUE or
	// Int.MAX_VALUE.
	return (this + direction * 0.5f).toInt()
}

/**
 * Copies three entries from savedParameters into a private preference file obtained through
 * n5.m_2.a(). Nothing is written unless all three keys are present with non-null values, and each
 * value is stored as its toString().
 */
public fun saveCloudBridgeCredentials(savedParameters: HashMap<String, *>) {
    // The elvis return fires only if getSharedPreferences yields null; in that case the parameters
    // are dropped without any signal.
    val context = n5.m_2.a().getSharedPreferences(
        "com.facebook.sdk.CloudBridgeSavedCredentials", Context.MODE_PRIVATE
    ) ?: return
    val datasetId = savedParameters["dataset_id"]
    val url = savedParameters["endpoint"]
    val accessKey = savedParameters["access_key"]
    // A partial set is never stored, so a missing access key also keeps dataset_id and endpoint
    // from being saved.
    if (datasetId == null || url == null || accessKey == null) {
        return
    }
    val editor = context.edit()
    editor.putString("dataset_id", datasetId.toString())
    editor.putString("endpoint", url.toString())
    editor.putString("access_key", accessKey.toString())
    // apply() updates the in-memory preferences at once, writes to disk asynchronously and returns
    // no success flag.
    editor.apply()

    // The access key is masked so that it does not end up in the log
    r7.e_2.e(A_2.APP_EVENTS, "ia.j", " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ", datasetId, url, "****")
}

/**
 * Adds the elements in order with plain Int arithmetic. An empty array gives 0, and a total beyond
 * Int.MAX_VALUE wraps; for example [Int.MAX_VALUE, 1] gives Int.MIN_VALUE.
 */
public fun IntArray.sum(): Int {
    var sum: Int = 0
    for (element in this) {
        sum += element
    }
    return sum
}

/**
 * Compares the requested weight in fontSynthesis with fontWeight.b, and the italic value in
 * resolvedFontVariations with fontWeight.c, to decide whether base needs synthetic bold or italic.
 * When base is not a Typeface, or neither is needed, base is returned unchanged.
 */
fun applyTypefaceStyle(
    style: Int,
    base: Any?,
	fontWeight: D_2,
    fontSynthesis: androidx.compose.ui.text.font.FontWeight,
	resolvedFontVariations: Int
): Any? {
    if (base !is Typeface) {
        // Nothing to do.
        return base
    }
    // Weight threshold from which a bold face is synthesized
    val boldThreshold = z_2.d
    // Synthetic bold needs four things: w_2.a accepts style with 1 or 2, the requested weight
    // differs from fontWeight.b, the requested weight is at or above boldThreshold, and
    // fontWeight.b lies below the threshold. A face already at or over the threshold never gets
    // synthetic bold.
    val needSyntheticBold = (w_2.a(style, 1) || w_2.a(style, 2)) &&
            fontWeight.b != fontSynthesis &&
            fontSynthesis.compareTo(boldThreshold) >= 0 && fontWeight.b.weight < boldThreshold.weight
    // Synthetic italic needs w_2.a to accept style with 1 or 3, and v_2.a(resolvedFontVariations,
    // fontWeight.c) to be false.
    val needSyntheticItalic = (w_2.a(style, 1) || w_2.a(style, 3)) &&
			!v_2.a(resolvedFontVariations, fontWeight.c)
    if (needSyntheticBold || needSyntheticItalic) {
        // From API 28 the weight is passed as a number to H_2.a.a, so any requested weight
        // survives. The older path can only add the Typeface.BOLD and ITALIC flags.
        return if (Build.VERSION.SDK_INT >= 28) {
            // Keeps fontWeight.b's weight when only italic is synthesized, so an italic-only
            // request does not change the weight.
            val synthesizedWeight = if (needSyntheticBold) {
                fontSynthesis.weight
            } else {
                fontWeight.b.weight
            }
            // When italic is not synthesized, the italic bit comes from fontWeight.c instead of
            // resolvedFontVariations.
            val loadedItalic = if (needSyntheticItalic) {
                v_2.a(resolvedFontVariations, 1)
            } else {
                v_2.a(fontWeight.c, 1)
            }
            H_2.a.a(base, synthesizedWeight, loadedItalic)
        } else {
            // Below API 28, italic is added only when resolvedFontVariations itself passes
            // v_2.a(…, 1), not merely when it differs from fontWeight.c.
            val needItalicInAlgorithmicStyle =
                needSyntheticItalic &&
				v_2.a(resolvedFontVariations, 1)
            var bitmask = Typeface.NORMAL
            if (needSyntheticBold) {
                bitmask = bitmask or Typeface.BOLD
            }
            if (needItalicInAlgorithmicStyle) {
                bitmask = bitmask or Typeface.ITALIC
            }
            // Typeface.create takes a style bitmask; for example, needing both bold and italic
            // gives BOLD or ITALIC, which is 3.
            return Typeface.create(base, bitmask)
        }
    }
    // Reached when neither synthesis is needed; base comes back exactly as passed in.
    return base
}

/**
 * Formats to one decimal place, rounding half up on the tenths: 2.345 gives "2.3", 2.25 gives
 * "2.3" and -2.25 gives "-2.2". NaN and the infinities return fixed text first, because floor and
 * toInt would otherwise turn them into numbers.
 */
public fun Float.formatFloat(): String {
    if (this.isNaN()) return "NaN"
    if (this.isInfinite()) return if (this < 0) "-Infinity" else "Infinity"

    // Always evaluates to 1, so the multiplier below is 10.
    val decimalPlaces = max(1, 0)

    val multiplier = 10.0.pow(decimalPlaces.toDouble()).toFloat()

    val temp = this * multiplier

    // Round half up on the scaled value, then scale back
    val tempInt = kotlin.math.floor(temp).toInt()
    // Half up means toward positive infinity, so -22.5 becomes -22 rather than -23.
    val rounded = (if (temp - tempInt >= 0.5f) tempInt + 1 else tempInt) / multiplier
    // decimalPlaces is positive, so Float.toString formats the result. Values of 10^7 and above
    // therefore come out in exponent form, such as "1.0E7".
    return if (decimalPlaces > 0) rounded.toString() else rounded.toInt().toString()
}

/**
 * Passes four values into A7.i: the instance, its resolved field, the class of a zero-length
 * rawType array (that is, rawType[]), and 0. findField throws A7.h_2 when no class in the chain
 * declares fieldName.
 */
fun newFieldAccessor(reflectedInstance: Any, fieldName: String, rawType: Class<*>): A7.i {
	return A7.i(reflectedInstance, findField(reflectedInstance, fieldName), ReflectArray.newInstance(rawType, 0).javaClass, 0)
}

/**
 * Invokes a one-argument method whose parameter type is exactly paramType, then casts the result
 * with returnType.cast. A failed lookup surfaces as A7.h_2 from findMethod. Invocation errors,
 * including a wrong result type and exceptions thrown by the target, are wrapped in A7.h_2 with
 * the original as cause. A null result passes the cast and is returned as null.
 */
fun invokeMethod(instance: Any, methodName: String, returnType: Class<*>, paramType: Class<*>, arg: Any?): Any? {
	val method = findMethod(instance.javaClass, methodName, paramType)
	try {
		return returnType.cast(method.invoke(instance, arg))
	} catch (e: Exception) {
		throw A7.h_2(
			"Failed to invoke method " + methodName +
					" on an object of type " + instance.javaClass.toString(), e
		)
	}
}

/**
 * Looks up a three-parameter method whose declared types are exactly returnType, File and
 * paramType2, in that order. It then calls that method with paramType1, paramData and
 * paramDeviceIdData. The result must be an Object[] or null; otherwise the cast fails inside the
 * try and is wrapped in A7.h_2.
 */
fun invokeMethodWithFileArgs(instance: Any,
									 methodName: String,
									 returnType: Class<*>,
									 paramType1: List<*>,
									 paramData: File,
									 paramType2: Class<*>,
									 paramDeviceIdData: List<*>
): Array<Any>? {
	val method = findMethod(instance.javaClass, methodName,
		returnType, File::class.java, paramType2)
	try {
		val returnValue = method.invoke(instance, paramType1, paramData, paramDeviceIdData)
		return Array<Any>::class.java.cast(returnValue)
	} catch (e: Exception) {
		throw A7.h_2(
			"Failed to invoke method " + methodName +
					" on an object of type " + instance.javaClass.toString(), e
		)
	}

}

/** Finds a field. */
fun findField(instance: Any, fieldName: String): Field {
	// Starts at the runtime class and walks up the superclasses, so private fields declared in a
	// parent are found. The first class that declares fieldName wins, so a subclass field hides a
	// parent field with the same name. Interfaces are not searched.
	var clazz: Class<*>? = instance.javaClass
	while (clazz != null) {
		try {
			val field = clazz.getDeclaredField(fieldName)
			// setAccessible is needed for private and protected fields, and the returned Field
			// stays accessible for later get and set calls.
			if (!field.isAccessible) {
				field.isAccessible = true
			}
			return field
		} catch (e: NoSuchFieldException) {
			clazz = clazz.superclass
		}
	}
	// Reached after Object has been checked without a match.
	throw A7.h_2(
		"Failed to find a field named " + fieldName +
				" on an object of instance " + instance.javaClass.name
	)
}

/** Finds a method. */
fun findMethod(clazz: Class<*>,
					   methodName: String,
					   vararg paramTypes: Class<*>?): Method {
	// Uses the same superclass walk as findField. getDeclaredMethod matches parameter types
	// exactly, so passing Integer.class will not find a method taking int, and overloads are told
	// apart only by these types.
	var current: Class<*>? = clazz
	while (current != null) {
		try {
			val method = current.getDeclaredMethod(methodName, *paramTypes)
			if (!method.isAccessible) {
				method.isAccessible = true
			}
			return method
		} catch (e: NoSuchMethodException) {
			current = current.superclass
		}
	}
	// Arrays.asList renders the parameter types in the message, for example [class java.io.File].
	throw A7.h_2(
		String.format(
			"Could not find a method named %s with parameters %s in type %s",
			methodName, Arrays.asList(*paramTypes), clazz
		)
	)
}

/**
 * Builds pagerState from a cached pageCount provider and shows pageCount pages drawn by
 * itemContent through C6.h_2.b. It hands autoScrollInterval, pagerState and pageCount to k5.k_2
 * for an effect passed to O_2.c with currentPage, and draws indicator dots through QuantityBadge
 * in the same box.
 */
fun ProductItemRow(
    modifier: j0.r?,
    autoScrollInterval: Long,
    pageCount: Int,
    selectedColor: Long,
    unselectedColor: Long,
    itemContent: e0.d_2,
    composer: o_2,
    changed: Int,
) {
    val activeComposer = composer as s_2
    activeComposer.U(-753927756)
    // Slot 0 (the modifier) is forced to 6. The skip test only looks at bit 1 of each slot, so it
    // never compares the modifier.
    var dirty = changed or 6
    // Each 3-bit slot the caller left at 0 is filled here. It gets the higher value (32, 256, …)
    // when the composer call reports a change and the lower one (16, 128, …) otherwise. Slots the
    // caller already set are kept.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.f(autoScrollInterval)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.e(pageCount)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (activeComposer.f(selectedColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (activeComposer.f(unselectedColor)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (activeComposer.i(itemContent)) 131072 else 65536)
    }
    // The skip test checks bit 0 and the low bit of each of six slots (mask 0x12493); 74898
    // (0x12492) means every slot reported unchanged. For example, 6|16|128|1024|8192|65536 =
    // 74902, which masks to 74898. Only then, and only when y() is true, is the body bypassed
    // through M().
    val restartModifier: j0.r?
    if ((dirty and 0x12493) == 74898 && activeComposer.y()) {
        activeComposer.M()
        restartModifier = modifier
    } else {
        // In this branch the caller's modifier is not applied: j0.o_2.a is used for the box and
        // becomes restartModifier.
        val companion = j0.o_2.a
        activeComposer.S(-1611767690)
        // (dirty and 0x380) == 256 means pageCount was reported changed. The provider lambda
        // captures pageCount by value, so it is rebuilt then; otherwise the cached lambda would
        // keep returning the old count.
        val pageCountChanged = (dirty and 0x380) == 256
        var pageCountProvider = activeComposer.H()
        val empty = W.n_2.a
        if (pageCountChanged || pageCountProvider === empty) {
            pageCountProvider = { pageCount }
            activeComposer.c0(pageCountProvider)
        }
        activeComposer.q(false)
        val pagerState = Q.b(0, 54, 0, activeComposer, pageCountProvider as () -> Int)
        // userScrolling is a state created once with false. It is passed to C.e_2 along with the
        // pager's interactionSource, and its value later chooses currentPage or settledPage for
        // the indicator.
        var userScrolling = activeComposer.H()
        if (userScrolling === empty) {
            userScrolling = W.e_2.B(false)
            activeComposer.c0(userScrolling)
        }
        val userScrollingState = userScrolling as f0
        val interactionSource = pagerState.interactionSource
        val sourceChanged = activeComposer.g(interactionSource)
        var dragObserver = activeComposer.H()
        // The observer is rebuilt whenever g() reports a different interaction source, and O_2.c
        // receives that source with it.
        if (sourceChanged || dragObserver === empty) {
            dragObserver = C.e_2(interactionSource, userScrollingState, null)
            activeComposer.c0(dragObserver)
        }
        O_2.c(activeComposer, interactionSource, dragObserver as Function2<Any?, Any?, Any?>)
        val currentPage = pagerState.currentPage
        activeComposer.S(-1611763012)
        // The lambda is rebuilt when pageCount (slot 0x380 == 256), autoScrollInterval (slot 0x70
        // == 32) or pagerState changes, so it holds current values of all three.
        val scrollInputsChanged = ((dirty and 0x380) == 256) or (((dirty and 0x70) == 32) or activeComposer.g(pagerState))
        var autoScroll = activeComposer.H()
        if (scrollInputsChanged || autoScroll === empty) {
            autoScroll = k5.k_2(autoScrollInterval, pagerState, pageCount, null)
            activeComposer.c0(autoScroll)
        }
        activeComposer.q(false)
        O_2.c(activeComposer, currentPage, autoScroll as Function2<Any?, Any?, Any?>)
        // Opens the box node in a fixed order: W(), then m(constructor) when O is true or f0()
        // otherwise, then the measure policy, locals, key hash and modifier setters. The q(true)
        // near the end of this branch closes it.
        val boxModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
        val measurePolicy = D.p_2.e(j0.b_2.a, false)
        val compositeKeyHash = activeComposer.P
        val localMap = activeComposer.n()
        val materialized = j0.a_2.d(activeComposer, boxModifier)
        val constructor = I0.k_2.b
        activeComposer.W()
        if (activeComposer.O) {
            activeComposer.m(constructor)
        } else {
            activeComposer.f0()
        }
        W.e_2.I(activeComposer, measurePolicy, I0.k_2.f)
        W.e_2.I(activeComposer, localMap, I0.k_2.e)
        val setCompositeKeyHash = I0.k_2.g
        // The key hash is written only when O is true or when it differs from the value H()
        // returns.
        if (activeComposer.O || activeComposer.H() != compositeKeyHash) {
            J_2.w(compositeKeyHash, activeComposer, compositeKeyHash, setCompositeKeyHash)
        }
        W.e_2.I(activeComposer, materialized, I0.k_2.d)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Wraps itemContent with X3.c_2(…, 2) into the page lambda. C6.h_2.b receives it along
        // with pagerState and a 16f value.
        val pageContent = e0.e_2.e(-1886542708, X3.c_2(itemContent, 2), activeComposer)
        val pager: L_2 = pagerState
        C6.h_2.b(pagerState, null, null, null, 0, 16f, null, null, false, false, null, null, null, pageContent,
            activeComposer, 196608, 3072, 8158)
        val indicatorPadding = 8f
        val indicatorModifier = boxScope.a(
            androidx.compose.foundation.layout.a_2.k(companion, indicatorPadding, 6), j0.b_2.h
        )
        val indicatorSpacing = 4f
        // While userScrollingState holds true the dots follow currentPage; otherwise they show
        // settledPage.
        val selectedPage = if (userScrollingState.getValue() as Boolean) pager.currentPage else pager.settledPage
        // Remaps this function's dirty slots to QuantityBadge's. pageCount moves from 0x180 to
        // 0x30 through shr 3, and the two colors move from 0xc00 and 0x6000 into the 0xe000 and
        // 0x70000 masks through shl 3. Spacing and dot size are literals here, so their slots get
        // the fixed bits 0xc00 and 0x180000.
        val shiftedDirty = dirty shl 3
        QuantityBadge(
            indicatorModifier, pageCount, selectedPage, indicatorSpacing, selectedColor, unselectedColor,
            indicatorPadding, activeComposer,
            ((dirty shr 3) and 0x70) or 0x180c00 or (0xe000 and shiftedDirty) or (shiftedDirty and 0x70000)
        )
        activeComposer.q(true)
        restartModifier = companion
    }
    val scope = activeComposer.s()
    if (scope != null) {
        // The stored object carries the caller's original changed, not dirty, so the next pass
        // recomputes the slots from scratch.
        scope.d = k5.h_2(restartModifier, autoScrollInterval, pageCount, selectedColor, unselectedColor, itemContent, changed)
    }
}

/**
 * Emits a dialog through T.b_2.a only while show() returns true during composition. powerSource()
 * is read at that point, and its value, isSuperAdmin and both callbacks go into the content lambda
 * built by T4.d_2.
 */
fun PowerlyInstallDialog(
    powerSource: () -> PowerSource,
    isSuperAdmin: Boolean,
    show: () -> Boolean,
    onDismiss: () -> Unit,
    onInstallPowerly: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val activeComposer = composer as s_2
    activeComposer.U(288793642)
    // Slot 0 starts from changed. When the caller left it at 0, i(powerSource) decides between 4
    // (changed) and 2 (unchanged). Slots 1 to 4 follow at 0x30, 0x180, 0xc00 and 0x6000.
    var dirty = if ((changed and 6) == 0) (if (activeComposer.i(powerSource)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.h(isSuperAdmin)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.i(show)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (activeComposer.i(onDismiss)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (activeComposer.i(onInstallPowerly)) 16384 else 8192)
    }
    // The skip mask 0x2493 covers bit 0 and the low bit of five slots; 9362 (0x2492) means all
    // five are unchanged.
    if ((dirty and 0x2493) == 9362 && activeComposer.y()) {
        activeComposer.M()
    } else if (show()) {
        val currentPowerSource = powerSource()
        // The last argument moves onDismiss's slot from 0xc00 down to slot 0 through shr 9 and
        // masks it with 0xe; 0xdb0 adds fixed bits for the other arguments.
        T.b_2.a(
            onDismiss,
            androidx.compose.foundation.a_2.a(j0.o_2.a, u_2.g, q0.L_2.a)
                .then(androidx.compose.foundation.layout.c_2.c),
            h1.q_2(3),
            e0.e_2.e(798813929, T4.d_2(onDismiss, currentPowerSource, isSuperAdmin, onInstallPowerly), activeComposer),
            activeComposer,
            ((dirty shr 9) and 0xe) or 0xdb0
        )
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = T4.a_2(powerSource, isSuperAdmin, show, onDismiss, onInstallPowerly, changed, 0)
    }
}

/**
 * Draws a row of pageCount dots through C6.h_2.e. The row content comes from k5.i, built from dot
 * size, spacing, count, selected page and both colors.
 */
fun QuantityBadge(
    modifier: j0.r,
    pageCount: Int,
    selectedPage: Int,
    spacing: Float,
    selectedColor: Long,
    unselectedColor: Long,
    dotSize: Float,
    composer: o_2,
    changed: Int,
) {
    val activeComposer = composer as s_2
    activeComposer.U(-1866901345)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.e(pageCount)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.e(selectedPage)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (activeComposer.d(spacing)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (activeComposer.f(selectedColor)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (activeComposer.f(unselectedColor)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (activeComposer.d(dotSize)) 1048576 else 524288)
    }
    // Seven slots: mask 0x92493, and 599186 (0x92492) for the all-unchanged case.
    if ((dirty and 0x92493) == 599186 && activeComposer.y()) {
        activeComposer.M()
    } else {
        // Applies c_2.p and then c_2.n to the caller's modifier; unlike ProductItemRow, this
        // function does use its modifier.
        val rowModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.p(modifier))
        activeComposer.S(-1216745069)
        // The row lambda is rebuilt when any of its six inputs reads changed in its slot:
        // pageCount 32, selectedPage 256, spacing 2048, selectedColor 16384, unselectedColor
        // 131072 or dotSize 1048576.
        val inputsChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or
                ((dirty and 0xe000) == 16384) or ((dirty and 0x70000) == 131072) or
                ((dirty and 0x380000) == 1048576) or ((dirty and 0x1c00) == 2048)
        var rowContent = activeComposer.H()
        if (inputsChanged || rowContent === W.n_2.a) {
            rowContent = k5.i(dotSize, spacing, pageCount, selectedPage, selectedColor, unselectedColor)
            activeComposer.c0(rowContent)
        }
        activeComposer.q(false)
        C6.h_2.e(rowModifier, null, null, false, null, null, null, false, rowContent as Function1<Any?, Unit>,
            activeComposer, 0, 254)
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = k5.j_2(modifier, pageCount, selectedPage, spacing, selectedColor, unselectedColor, dotSize, changed)
    }
}

/**
 * Builds the list of filter destinations and reads the current back-stack destination from
 * navController. It draws them through M0_2.a on a surface whose first two corner sizes are 16f
 * and last two are 0f.
 */
fun OrderStatusFilters(
    navController: app.nav.O_2,
    onFilterApplied: () -> Unit,
    onRefresh: () -> Boolean,
    composer: o_2,
    changed: Int,
) {
    val activeComposer = composer as s_2
    activeComposer.U(-1821098807)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.i(navController)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.i(onFilterApplied)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.i(onRefresh)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && activeComposer.y()) {
        activeComposer.M()
    } else {
        // Four destinations in this order; the result of onRefresh() decides whether a fifth is
        // added.
        val destinations = mutableListOf<X3.i>(X3.e_2.d, X3.g_2.d, X3.f_2.d, X3.d_2.d)
        if (onRefresh()) {
            // Inserted at index 2, so when onRefresh() returns true the order becomes e_2, g_2,
            // h_2, f_2, d_2.
            destinations.add(2, X3.h_2.d)
        }
        // The value read from W.e_2.o(navController.E, …) is cast to m2.o_2?. While it is null,
        // currentDestination is null, and N3.c_2 receives null.
        val currentBackStackEntry = W.e_2.o(navController.E, null, null, activeComposer, 48, 2).getValue() as m2.o_2?
        val currentDestination = currentBackStackEntry?.destination
        val companion = j0.o_2.a
        // The background color is field n of the t_2 obtained through l(T.v_2.a).
        val background = androidx.compose.foundation.a_2.a(
            companion, (activeComposer.l(T.v_2.a) as t_2).n, q0.L_2.a
        )
        val measurePolicy = D.p_2.e(j0.b_2.a, false)
        val compositeKeyHash = activeComposer.P
        val localMap = activeComposer.n()
        val materialized = j0.a_2.d(activeComposer, background)
        val constructor = I0.k_2.b
        activeComposer.W()
        if (activeComposer.O) {
            activeComposer.m(constructor)
        } else {
            activeComposer.f0()
        }
        W.e_2.I(activeComposer, measurePolicy, I0.k_2.f)
        W.e_2.I(activeComposer, localMap, I0.k_2.e)
        val setCompositeKeyHash = I0.k_2.g
        if (activeComposer.O || activeComposer.H() != compositeKeyHash) {
            J_2.w(compositeKeyHash, activeComposer, compositeKeyHash, setCompositeKeyHash)
        }
        W.e_2.I(activeComposer, materialized, I0.k_2.d)
        val surfaceColor = u_2.d
        val topCorner = 16f
        val bottomCorner = 0f
        M0_2.a(
            C_2.r(companion, J.f_2(J.c_2(topCorner), J.c_2(topCorner), J.c_2(bottomCorner), J.c_2(bottomCorner))),
            surfaceColor, 0L, 5f, null,
            e0.e_2.e(-1059589060, N3.c_2(2, destinations, currentDestination, navController, onFilterApplied), activeComposer),
            activeComposer, 199728
        )
        activeComposer.q(true)
    }
    val scope = activeComposer.s()
    if (scope != null) {
        // B4.a_2 takes the arguments as Any with 7 as its last value; OrdersList uses the same
        // class with 18.
        scope.d = B4.a_2(navController as Any, onFilterApplied as Any, onRefresh as Any, changed, 7)
    }
}

/**
 * Draws a block of the given height and color. The parameters are ordered (height, changed, color,
 * composer, modifier), but the slots still follow modifier, height, color.
 */
fun IconSpacer(height: Float, changed: Int, color: Long, composer: o_2, modifier: j0.r?) {
    val activeComposer = composer as s_2
    activeComposer.U(2111751847)
    // As in ProductItemRow, slot 0 is forced to 6, and the passed modifier is replaced by j0.o_2.a
    // when the body runs.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.d(height)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.f(color)) 256 else 128)
    }
    var restartModifier = modifier
    if ((dirty and 0x93) == 146 && activeComposer.y()) {
        activeComposer.M()
    } else {
        restartModifier = j0.o_2.a
        D.p_2.a(
            androidx.compose.foundation.a_2.a(
                C_2.r(androidx.compose.foundation.layout.c_2.i(restartModifier, height), J.g_2.a),
                color, q0.L_2.a
            ),
            activeComposer, 0
        )
    }
    val scope = activeComposer.s()
    if (scope != null) {
        // I4.b_2 receives restartModifier, so a skipped pass keeps the modifier that came in,
        // while a composed pass stores j0.o_2.a.
        scope.d = I4.b_2(restartModifier, height, color, changed, 1)
    }
}

/**
 * onClick is called during composition and only decides selected, which picks the colors and the
 * content. The click handler is built from onLongClick.
 */
fun ActionButton(onClick: () -> Boolean, onLongClick: () -> Unit, composer: o_2, changed: Int) {
    val activeComposer = composer as s_2
    activeComposer.U(975520576)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.i(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.i(onLongClick)) 32 else 16)
    }
    // Two slots: mask 0x13, and 18 (0x12) when both are unchanged.
    if ((dirty and 0x13) == 18 && activeComposer.y()) {
        activeComposer.M()
    } else {
        val selected = onClick()
        val buttonModifier = androidx.compose.foundation.layout.c_2.n(
            androidx.compose.foundation.layout.c_2.l(j0.o_2.a, 100f)
        )
        activeComposer.S(-512766204)
        // The handler captures onLongClick, so it is rebuilt when that slot reads 32.
        val clickChanged = (dirty and 0x70) == 32
        var clickHandler = activeComposer.H()
        if (clickChanged || clickHandler === W.n_2.a) {
            clickHandler = A4.f_2(7, onLongClick)
            activeComposer.c0(clickHandler)
        }
        activeComposer.q(false)
        // Colors switch on selected: m5.d_2.b or m5.d_2.s for the f1_2.h value, and m5.d_2.a or
        // m5.d_2.f for the z7.c_2.a(1f, …) value.
        f1_2.b(
            androidx.compose.foundation.f_2.b(buttonModifier, false, null, clickHandler as () -> Unit, 7),
            J.g_2.a(8f),
            f1_2.h(if (selected) m5.d_2.b else m5.d_2.s, activeComposer, 0),
            null,
            z7.c_2.a(1f, if (selected) m5.d_2.a else m5.d_2.f),
            e0.e_2.e(2093627954, g4.f_2(1, selected), activeComposer),
            activeComposer, 196608, 8
        )
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = I4.g_2(onClick, onLongClick, changed, 6)
    }
}

/**
 * Draws one order through C6.h_2.h with 8f padding, cardShape and a status style from N2.s_2.H.
 * showSummary is passed both directly and into the content lambda, along with onRefresh.
 */
fun OrderStatusCard(
    orderEntry: Order,
    showSummary: () -> Unit,
    onRefresh: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val activeComposer = composer as s_2
    activeComposer.U(-416613891)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.i(orderEntry)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.i(showSummary)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.i(onRefresh)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && activeComposer.y()) {
        activeComposer.M()
    } else {
        val orderStatus = orderEntry.status
        // The Context comes from l(LocalContext). statusStyle is recomputed on every pass that is
        // not skipped; it is never cached.
        val statusStyle = N2.s_2.H(activeComposer.l(androidx.compose.ui.platform.LocalContext) as Context, orderStatus)
        val cardShape = m5.h_2.a
        val padding = 8f
        // The second flag word is ((dirty shr 3) and 0xe) or 0x30, which moves showSummary's slot
        // from 0x30 down to 0x6.
        C6.h_2.h(
            null, 0.0f, 0L, k0_2(padding, padding, padding, padding), padding, cardShape, true, null, false, false,
            showSummary,
            e0.e_2.e(406103718, N3.c_2(10, orderEntry, showSummary, statusStyle, onRefresh), activeComposer),
            activeComposer, 1600512, ((dirty shr 3) and 0xe) or 0x30, 903
        )
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = A4.c_2(orderEntry, showSummary, onRefresh, changed, 2)
    }
}

/**
 * Renders ordersSize and title through C6.h_2.j with 2f spacing. ordersSize is compared with e()
 * and title with g().
 */
fun SectionLabel(ordersSize: Int, title: String, composer: o_2, changed: Int) {
    val activeComposer = composer as s_2
    activeComposer.U(-1899448346)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.e(ordersSize)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.g(title)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && activeComposer.y()) {
        activeComposer.M()
    } else {
        C6.h_2.j(null, 2f, null, e0.e_2.e(-159377048, D4.f_2(ordersSize, title), activeComposer), activeComposer, 3120, 5)
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = D4.d_2(title, ordersSize, changed, 0)
    }
}

/**
 * Creates a coroutine scope and an inner nav controller, caches four values from the view models,
 * and assembles a pending Order from the cart. It runs an effect on the selected-store value, then
 * lays out l1_2.a with two content lambdas. The first gets the inner nav controller and two
 * states; the second gets the ids, the pending order and both nav controllers.
 */
public fun ProductReviewScreen(
    viewModel: F_2,
    mpViewModel: Y3.p_2,
    rootNavController: app.nav.O_2,
    productId: String,
    storeIdentifier: String,
    composer: o_2,
    changed: Int,
) {
    val activeComposer = composer as s_2
    activeComposer.U(1394167294)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.i(viewModel)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // Bit 0x40 of changed selects how mpViewModel is compared: g() when the bit is clear, i()
        // when it is set.
        val marketplaceChanged =
            if ((changed and 0x40) == 0) activeComposer.g(mpViewModel) else activeComposer.i(mpViewModel)
        dirty = dirty or (if (marketplaceChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.i(rootNavController)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (activeComposer.g(productId)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (activeComposer.g(storeIdentifier)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && activeComposer.y()) {
        activeComposer.M()
    } else {
        // Between O() and r(), M() is called if bit 0 of changed is set and x() is false. This
        // function has no default parameters, so nothing else happens there.
        activeComposer.O()
        if ((changed and 1) != 0 && !activeComposer.x()) {
            activeComposer.M()
        }
        activeComposer.r()
        activeComposer.S(-571650619)
        activeComposer.q(false)
        val cachedScope = activeComposer.H()
        val empty = W.n_2.a
        // Reuses a cached holder when H() returns one; otherwise b.b_2.o builds it from
        // O_2.f(EmptyCoroutineContext, …). Either way the scope used below is the holder's a
        // field.
        val coroutineScope = ((if (cachedScope === empty) {
            b.b_2.o(O_2.f(EmptyCoroutineContext, activeComposer), activeComposer)
        } else {
            cachedScope
        }) as B_2).a
        val innerNavController = N6.f_2.M(arrayOf<e0_2>(), activeComposer)
        activeComposer.S(1763554344)
        // The next four caches are filled only when H() returns W.n_2.a. Nothing else rebuilds
        // them, so a different viewModel or mpViewModel passed later does not replace them.
        var products = activeComposer.H()
        if (products === empty) {
            // productsState holds uiState.isGuest and cartState holds uiState.hasOrders; both go
            // to the first content lambda.
            products = viewModel.uiState.isGuest as o0_2
            activeComposer.c0(products)
        }
        val productsState = products as f0
        var cart = K_2.g(activeComposer, false, 1763556491)
        if (cart === empty) {
            cart = viewModel.uiState.hasOrders as o0_2
            activeComposer.c0(cart)
        }
        val cartState = cart as f0
        var pending = K_2.g(activeComposer, false, 1763558608)
        if (pending === empty) {
            // Order summary
            val cartManager = mpViewModel.orderState
            // With an empty cart selection, pendingOrder is null. Otherwise an Order is assembled
            // from the cart: empty orderId, status -1, store id from getOrderTimeId() or -1, the
            // cart total and getProducts(false).
            if (cartManager.cart.selection.isNotEmpty()) {
                val order = Order()
                order.orderId = ""
                val storeId = cartManager.getOrderTimeId()
                order.store = Store(id = storeId ?: -1)
                order.status = -1
                val cartItems = cartManager.cart
                // Currency comes from the first entry of selection.values, or "" when it has none.
                // The list cannot be empty here because selection was just checked non-empty.
                val product = cartItems.selection.values.firstOrNull()
                val currency = product?.productCurrency
                order.currency = currency ?: ""
                order.totalPrice = cartItems.getTotalPrice()
                order.newAndRefillProducts = cartManager.getProducts(false)
                pending = order
            } else {
                pending = null
            }
            activeComposer.c0(pending)
        }
        // Cached like the states above, so later cart edits do not change the Order handed to the
        // body lambda while the cache holds.
        val pendingOrder = pending as Order?
        var state = K_2.g(activeComposer, false, 1763560896)
        if (state === empty) {
            state = viewModel.selectedStore
            activeComposer.c0(state)
        }
        val uiState = state as f0
        activeComposer.q(false)
        val uiStateValue = uiState.getValue() as V3.h_2?
        activeComposer.S(1763565296)
        // The effect is rebuilt when rootNavController, coroutineScope or mpViewModel changed. The
        // mpViewModel test reads slot 0x70 == 32, or calls i() when bit 0x40 is set.
        val effectChanged = activeComposer.i(rootNavController) or activeComposer.i(coroutineScope) or
                ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && activeComposer.i(mpViewModel)))
        var stateEffect = activeComposer.H()
        if (effectChanged || stateEffect === empty) {
            val effect = X3.m_2(rootNavController, coroutineScope, uiState, mpViewModel, null)
            activeComposer.c0(effect)
            stateEffect = effect
        }
        activeComposer.q(false)
        // O_2.c receives uiStateValue, the current value of viewModel.selectedStore, together with
        // the effect.
        O_2.c(activeComposer, uiStateValue, stateEffect as Function2<Any?, Any?, Any?>)
        l1_2.a(
            null, null,
            e0.e_2.e(1621611651, W4.e_2(1, innerNavController, mpViewModel, cartState, productsState), activeComposer),
            null, null, 0, 0L, 0L, null,
            e0.e_2.e(
                -1725096755,
                X3.n_2(productId, storeIdentifier, pendingOrder, viewModel, mpViewModel, rootNavController, innerNavController, 0),
                activeComposer
            ),
            activeComposer, 805306752, 507
        )
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = O3.i(viewModel, mpViewModel, rootNavController, productId, storeIdentifier, changed, 1)
    }
}

/**
 * Collects ordersFlow through r2.i.a and keeps a refreshing flag that starts false. It hands the
 * orders, both callbacks and the flag to the content inside C6.h_2.v, whose refresh action is
 * built from the orders value.
 */
fun OrdersList(
    ordersFlow: Da.g0_2<*>,
    onItemClicked: (Order) -> Unit,
    onRateProducts: (Order) -> Unit,
    composer: o_2,
    changed: Int,
) {
    val activeComposer = composer as s_2
    activeComposer.U(-1257014228)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.i(ordersFlow)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.i(onItemClicked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.i(onRateProducts)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && activeComposer.y()) {
        activeComposer.M()
    } else {
        val orders = r2.i.a(ordersFlow, activeComposer)
        activeComposer.S(478467845)
        var refreshing = activeComposer.H()
        val empty = W.n_2.a
        if (refreshing === empty) {
            refreshing = W.e_2.B(false)
            activeComposer.c0(refreshing)
        }
        val isRefreshing = refreshing as f0
        activeComposer.q(false)
        activeComposer.S(478470006)
        val ordersChanged = activeComposer.i(orders)
        var onRefresh = activeComposer.H()
        if (ordersChanged || onRefresh === empty) {
            // Rebuilt whenever i(orders) reports a new orders value, so the refresh action holds
            // the current one.
            onRefresh = n4.k_2(orders, 1)
            activeComposer.c0(onRefresh)
        }
        activeComposer.q(false)
        C6.h_2.v(
            null, onRefresh as () -> Unit,
            e0.e_2.e(-773898769, W4.e_2(6, orders, onItemClicked, onRateProducts, isRefreshing), activeComposer),
            activeComposer, 384
        )
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = B4.a_2(ordersFlow, onItemClicked, onRateProducts, changed, 18)
    }
}

/**
 * Draws text in a box through x1_2.a with an 8f shape and a z7.c_2.a(1f, imageWidth) value.
 * fillHeight and imageHeight go to c_2.l and c_2.e, shapeColor is the third argument, and onClick
 * and onSignUp both go to f_2.c.
 */
fun ClickableLabel(
    text: String,
    fillHeight: Float,
    imageHeight: Float,
    shapeColor: Long,
    imageWidth: Long,
    onClick: () -> Unit,
    onSignUp: (() -> Unit)?,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    val activeComposer = composer as s_2
    activeComposer.U(571048465)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.g(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.d(fillHeight)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.d(imageHeight)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (activeComposer.f(shapeColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (activeComposer.f(imageWidth)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (activeComposer.i(onClick)) 131072 else 65536)
    }
    // Bit 0x40 of defaults marks onSignUp as omitted. Its slot is then set to both bits
    // (0x180000), and longClick becomes null in the body.
    val signUpDefault = defaults and 0x40
    var longClick = onSignUp
    if (signUpDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (activeComposer.i(onSignUp)) 1048576 else 524288)
    }
    if ((dirty and 0x92493) == 599186 && activeComposer.y()) {
        activeComposer.M()
    } else {
        activeComposer.O()
        // longClick is reset to null only when the default bit is set and the M() branch is not
        // taken.
        if ((changed and 1) != 0 && !activeComposer.x()) {
            activeComposer.M()
        } else if (signUpDefault != 0) {
            longClick = null
        }
        activeComposer.r()
        // f_2.c gets longClick second and onClick third. The flag ((dirty shr 3) and 0x380) moves
        // shapeColor's slot from 0xc00 to 0x180, matching its place as the third argument of
        // x1_2.a.
        x1_2.a(
            androidx.compose.foundation.f_2.c(
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.l(j0.o_2.a, fillHeight), imageHeight
                ),
                longClick, onClick
            ),
            J.g_2.a(8f), shapeColor, 0L, 0.0f, 0.0f, z7.c_2.a(1f, imageWidth),
            e0.e_2.e(1772522518, g4.g_2(text, 0), activeComposer),
            activeComposer, ((dirty shr 3) and 0x380) or 0xc00000, 56
        )
    }
    val scope = activeComposer.s()
    if (scope != null) {
        // Passes longClick, which is null when defaulted, together with the original defaults, so
        // the next pass resolves the default again.
        scope.d = g4.e_2(text, fillHeight, imageHeight, shapeColor, imageWidth, onClick, longClick, changed, defaults)
    }
}

/**
 * Lays out product details through r5.i.e with reviewsFlow, 16f padding, 8f spacing and three
 * lambdas. One gets the product, price, install service and events; one gets price, canContinue
 * and events; one gets the product, item manager, events and ratings.
 */
fun ProductDetailsContent(
    itemManager: Z3.a_2,
    productsPrice: Function0<*>,
    canContinue: Function0<*>,
    ratings: Function0<*>,
    reviewsFlow: Da.h_2<*>,
    installService: Function0<*>,
    uiEvents: Function1<Any?, Unit>,
    composer: o_2,
    changed: Int,
) {
    val activeComposer = composer as s_2
    activeComposer.U(-1891232682)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.i(itemManager)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.i(productsPrice)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.i(canContinue)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (activeComposer.i(ratings)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (activeComposer.i(reviewsFlow)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (activeComposer.i(installService)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (activeComposer.i(uiEvents)) 1048576 else 524288)
    }
    if ((dirty and 0x92493) == 599186 && activeComposer.y()) {
        activeComposer.M()
    } else {
        activeComposer.S(1257584347)
        // The product is read from itemManager.a only when H() returns W.n_2.a, so a later
        // itemManager does not refresh it.
        var product = activeComposer.H()
        if (product === W.n_2.a) {
            product = itemManager.a
            activeComposer.c0(product)
        }
        val selectedProduct = product as Product2
        activeComposer.q(false)
        val contentModifier = androidx.compose.foundation.layout.a_2.j(j0.o_2.a, 16f)
        val background = u_2.d
        val alignment = j0.b_2.m
        val spacing = 8f
        // reviewsFlow's slot moves from 0x6000 to 0x30 through shr 9, matching its place as the
        // second argument; the remaining bits are fixed.
        r5.i.e(
            contentModifier, reviewsFlow, spacing, spacing, 0.0f, background, alignment,
            e0.e_2.e(750394196, W4.e_2(3, selectedProduct, productsPrice, installService, uiEvents), activeComposer),
            e0.e_2.e(-2054004395, g4.h_2(1, productsPrice, canContinue, uiEvents), activeComposer),
            e0.e_2.e(1201714595, W4.e_2(selectedProduct, itemManager, uiEvents, ratings, 4), activeComposer),
            activeComposer, ((dirty shr 9) and 0x70) or 0x36db0d86, 6
        )
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = W4.c_2(itemManager, productsPrice, canContinue, ratings, reviewsFlow, installService, uiEvents, changed, 3)
    }
}

/**
 * Renders title with an optional style and paddingValues inside C6.h_2.m with 4f padding and an 8f
 * value. Bit 2 of defaults means style was omitted.
 */
fun StyledTextLabel(
    title: String,
    style: Int?,
    paddingValues: Long,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    val activeComposer = composer as s_2
    activeComposer.U(-215151004)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.g(title)) 4 else 2) or changed else changed
    val styleDefault = defaults and 2
    var currentStyle = style
    if (styleDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.g(style)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.f(paddingValues)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && activeComposer.y()) {
        activeComposer.M()
    } else {
        activeComposer.O()
        if ((changed and 1) != 0 && !activeComposer.x()) {
            activeComposer.M()
        } else if (styleDefault != 0) {
            // The reset happens only when the default bit is set and the M() branch is not taken,
            // so a style passed by the caller is kept.
            currentStyle = null
        }
        activeComposer.r()
        C6.h_2.m(
            androidx.compose.foundation.layout.a_2.j(j0.o_2.a, 4f), 0.0f, null, 0L, 8f, null, null,
            e0.e_2.e(-2066209383, T4.e_2(currentStyle, title, paddingValues), activeComposer),
            activeComposer, 12607494, 110
        )
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = O3.k_2(title, currentStyle, paddingValues, changed, defaults)
    }
}

/**
 * Builds a header through Va.e_2.l with 16f horizontal and 8f vertical content padding and three
 * lambdas. The first gets order, onEdit and onOptionsMenu; the second gets order and onClose; the
 * third is C4.n_2(order, 1).
 */
fun RecurringOrderHeader(
    order: RecurringOrder,
    onClose: () -> Unit,
    onEdit: (RecurringOrder) -> Unit,
    onOptionsMenu: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val activeComposer = composer as s_2
    activeComposer.U(1534538082)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.i(order)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.i(onClose)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.i(onEdit)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (activeComposer.i(onOptionsMenu)) 2048 else 1024)
    }
    // Four slots: mask 0x493, and 1170 (0x492) when all are unchanged.
    if ((dirty and 0x493) == 1170 && activeComposer.y()) {
        activeComposer.M()
    } else {
        val horizontal = 16f
        val vertical = 8f
        val contentPadding = k0_2(horizontal, vertical, horizontal, vertical)
        val alignment = j0.b_2.m
        Va.e_2.l(
            androidx.compose.foundation.layout.a_2.l(j0.o_2.a, horizontal, 0.0f, 2), horizontal, true, 0L, alignment,
            contentPadding, null, null,
            e0.e_2.e(1633524079, C4.r(order, onEdit, onOptionsMenu), activeComposer),
            e0.e_2.e(-452318736, A4.i(1, order, onClose), activeComposer),
            e0.e_2.e(-1923679314, C4.n_2(order, 1), activeComposer),
            activeComposer, 906191286, 6, 200
        )
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = D4.a_2(order, onClose, onEdit, onOptionsMenu, changed)
    }
}

/**
 * Emits the review dialog whenever viewModel.selectedReview holds a non-null ProductReview, wiring
 * dismiss, submit and back callbacks. Slot 0 is itemIndex, slot 1 viewModel and slot 2
 * navController, even though the parameter list orders them differently.
 */
fun ProductReviewDialogHost(
    itemIndex: Int,
    changed: Int,
    composer: o_2,
    navController: m2.v_2,
    viewModel: t4.l_2,
) {
    val activeComposer = composer as s_2
    activeComposer.U(79463764)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.e(itemIndex)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.i(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.i(navController)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && activeComposer.y()) {
        activeComposer.M()
    } else {
        activeComposer.S(-571650619)
        activeComposer.q(false)
        val cachedScope = activeComposer.H()
        val empty = W.n_2.a
        val coroutineScope = ((if (cachedScope === empty) {
            b.b_2.o(O_2.f(EmptyCoroutineContext, activeComposer), activeComposer)
        } else {
            cachedScope
        }) as B_2).a
        activeComposer.S(-879289732)
        var review = activeComposer.H()
        if (review === empty) {
            review = viewModel.selectedReview
            activeComposer.c0(review)
        }
        val reviewState: h1_2 = review as f0
        activeComposer.q(false)
        // The LocalContext is resolved through N2.s_2.B and cast to BaseActivity; the cast throws
        // if the result is anything else.
        val activity = N2.s_2.B(activeComposer.l(androidx.compose.ui.platform.LocalContext) as Context) as BaseActivity
        activeComposer.S(-879285734)
        // dialogVisibleState starts false and is only passed to the dismiss and submit callbacks.
        // It does not gate the dialog, which depends only on the review being non-null.
        var dialogVisible = activeComposer.H()
        if (dialogVisible === empty) {
            dialogVisible = W.e_2.B(false)
            activeComposer.c0(dialogVisible)
        }
        val dialogVisibleState = dialogVisible as f0
        activeComposer.q(false)
        val currentReview = reviewState.getValue() as ProductReview?
        if (currentReview != null) {
            activeComposer.S(639925220)
            var onDismiss = activeComposer.H()
            if (onDismiss === empty) {
                // Built once. It captures only dialogVisibleState, which is itself created once.
                onDismiss = c4.m_2(dialogVisibleState, 24)
                activeComposer.c0(onDismiss)
            }
            activeComposer.q(false)
            activeComposer.S(639929100)
            // Submit is rebuilt when itemIndex's slot reads 4, or when any other value captured by
            // W4.a_2 changed.
            val submitChanged = ((dirty and 0xe) == 4) or
                    (activeComposer.i(coroutineScope) or activeComposer.i(currentReview) or activeComposer.i(viewModel)) or
                    activeComposer.i(activity) or activeComposer.i(navController)
            var onSubmit = activeComposer.H()
            if (submitChanged || onSubmit === empty) {
                val submit = W4.a_2(coroutineScope, currentReview, viewModel, itemIndex, activity, dialogVisibleState, navController)
                activeComposer.c0(submit)
                onSubmit = submit
            }
            activeComposer.q(false)
            activeComposer.S(639926423)
            val navChanged = activeComposer.i(navController)
            var onBack = activeComposer.H()
            if (navChanged || onBack === empty) {
                // Rebuilt only when navController changes, the one value it captures.
                onBack = A4.n_2(navController, 8)
                activeComposer.c0(onBack)
            }
            activeComposer.q(false)
            app.analytics.UiHelpers.DialogHelper(
                onDismiss as kotlin.jvm.functions.Function0<*>, currentReview, onSubmit as kotlin.jvm.functions.Function2<*, *, *>,
                onBack as kotlin.jvm.functions.Function0<*>,
                activeComposer, 6
            )
        }
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = u4.c_2(itemIndex, viewModel, navController, changed)
    }
}

/**
 * Uses the same parameters and dirty handling as PowerlyInstallDialog, but show() is not called
 * here. All five values go into the W3.m_2 lambda given to ComparisonsKt.j, and the stored object
 * is T4.a_2 with 1 instead of 0 as its last argument.
 */
fun PowerlyInstallSheet(
    powerSource: () -> PowerSource,
    isSuperAdmin: Boolean,
    show: () -> Boolean,
    onDismiss: () -> Unit,
    onInstallPowerly: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val activeComposer = composer as s_2
    activeComposer.U(36330044)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.i(powerSource)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.h(isSuperAdmin)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.i(show)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (activeComposer.i(onDismiss)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (activeComposer.i(onInstallPowerly)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && activeComposer.y()) {
        activeComposer.M()
    } else {
        ComparisonsKt.j(
            e0.e_2.e(601667386, W3.m_2(onInstallPowerly, isSuperAdmin, show, onDismiss, powerSource), activeComposer),
            activeComposer, 6
        )
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = T4.a_2(powerSource, isSuperAdmin, show, onDismiss, onInstallPowerly, changed, 1)
    }
}

/**
 * Renders D4.g_2(isActive, onPrimaryAction, onSecondaryAction, 0) through C6.h_2.k with 8f
 * spacing, then adds an element sized through c_2.e with the same 8f.
 */
fun OrderActionsSection(
    isActive: Boolean,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val activeComposer = composer as s_2
    activeComposer.U(228083836)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.h(isActive)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.i(onPrimaryAction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.i(onSecondaryAction)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && activeComposer.y()) {
        activeComposer.M()
    } else {
        val spacing = 8f
        C6.h_2.k(
            null, spacing, null,
            e0.e_2.e(1563009444, D4.g_2(isActive, onPrimaryAction, onSecondaryAction, 0), activeComposer),
            activeComposer, 3120, 5
        )
        D.c_2.a(activeComposer, androidx.compose.foundation.layout.c_2.e(j0.o_2.a, spacing))
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = D4.e_2(isActive, onPrimaryAction, onSecondaryAction, changed, 0)
    }
}

/**
 * Draws a full-width row holding a close icon, a 16f gap and a column. The column contains the
 * order-id row plus C4.n_2(order, 2) and C4.n_2(order, 3). The icon's click runs the handler built
 * by A4.f_2(1, rootNavController).
 */
fun RecurringOrderDetails(
    order: RecurringOrder,
    rootNavController: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val activeComposer = composer as s_2
    activeComposer.U(-900903963)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.i(order)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.i(rootNavController)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && activeComposer.y()) {
        activeComposer.M()
    } else {
        val companion = j0.o_2.a
        val background = androidx.compose.foundation.a_2.a(
            androidx.compose.foundation.layout.c_2.d(companion, 1.0f), m5.d_2.n, q0.L_2.a
        )
        val padding = 16f
        val rowModifier = androidx.compose.foundation.layout.a_2.j(background, padding)
        val verticalAlignment = j0.b_2.k
        val horizontalArrangement = D.i.a
        // Three nested nodes follow: the outer row, the column and the label row. Each W() is
        // matched by one of the three q(true) calls at the end, innermost first.
        val rowPolicy = q0_2.b(horizontalArrangement, verticalAlignment, activeComposer, 48)
        val rowKeyHash = activeComposer.P
        val rowLocals = activeComposer.n()
        val rowMaterialized = j0.a_2.d(activeComposer, rowModifier)
        val constructor = I0.k_2.b
        activeComposer.W()
        if (activeComposer.O) {
            activeComposer.m(constructor)
        } else {
            activeComposer.f0()
        }
        val setMeasurePolicy = I0.k_2.f
        W.e_2.I(activeComposer, rowPolicy, setMeasurePolicy)
        val setLocals = I0.k_2.e
        W.e_2.I(activeComposer, rowLocals, setLocals)
        val setKeyHash = I0.k_2.g
        if (activeComposer.O || activeComposer.H() != rowKeyHash) {
            J_2.w(rowKeyHash, activeComposer, rowKeyHash, setKeyHash)
        }
        val setModifier = I0.k_2.d
        W.e_2.I(activeComposer, rowMaterialized, setModifier)
        val rowScope = u0_2.a
        activeComposer.S(-662236632)
        // Rebuilt when rootNavController's slot reads 32.
        val closeChanged = (dirty and 0x70) == 32
        var onCloseClick = activeComposer.H()
        if (closeChanged || onCloseClick === W.n_2.a) {
            onCloseClick = A4.f_2(1, rootNavController)
            activeComposer.c0(onCloseClick)
        }
        activeComposer.q(false)
        val iconModifier = androidx.compose.foundation.f_2.b(companion, false, null, onCloseClick as () -> Unit, 7)
        T.K_2.a(
            ComparisonsKt.p0(R.drawable.close, activeComposer, 0), N2.s_2.P(activeComposer, R.string.store_close),
            iconModifier, 0L, activeComposer, 0, 8
        )
        D.c_2.a(activeComposer, androidx.compose.foundation.layout.c_2.l(companion, padding))
        val columnModifier = rowScope.a(companion, 1.0f, true)
        val columnPolicy = D.t_2.a(D.i.g(8f), j0.b_2.m, activeComposer, 6)
        val columnKeyHash = activeComposer.P
        val columnLocals = activeComposer.n()
        val columnMaterialized = j0.a_2.d(activeComposer, columnModifier)
        activeComposer.W()
        if (activeComposer.O) {
            activeComposer.m(constructor)
        } else {
            activeComposer.f0()
        }
        W.e_2.I(activeComposer, columnPolicy, setMeasurePolicy)
        W.e_2.I(activeComposer, columnLocals, setLocals)
        if (activeComposer.O || activeComposer.H() != columnKeyHash) {
            J_2.w(columnKeyHash, activeComposer, columnKeyHash, setKeyHash)
        }
        W.e_2.I(activeComposer, columnMaterialized, setModifier)
        val labelRowPolicy = q0_2.b(horizontalArrangement, j0.b_2.j, activeComposer, 0)
        val labelRowKeyHash = activeComposer.P
        val labelRowLocals = activeComposer.n()
        val labelRowMaterialized = j0.a_2.d(activeComposer, companion)
        activeComposer.W()
        if (activeComposer.O) {
            activeComposer.m(constructor)
        } else {
            activeComposer.f0()
        }
        W.e_2.I(activeComposer, labelRowPolicy, setMeasurePolicy)
        W.e_2.I(activeComposer, labelRowLocals, setLocals)
        if (activeComposer.O || activeComposer.H() != labelRowKeyHash) {
            J_2.w(labelRowKeyHash, activeComposer, labelRowKeyHash, setKeyHash)
        }
        W.e_2.I(activeComposer, labelRowMaterialized, setModifier)
        // The label and the value share typography field i. The label color comes from t_2.f and
        // the value color is m5.d_2.l.
        val orderIdLabel = N2.s_2.P(activeComposer, R.string.order_Id)
        val typography = L1_2.a
        val labelStyle = (activeComposer.l(typography) as K1_2).i
        E1_2.b(
            orderIdLabel, null, (activeComposer.l(T.v_2.a) as t_2).f, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, labelStyle, activeComposer, 0, 0, 65530
        )
        D.c_2.a(activeComposer, androidx.compose.foundation.layout.c_2.l(companion, 4f))
        val orderId = order.orderId
        val valueStyle = (activeComposer.l(typography) as K1_2).i
        E1_2.b(
            orderId, null, m5.d_2.l, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
            activeComposer, 0, 0, 65530
        )
        // Closes the label row; the two q(true) calls after the sections close the column and then
        // the outer row.
        activeComposer.q(true)
        C6.h_2.k(null, 0.0f, null, e0.e_2.e(809215255, C4.n_2(order, 2), activeComposer), activeComposer, 3072, 7)
        C6.h_2.k(null, 0.0f, null, e0.e_2.e(-912748530, C4.n_2(order, 3), activeComposer), activeComposer, 3072, 7)
        activeComposer.q(true)
        activeComposer.q(true)
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = D4.b_2(order, changed, 0, rootNavController)
    }
}

/**
 * Holds four states seeded once from itemManager: the selected ProductType, a picker-open flag
 * starting true, the power sources from itemManager.e(), and whether quantity changes are allowed.
 * Two effects run before the picker is drawn through ComparisonsKt.j with all of them and the
 * three callbacks.
 */
fun ProductQuantityPicker(
    itemManager: Z3.a_2,
    onProductLimit: () -> Unit,
    onOrderLimit: () -> Unit,
    showQuantityDialog: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val activeComposer = composer as s_2
    activeComposer.U(-921613551)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.i(itemManager)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.i(onProductLimit)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (activeComposer.i(onOrderLimit)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (activeComposer.i(showQuantityDialog)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && activeComposer.y()) {
        activeComposer.M()
    } else {
        activeComposer.S(1265488644)
        var selectedType = activeComposer.H()
        val empty = W.n_2.a
        if (selectedType === empty) {
            selectedType = W.e_2.B(itemManager.a.selectedType)
            activeComposer.c0(selectedType)
        }
        val selectedProductType = selectedType as f0
        var openPicker = K_2.g(activeComposer, false, 1265491304)
        if (openPicker === empty) {
            openPicker = W.e_2.B(true)
            activeComposer.c0(openPicker)
        }
        val openProductQuantityPicker = openPicker as f0
        var powerSources = K_2.g(activeComposer, false, 1265493083)
        if (powerSources === empty) {
            powerSources = W.e_2.B(itemManager.e())
            activeComposer.c0(powerSources)
        }
        val supportedPowerSources = powerSources as f0
        var quantityChanges = K_2.g(activeComposer, false, 1265495581)
        if (quantityChanges === empty) {
            // Derived from the initially selected type: a quantity of 0 gives false, 3 gives true.
            // typeEffect receives this state together with selectedProductType.
            quantityChanges = W.e_2.B((selectedProductType.getValue() as ProductType).quantity > 0)
            activeComposer.c0(quantityChanges)
        }
        val allowQuantityChanges = quantityChanges as f0
        activeComposer.q(false)
        activeComposer.S(1265498645)
        val managerChanged = activeComposer.i(itemManager)
        // Passed to O_2.c with Unit. The lambda is rebuilt when itemManager changes.
        var initEffect = activeComposer.H()
        if (managerChanged || initEffect === empty) {
            val effect = g4.i(itemManager, openProductQuantityPicker, selectedProductType, supportedPowerSources, null)
            activeComposer.c0(effect)
            initEffect = effect
        }
        activeComposer.q(false)
        O_2.c(activeComposer, Unit, initEffect as Function2<Any?, Any?, Any?>)
        val currentType = selectedProductType.getValue() as ProductType
        activeComposer.S(1265516167)
        // Built once. O_2.c receives it with currentType, which is read just above.
        var typeEffect = activeComposer.H()
        if (typeEffect === empty) {
            typeEffect = g4.j_2(selectedProductType, allowQuantityChanges, null)
            activeComposer.c0(typeEffect)
        }
        activeComposer.q(false)
        O_2.c(activeComposer, currentType, typeEffect as Function2<Any?, Any?, Any?>)
        ComparisonsKt.j(
            e0.e_2.e(
                -533661425,
                g4.l_2(
                    itemManager, selectedProductType, openProductQuantityPicker, supportedPowerSources,
                    showQuantityDialog, onProductLimit, onOrderLimit, allowQuantityChanges
                ),
                activeComposer
            ),
            activeComposer, 6
        )
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = g4.d_2(itemManager, onProductLimit, onOrderLimit, showQuantityDialog, changed, 0)
    }
}

/**
 * Renders recurringOrder through C6.h_2.j with 8f spacing and the content C4.n_2(recurringOrder,
 * 4).
 */
public fun RecurringOrderButton(recurringOrder: RecurringOrder, composer: o_2, changed: Int) {
    val activeComposer = composer as s_2
    activeComposer.U(186220977)
    val dirty = if ((changed and 6) == 0) (if (activeComposer.i(recurringOrder)) 4 else 2) or changed else changed
    // Single slot: (dirty and 3) == 2 means bit 0 is clear and the order reported unchanged.
    if ((dirty and 3) == 2 && activeComposer.y()) {
        activeComposer.M()
    } else {
        C6.h_2.j(
            null, 8f, null, e0.e_2.e(-248384461, C4.n_2(recurringOrder, 4), activeComposer), activeComposer, 3120, 5
        )
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = D4.c_2(changed, 0, recurringOrder)
    }
}

/**
 * Emits one node with measure policy N_2.a and the caller's modifier, then invokes content inside
 * it with that parameter's own change bits.
 */
public fun BoxWithContent(modifier: j0.r, content: e0.d_2, composer: o_2, changed: Int) {
    val activeComposer = composer as s_2
    activeComposer.U(-2105228848)
    var dirty = if ((changed and 6) == 0) (if (activeComposer.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (activeComposer.i(content)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && activeComposer.y()) {
        activeComposer.M()
    } else {
        val measurePolicy = N_2.a
        val compositeKeyHash = activeComposer.P
        val localMap = activeComposer.n()
        val materialized = j0.a_2.d(activeComposer, modifier)
        val constructor = I0.k_2.b
        // Reduces to (((dirty shr 3) and 0xe) shl 6) or 6, because the other terms are masked
        // away. For example, content slot 32 becomes 4 after shr 3, so content is invoked with 4;
        // slot 16 gives 2.
        val contentFlags =
            (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        activeComposer.W()
        if (activeComposer.O) {
            activeComposer.m(constructor)
        } else {
            activeComposer.f0()
        }
        W.e_2.I(activeComposer, measurePolicy, I0.k_2.f)
        W.e_2.I(activeComposer, localMap, I0.k_2.e)
        val setCompositeKeyHash = I0.k_2.g
        if (activeComposer.O || activeComposer.H() != compositeKeyHash) {
            J_2.w(compositeKeyHash, activeComposer, compositeKeyHash, setCompositeKeyHash)
        }
        W.e_2.I(activeComposer, materialized, I0.k_2.d)
        content.invoke(activeComposer, (contentFlags shr 6) and 0xe)
        activeComposer.q(true)
    }
    val scope = activeComposer.s()
    if (scope != null) {
        scope.d = O.O_2(modifier, content, changed, 0)
    }
}

/**
 * Encrypts with AES/CBC/PKCS5Padding under the key in cipherAes. The output is the input rounded
 * up to the next multiple of 16, with a full extra block when the input is already aligned: 20
 * bytes give 32, and 16 give 32.
 */
@Throws(K3.a_2::class)
public fun encryptAes(plainBytes: ByteArray?, ivBytes: ByteArray?): ByteArray? {
	return cipherAes(plainBytes, ivBytes, Cipher.ENCRYPT_MODE)
}

/**
 * Reverses encryptAes given the same IV. A wrong IV garbles only the first block, while a wrong
 * key or truncated data usually fails as "invalid padding" or "illegal block size".
 */
@Throws(K3.a_2::class)
public fun decryptAes(encryptedBytes: ByteArray?, ivBytes: ByteArray?): ByteArray? {
	return cipherAes(encryptedBytes, ivBytes, Cipher.DECRYPT_MODE)
}

/**
 * Shared by both directions. A new Cipher is created per call, so no state is kept between calls.
 * Every checked failure is rethrown as K3.a_2 with a short message and without the original cause.
 */
private fun cipherAes(
	encryptedBytes: ByteArray?,
	ivBytes: ByteArray?,
	cipherMode: Int
): ByteArray? {
	// Null or empty input is returned as given, without checking the IV, so an empty payload never
	// throws.
	if (encryptedBytes == null || encryptedBytes.isEmpty()) {
		return encryptedBytes
	}
	// The key is the UTF-8 bytes of a fixed literal. init accepts only 16, 24 or 32 byte AES keys;
	// any other length raises InvalidKeyException, reported as "invalid secret key spec".
	val key = "REPLACE_WITH_32_BYTE_AES_KEY____".toByteArray(StandardCharsets.UTF_8)
	val keySpec: SecretKeySpec = try {
		SecretKeySpec(key, "AES")
	} catch (iae: IllegalArgumentException) {
		throw K3.a_2("hashed key is invalid")
	}
	// A null or empty IV throws at once. CBC init also needs exactly 16 bytes, so an 8-byte IV
	// fails there as "invalid encryption parameter".
	var ivSpec = if (ivBytes != null && ivBytes.isNotEmpty()) {
		IvParameterSpec(ivBytes)
	} else {
		throw K3.a_2("invalid encryption parameter")
	}
	val cipher: Cipher = try {
		if (ivSpec == null) {
			Cipher.getInstance("AES/ECB/PKCS5Padding")
		} else {
			Cipher.getInstance("AES/CBC/PKCS5Padding")
		}
	} catch (nsae: NoSuchAlgorithmException) {
		throw K3.a_2("encryption algorithm not available")
	} catch (nspe: NoSuchPaddingException) {
		throw K3.a_2("padding algorithm not available")
	}
	try {
		cipher.init(cipherMode, keySpec, ivSpec)
	} catch (ike: InvalidKeyException) {
		throw K3.a_2("invalid secret key spec")
	} catch (iape: InvalidAlgorithmParameterException) {
		throw K3.a_2("invalid encryption parameter")
	}
	val bytes: ByteArray = try {
		// When decrypting, an input length that is not a multiple of 16 raises
		// IllegalBlockSizeException, and bad padding in the last block raises BadPaddingException.
		cipher.doFinal(encryptedBytes)
	} catch (ibse: IllegalBlockSizeException) {
		throw K3.a_2("illegal block size")
	} catch (bpe: BadPaddingException) {
		throw K3.a_2("invalid padding")
	}
	return bytes
}

/**
 * Returns a Bitmap of the drawable scaled to size under scale. A BitmapDrawable whose bitmap
 * already has the target config comes back as that same Bitmap when preferred is true or when no
 * scaling is needed; anything else is drawn into a new bitmap.
 */
public fun Drawable.toBitmap(
	config: Bitmap.Config?,
	size: coil.size.Size,
	scale: coil.size.Scale,
	preferred: Boolean
): Bitmap {
	if (this is BitmapDrawable) {
		val bitmap = bitmap
		// A software Canvas cannot draw into a HARDWARE bitmap, so a null or HARDWARE config falls
		// back to ARGB_8888, the same config used for the new bitmap below.
		val targetConfig = if (config != null && !(config == Bitmap.Config.HARDWARE)) config else Bitmap.Config.ARGB_8888
		if (bitmap.config == targetConfig) {
			// The returned object is the drawable's own bitmap, not a copy, so the caller shares
			// it with the drawable.
			if (preferred) return bitmap
			val original = coil.size.Size.ORIGINAL
			// With Size.ORIGINAL the bitmap's own dimensions are the target, which gives a
			// multiplier of 1.0 and returns the bitmap as is.
			if (coil.decode.DecodeUtils.computeSizeMultiplier(
					bitmap.width, bitmap.height,
					if (size == original) bitmap.width else app.dimension.Dimensions.toPx(size.width, scale),
					if (size == original) bitmap.height else app.dimension.Dimensions.toPx(size.height, scale),
					scale
				) == 1.0
			) {
				return bitmap
			}
		}
	}
	// mutate() keeps the setBounds calls below from affecting other drawables that share the same
	// constant state.
	val mutated = mutate()
	// Fall back to 512 px when the drawable has no intrinsic size
	var srcWidth = (mutated as? BitmapDrawable)?.bitmap?.width ?: mutated.intrinsicWidth
	if (srcWidth <= 0) {
		srcWidth = 512
	}
	var srcHeight = (mutated as? BitmapDrawable)?.bitmap?.height ?: mutated.intrinsicHeight
	if (srcHeight <= 0) {
		srcHeight = 512
	}
	val original = coil.size.Size.ORIGINAL
	// For example, a 200x100 source fit into 100x100 gives multiplier 0.5 and a 100x50 bitmap;
	// with FILL the multiplier is 1.0 and the bitmap 200x100.
	val multiplier = coil.decode.DecodeUtils.computeSizeMultiplier(
		srcWidth, srcHeight,
		if (size == original) srcWidth else app.dimension.Dimensions.toPx(size.width, scale),
		if (size == original) srcHeight else app.dimension.Dimensions.toPx(size.height, scale),
		scale
	)
	val bitmapWidth = (srcWidth * multiplier).roundToInt()
	val bitmapHeight = (multiplier * srcHeight).roundToInt()
	// Create bitmap.
	val bitmap = Bitmap.createBitmap(
		bitmapWidth, bitmapHeight,
		if (config == null || (config == Bitmap.Config.HARDWARE)) Bitmap.Config.ARGB_8888 else config
	)

	// Draw the content into the bitmap.
	val bounds = mutated.bounds
	val oldLeft = bounds.left
	val oldTop = bounds.top
	val oldRight = bounds.right
	val oldBottom = bounds.bottom
	// Bounds are set to the bitmap size only for the draw and then restored, so the drawable's own
	// bounds are unchanged afterwards.
	mutated.setBounds(0, 0, bitmapWidth, bitmapHeight)
	mutated.draw(Canvas(bitmap))
	mutated.setBounds(oldLeft, oldTop, oldRight, oldBottom)
	return bitmap
}

/**
 * Below API 28, reports whether a view recorded under this event's key code in the Z_2 tag on this
 * view should take the event. From API 28 it always returns false.
 */
public fun View.dispatchUnhandledKeyEvent(event: KeyEvent): Boolean {
    var handled = false
    if (Build.VERSION.SDK_INT < 28) {
        // The manager is created on first use and stored as a tag, so it lives as long as this
        // view.
        var manager = getTag(R.id.tag_unhandled_key_event_manager) as Z_2?
        var reference: WeakReference<*>? = null
        if (manager == null) {
            manager = Z_2()
            manager.a = null
            manager.b = null
            manager.c = null
            setTag(R.id.tag_unhandled_key_event_manager, manager)
        }
        val lastEvent = manager.c
        // Only the first call for a given KeyEvent instance is processed; a repeat with the same
        // object returns false.
        if (lastEvent == null || lastEvent.get() !== event) {
            manager.c = WeakReference(event)
            if (manager.b == null) {
                manager.b = SparseArray()
            }
            val capturedKeys = manager.b
            // On ACTION_UP the entry for this key code is removed from the map, so the release is
            // the last event matched to that view.
            if (event.action == KeyEvent.ACTION_UP) {
                val index = capturedKeys.indexOfKey(event.keyCode)
                if (index >= 0) {
                    reference = capturedKeys.valueAt(index) as WeakReference<*>
                    capturedKeys.removeAt(index)
                }
            }
            // For other actions the entry is only read, not removed.
            if (reference == null) {
                reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
            }
            if (reference != null) {
                val target = reference.get() as View?
                if (target != null && target.isAttachedToWindow) {
                    val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                    if (listeners != null) {
                        val lastIndex = listeners.size - 1
                        if (lastIndex >= 0) {
                            // No listener type is kept in this build, so any stored entry fails the cast
                            listeners[lastIndex]!!.javaClass
                            throw ClassCastException()
                        }
                    }
                }
                // handled becomes true once an entry existed, even when its view has been
                // collected or detached.
                handled = true
            }
        }
    }
    return handled
}

/**
 * On API 28 and above this calls superDispatchKeyEvent on the receiver. Below 28, Activity and
 * Dialog callbacks each run their own sequence; any other callback tries view through a0_2.b and
 * then the receiver. A null receiver returns false.
 */
public fun F1.k_2?.dispatchKeyEventCompat(view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
    val dispatchers = this ?: return false
    // The API is simple for Android P+: just pass the event through
    if (Build.VERSION.SDK_INT >= 28) {
        return dispatchers.superDispatchKeyEvent(event)
    }

    // On older versions we need a bit of reflection trickery to get this following
    // behavior.
    var dispatcherState: KeyEvent.DispatcherState? = null
    var isMenuEventHandledByActionBar = false
    when (callback) {
        is Activity -> {
            val act = callback
            // onUserInteraction runs before any step can consume the event.
            act.onUserInteraction()
            val win = act.window
            if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
                val actionBar = act.actionBar

                // Only the menu key is offered to the action bar, and only when the window has
                // FEATURE_ACTION_BAR and an action bar exists. KEYCODE_MENU handled there returns
                // true before the window sees it.
                if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    if (!menuKeyLookupDone) {
                        try {
                            onMenuKeyEventMethod = actionBar.javaClass.getMethod(
								"onMenuKeyEvent",
								KeyEvent::class.java
							)
                        } catch (ignored: NoSuchMethodException) {
                        }
                        menuKeyLookupDone = true
                    }

                    val method = onMenuKeyEventMethod
                    if (method != null) {
                        // Access and invocation errors are ignored and count as not handled; a
                        // null result also counts as not handled.
                        try {
                            val result = method.invoke(actionBar, event)
                            if (result != null) {
                                isMenuEventHandledByActionBar = result as Boolean
                            }
                        } catch (ignored: IllegalAccessException) {
                        } catch (ignored: InvocationTargetException) {
                        }
                    }

                    if (isMenuEventHandledByActionBar) {
                        return true
                    }
                }
            }

            // The order is: window, then a0_2.b on the decor view, then KeyEvent.dispatch with the
            // activity as receiver and the decor's dispatcher state. Each step runs only when the
            // previous one returned false.
            if (win.superDispatchKeyEvent(event)) {
                return true
            }

            val decor = win.decorView
            if (a0_2.b(decor, event)) {
                return true
            }
            dispatcherState = decor?.keyDispatcherState
            return event.dispatch(act, dispatcherState, act)
        }

        is Dialog -> {
            val dialog = callback

            if (!dialogListenerLookupDone) {
                try {
                    // Reflective read of Dialog's private mOnKeyListener. A missing field leaves
                    // the handle null, and the listener step is then skipped.
                    val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    dialogOnKeyListenerField = field
                    field.isAccessible = true
                } catch (ignored: NoSuchFieldException) {
                }
                dialogListenerLookupDone = true
            }
            val listener = dialogOnKeyListenerField?.let {
                try {
                    it.get(dialog) as DialogInterface.OnKeyListener?
                } catch (ignored: IllegalAccessException) {
                    null
                }
            }
            // The listener gets the first chance. Only true ends dispatch here; false or no
            // listener falls through to the window.
            listener?.onKey(dialog, event.keyCode, event)?.let { if (it) return true }

            val win = dialog.window
            // The window is asserted non-null, so a dialog without a window throws
            // NullPointerException here.
            if (win!!.superDispatchKeyEvent(event)) {
                return true
            }

            val decor = win.decorView
            if (a0_2.b(decor, event)) {
                return true
            }

            dispatcherState = decor?.keyDispatcherState
            return event.dispatch(dialog, dispatcherState, dialog)
        }
    }

    // Reached for callbacks that are neither Activity nor Dialog, including null: view gets a0_2.b
    // first, then the receiver dispatches.
    return if (view != null && a0_2.b(view, event)) {
        true
    } else dispatchers.superDispatchKeyEvent(event)

}
