package app.analytics

import A.C0_2
import F.W_2
import F.X_2
import F.Y_2
import F.Z_2
import J0.G0_2
import J0.f1_2
import J0.s0_2
import La.D_2
import R0.L_2
import U.K_2
import W.O_2
import W.f0
import W.*
import W0.A_2
import X0.B_2
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.Modifier as SuspendPointerInputElement
import androidx.compose.ui.input.pointer.isSecondaryPressed
import platformlocals.AndroidLocals as AndroidCompositionLocals_androidKt
import app.cart.CartManager
import app.cart.OrderManager as CartState
import cart.ProductItemState
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.payment.LannotixData
import com.quanebex.core.model.products.Product
import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity
import com.google.android.gms.internal.measurement.I1_2
import h1.x_2
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Field
import java.util.ArrayDeque
import java.util.Arrays
import kotlin.coroutines.EmptyCoroutineContext
import app.nav.v_2
import app.collectors.MarketplaceViewModel
import orderdetails.OrderComposables
import orders.OrderViewModel
import q0.J_2
import q0.u_2
import screens.UiHelpers
import storage.UserStorage
import t6.C_2
import utils.ContextUtils

/**
 * Subclasses supply G and H, which must return -1 when there is no boundary. b and c pass those
 * results through unchanged, while g and h call the same lookup twice so they can reject a last
 * boundary.
 */
abstract class SharedUtils : T0.f_2 {

    /**
     * Returns H's answer for index unchanged, including -1.
     */
    override fun b(index: Int): Int {
        return H(index)
    }

    /**
     * Returns G's answer for index unchanged, including -1.
     */
    override fun c(index: Int): Int {
        return G(index)
    }

    // a boundary only counts when a further one exists after it
    override fun g(index: Int): Int {
        // Traced: if G(5) is 8 and G(8) is -1, g(5) returns -1. If G(8) is 12, g(5) returns 8.
        // Each call costs up to two G lookups.
        val boundary = G(index)
        if (boundary == -1) {
            return -1
        }
        return if (G(boundary) == -1) -1 else boundary
    }

    /**
     * Mirrors g, but uses H. If H(9) is 4 and H(4) is -1, h(9) returns -1. If H(4) is 0, h(9)
     * returns 4.
     */
    override fun h(index: Int): Int {
        val boundary = H(index)
        if (boundary == -1) {
            return -1
        }
        return if (H(boundary) == -1) -1 else boundary
    }

    /**
     * Must return -1 for "none", because g tests for exactly that value before calling G a second
     * time.
     */
    abstract fun G(index: Int): Int

    /**
     * Must return -1 for "none", because h tests for exactly that value before calling H a second
     * time.
     */
    abstract fun H(index: Int): Int

    companion object {
        /** The product screen's count: [productCount] takes the cart's total quantity, then [label]. */
        @JvmStatic
        fun updateProductsCountText(cart: CartManager, activity: BaseActivity, label: String, productCount: androidx.compose.runtime.MutableState<Any?>) {
            // The value is the total quantity, a space and label, trimmed. For quantity 3 and
            // label "items" it is "3 items". With an empty label, "3 " trims to "3".
            productCount.value = "${cart.getTotalQuantity()} $label".trim()
        }

        /**
         * fromBitmap reads this field, casts it to J6.g_2 and sends a parcel through it. The field
         * holds null until something assigns it.
         */
        @JvmField
        var bitmapDescriptorFactory: J6.i? = null

        /**
         * Filled on the first call to sendUnityMessage and reused afterwards, so Class.forName
         * runs once while the lookup succeeds.
         */
        @JvmField
        var unityPlayerClass: Class<*>? = null

        // the store is read once and then deleted, whatever the outcome
        @JvmStatic
        @Synchronized
        fun loadPersistedEvents(): PersistedEvents {
            // Load and save use the same file name, "AppEventsLogger.persistedevents", in the
            // context from n5.m_2.a(). Renaming it in one place breaks the pair.
            val context = n5.m_2.a()
            var persistedEvents: PersistedEvents? = null
            // Both streams are declared outside the try so the finally block can close whichever
            // of them was opened.
            var ois: ObjectInputStream? = null
            var inputStream: FileInputStream? = null
            try {
                inputStream =
                    context.openFileInput("AppEventsLogger.persistedevents")
                ois = f_2(BufferedInputStream(inputStream))
                // If the stored object is null, the non-null cast throws. The generic catch takes
                // it, so savePersistedEvents(null) followed by a load gives a new, empty
                // PersistedEvents.
                persistedEvents = ois.readObject() as PersistedEvents
            } catch (fex: FileNotFoundException) {
                // nothing has been stored yet
            } catch (ex: Exception) {
                // an unreadable store is dropped
            } finally {
                try {
                    ois?.close()
                    inputStream?.close()
                } catch (ignored: IOException) {
                }
                // Because the delete sits in finally, a second load with no save in between finds
                // no file and returns an empty PersistedEvents.
                try {
                    context.getFileStreamPath("AppEventsLogger.persistedevents")
                        .delete()
                } catch (ignored: Exception) {
                }
            }
            // Callers never receive null. A missing file, an unreadable file and a stored null all
            // come back as a fresh PersistedEvents().
            return persistedEvents ?: PersistedEvents()
        }

        /**
         * MODE_PRIVATE replaces any existing file. Any Throwable during opening or writing deletes
         * the file, so the next load starts empty instead of reading a broken store.
         */
        @JvmStatic
        fun savePersistedEvents(persistedEvents: PersistedEvents?) {
            var oos: ObjectOutputStream? = null
            val context = n5.m_2.a()
            try {
                oos = ObjectOutputStream(
                    BufferedOutputStream(
                        context.openFileOutput(
                            "AppEventsLogger.persistedevents",
                            Context.MODE_PRIVATE
                        )
                    )
                )
                // ObjectOutputStream needs the object graph to be Serializable. A
                // NotSerializableException reaches the Throwable catch, and that deletes the file.
                oos.writeObject(persistedEvents)
            } catch (ex: Throwable) {
                // if anything goes wrong, just delete the file
                try {
                    context.getFileStreamPath("AppEventsLogger.persistedevents")
                        .delete()
                } catch (ignored: Exception) {
                }
            } finally {
                try {
                    // Closing the ObjectOutputStream flushes the BufferedOutputStream beneath it.
                    // Buffered bytes reach the file only at this point.
                    oos?.close()
                } catch (ignored: IOException) {
                }
            }
        }

        /**
         * Reads the stream to its end into a deque of growing chunks, then joins them. The total
         * is capped at 2147483639 bytes, which is Int.MAX_VALUE minus 8.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(inputStream: com.android.volley.toolbox.c_2): ByteArray {
            // The chunks are kept in reading order. concatenateChunks takes them from the head in
            // that same order.
            val bufs = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so this is min(8192, max(128, 0)). The first chunk is
            // therefore always 128 bytes.
            var bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalLength = 0
            while (totalLength < 2147483639) {
                // The chunk is cut to the room left under the cap, so totalLength can never pass
                // 2147483639.
                val chunkSize = Math.min(bufSize, 2147483639 - totalLength)
                val latest = ByteArray(chunkSize)
                bufs.add(latest)
                var len = 0
                while (len < chunkSize) {
                    // A single read may fill only part of the chunk. The inner loop keeps reading
                    // until the chunk is full or the stream ends.
                    val read = inputStream.read(latest, len, chunkSize - len)
                    if (read == -1) {
                        // Traced for a 1000-byte stream: the 128-byte chunk fills, the 512-byte
                        // chunk fills (640 bytes in total), then 360 bytes go into a 2048-byte
                        // chunk. At end of stream, concatenateChunks(bufs, 1000) is called.
                        return concatenateChunks(bufs, totalLength)
                    }
                    len += read
                    totalLength += read
                }
                // chunks grow fourfold while small, then double, saturating at the Int range
                val next = bufSize.toLong() * (if (bufSize < 4096) 4 else 2)
                // The product is computed as a Long so it cannot wrap. It is then clamped into Int
                // range before it is stored.
                bufSize = if (next > 2147483647L) {
                    Int.MAX_VALUE
                } else if (next < -2147483648L) {
                    Int.MIN_VALUE
                } else {
                    next.toInt()
                }
            }
            // Once the cap is reached, a single one-byte read tells whether the input ended
            // exactly at the cap or held more.
            if (inputStream.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            // Reached only when exactly 2147483639 bytes were read and the probe saw end of
            // stream.
            return concatenateChunks(bufs, 2147483639)
        }

        /** Joins the chunks of [bufs] into one array of [desiredLength] bytes, removing them from the deque. */
        @JvmStatic
        fun concatenateChunks(bufs: ArrayDeque<ByteArray>, desiredLength: Int): ByteArray {
            // An empty deque yields a zero-length array whatever desiredLength is. readAllBytes
            // always adds a chunk first, so it never takes this branch.
            if (bufs.isEmpty()) {
                return ByteArray(0)
            } else {
                val first: ByteArray = bufs.remove()
                // Traced: if a stream holds exactly 128 bytes, the 128-byte chunk fills and a
                // 512-byte chunk then gets nothing. The first chunk is returned without copying,
                // and the empty chunk stays in the deque.
                if (first.size == desiredLength) {
                    return first
                }
                var remainingLength: Int = desiredLength - first.size
                // copyOf pads or cuts the first chunk to desiredLength. If the first chunk is
                // larger, say 128 bytes with desiredLength 50, remainingLength is negative and the
                // loop does not run.
                val result: ByteArray = Arrays.copyOf(first, desiredLength)
                while (remainingLength > 0) {
                    val next: ByteArray = bufs.remove()
                    // Only the last chunk used is partly copied. In the 1000-byte example, 360 of
                    // its 2048 bytes are taken.
                    val bytesToWrite: Int = Math.min(remainingLength, next.size)
                    System.arraycopy(
                        /* src= */ next,
                        /* srcPos= */ 0,
                        /* dest= */ result,
                        /* destPos= */ desiredLength - remainingLength,
                        /* length= */ bytesToWrite
                    )
                    // Decreasing this counter also moves destPos forward by the same amount, so
                    // chunks land back to back in result.
                    remainingLength -= bytesToWrite
                }
                return result
            }
        }

        /** Five bits of [hash] starting at bit [pos]. */
        @JvmStatic
        fun extractBits(hash: Int, pos: Int): Int {
            // The shift is applied before the mask. For hash 864 (binary 1101100000) and pos 5,
            // the result is 27 (binary 11011).
            return hash shr pos and 0b11111
        }

        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config?): Boolean {
            // The SDK check comes first, so Bitmap.Config.HARDWARE, which exists only from API 26,
            // is compared only on devices that have it.
            return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
        }

        /**
         * The slice runs from L_2.e(text.b) to L_2.d(text.b) of text.a. getTextBefore ends at the
         * same L_2.e and getTextAfter starts at the same L_2.d, so the three results sit side by
         * side.
         */
        @JvmStatic
        fun getSelectedText(text: B_2): R0.f_2 {
            return text.a
                .subSequence(
                    L_2.e(text.b),
                    L_2.d(text.b),
                )
        }

        /**
         * The end is clamped to the length of text.a.b(). For L_2.d(text.b) at 8, shortCutDelChars
         * 5 and length 10, the slice is 8 to 10.
         */
        @JvmStatic
        fun getTextAfter(text: B_2, shortCutDelChars: Int): R0.f_2 {
            return text.a.subSequence(
                L_2.d(text.b),
                (L_2.d(text.b) + shortCutDelChars).coerceAtMost(text.a.b().length),
            )
        }

        /**
         * The start is clamped at 0. For L_2.e(text.b) at 2 and shortCutDelChars 5, the slice is 0
         * to 2.
         */
        @JvmStatic
        fun getTextBefore(text: B_2, shortCutDelChars: Int): R0.f_2 {
            return text
                .a
                .subSequence(
                    (L_2.e(text.b) - shortCutDelChars).coerceAtLeast(0),
                    L_2.e(text.b),
                )
        }

        /**
         * Returns null unless the device is on API 31 or later, fontWeightAdjustment is neither
         * Int.MAX_VALUE (undefined) nor 0, and a typeface was given. Callers must handle null as
         * "keep the original".
         */
        @JvmStatic
        fun adjustFontWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
            if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE
                && configuration.fontWeightAdjustment != 0 && typeface != null
            ) {
                val weight = typeface.weight
                // The new weight is the typeface weight plus the adjustment, passed to m_2.r with
                // bounds 1 and 1000. For weight 400 and adjustment 300, 700 goes in. Italic is
                // carried over unchanged.
                return Typeface.create(
                    typeface,
                    m_2.r(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic
                )
            }
            return null
        }

        @JvmStatic
        fun sendUnityMessage(methodName: String?, param: String?) {
            // Every failure is swallowed: a missing class, a missing method or an exception thrown
            // by the invoked method. When Unity is absent the call simply has no effect.
            try {
                if (unityPlayerClass == null) {
                    unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer")
                }
                val unitySendMessage =
                    unityPlayerClass!!.getMethod(
                        "UnitySendMessage",
                        String::class.java,
                        String::class.java,
                        String::class.java
                    )
                // UnitySendMessage is looked up as a static method, so the receiver passed to
                // invoke is ignored by reflection. The three strings are the fixed object name,
                // methodName and param.
                unitySendMessage.invoke(unityPlayerClass, "UnityFacebookSDKPlugin", methodName, param)
            } catch (ignore: Exception) {
                // ignore
            }
        }

        /**
         * Listeners are stored in the shared A5.g_2.d map, keyed by activity.hashCode().
         * unregisterLayoutListener removes the entry under the same key. Any Throwable in the
         * attach steps goes to G5.a_2.a with the class or listener.
         */
        @JvmStatic
        fun registerLayoutListener(activity: Activity) {
            val viewIndex = activity.hashCode()
            var observers: HashMap<Int, A5.g_2>? = null
            if (!G5.a_2.b(A5.g_2::class.java)) {
                try {
                    // The map is read only when G5.a_2.b is false for the class. Otherwise
                    // observers stays null, and the !! below throws NullPointerException.
                    observers = A5.g_2.d
                } catch (t: Throwable) {
                    G5.a_2.a(t, A5.g_2::class.java)
                }
            }
            // At most one listener is created per key. A repeated call for the same activity
            // reuses the stored listener.
            var layoutListener = observers!![viewIndex]
            if (layoutListener == null) {
                layoutListener = A5.g_2(activity)
                observers[viewIndex] = layoutListener
            }
            if (!G5.a_2.b(A5.g_2::class.java)) {
                try {
                    if (!G5.a_2.b(layoutListener)) {
                        try {
                            // the listener is attached only once per activity
                            if (!layoutListener.c.getAndSet(true)) {
                                val rootView = w5.d_2.b(layoutListener.a.get() as Activity?)
                                if (rootView != null) {
                                    val vto = rootView.viewTreeObserver
                                    // Adding a listener to a ViewTreeObserver that is no longer
                                    // alive throws IllegalStateException, so the observer is
                                    // checked first.
                                    if (vto.isAlive) {
                                        vto.addOnGlobalLayoutListener(layoutListener)
                                        // a() runs right after attaching, so the listener acts
                                        // once at once instead of waiting for the next layout
                                        // pass.
                                        layoutListener.a()
                                    }
                                }
                            }
                        } catch (t: Throwable) {
                            G5.a_2.a(t, layoutListener)
                        }
                    }
                } catch (t: Throwable) {
                    G5.a_2.a(t, A5.g_2::class.java)
                }
            }
        }

        @JvmStatic
        fun unregisterLayoutListener(activity: Activity) {
            val viewIndex = activity.hashCode()
            var observers: HashMap<Int, A5.g_2>? = null
            if (!G5.a_2.b(A5.g_2::class.java)) {
                try {
                    observers = A5.g_2.d
                } catch (t: Throwable) {
                    G5.a_2.a(t, A5.g_2::class.java)
                }
            }
            // The entry is taken out of the map before detaching. A later registerLayoutListener
            // for this activity therefore builds a new listener.
            val layoutListener = observers!!.remove(viewIndex)

            if (layoutListener != null && !G5.a_2.b(A5.g_2::class.java)) {
                try {
                    if (!G5.a_2.b(layoutListener)) {
                        try {
                            // only a listener that was attached is removed
                            if (layoutListener.c.getAndSet(false)) {
                                val rootView = w5.d_2.b(layoutListener.a.get() as Activity?)
                                if (rootView != null) {
                                    val vto = rootView.viewTreeObserver
                                    // The same alive check as in registration. A dead observer is
                                    // skipped, while the flag has already been reset to false.
                                    if (vto.isAlive) {
                                        vto.removeOnGlobalLayoutListener(layoutListener)
                                    }
                                }
                            }
                        } catch (t: Throwable) {
                            G5.a_2.a(t, layoutListener)
                        }
                    }
                } catch (t: Throwable) {
                    G5.a_2.a(t, A5.g_2::class.java)
                }
            }
        }

        /**
         * C_2.k receives both the bitmap and the factory, each with a message. The bitmap goes
         * into a parcel from E(), and D sends it with code 6. The returned binder is wrapped by
         * B6.d_2.H and then by P6.b_2.
         */
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap?): P6.b_2 {
            C_2.k(bitmap, "image must not be null")
            return try {
                val factory = bitmapDescriptorFactory
                C_2.k(factory, "IBitmapDescriptorFactory is not initialized")
                val proxy: E6.a_2 = factory as J6.g_2
                val parcel = proxy.E()
                J6.f_2.c(parcel, bitmap)
                val parcel2 = proxy.D(6, parcel)
                val readStrongBinder = parcel2.readStrongBinder()
                val asInterface = B6.d_2.H(readStrongBinder)
                // The reply parcel is recycled only after its binder has been read.
                parcel2.recycle()
                P6.b_2(asInterface)
            } catch (e: RemoteException) {
                // A RemoteException from the call is wrapped in A7.h_2 and thrown, so callers do
                // not see the checked exception.
                throw A7.h_2(e)
            }
        }

        @JvmStatic
        fun unsavableTypeMessage(value: Any?): String {
            // value is turned into text through its toString, and the rest is fixed wording.
            return "$value cannot be saved using the current SaveableStateRegistry. The default " +
                    "implementation only supports types which can be stored inside the Bundle. " +
                    "Please consider implementing a custom Saver for this class and pass it to " +
                    "rememberSaveable()."
        }

        /**
         * An extension function on Bitmap. A recycled bitmap fails the check with
         * IllegalStateException. Otherwise allocationByteCount is tried, and the per-pixel
         * estimate below is used only if reading it throws.
         */
        @JvmStatic
        fun Bitmap.getBitmapSize(): Int {
            check(!isRecycled) {
                "Cannot obtain size for recycled bitmap: $this [${width} x ${height}] + $config"
            }
            try {
                return allocationByteCount
            } catch (e: Exception) {
            }
            // 1 byte per pixel for ALPHA_8, 2 for RGB_565 and ARGB_4444,
            // 8 for RGBA_F16 and 4 for everything else
            val bytesPerPixel = when (config) {
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                // Below API 26 this branch counts RGBA_F16 at 4 bytes per pixel, not 8.
                Bitmap.Config.RGBA_F16 -> if (Build.VERSION.SDK_INT >= 26) 8 else 4
                else -> 4
            }
            // Worked example: a 100 by 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000 bytes. Nothing
            // guards against overflow for very large sizes.
            return width * height * bytesPerPixel
        }

        /**
         * Walks the fields of clazz and its superclasses and reads each one from checkoutRequest.
         * Values become text parts keyed by the name from the L8.c_2 annotation. Lists expand to
         * name[index] keys, Product items and LannotixData expand to fixed sub-keys, and recursion
         * handles those nested objects.
         */
        @JvmStatic
        fun collectFormFields(clazz: Class<*>, checkoutRequest: Any?): HashMap<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            val fields = mutableListOf<Field>()
            var classA: Class<*>? = clazz
            while (true) {
                // A class is included only if it has a superclass, so the topmost class is left
                // out. For Checkout extends Base extends Object, the fields of Checkout and Base
                // are collected and those of Object are not.
                if (classA?.superclass != null) {
                    fields.addAll(classA.declaredFields)
                    classA = classA.superclass
                } else
                    break
            }

            // plain-text part; the media type stays null when it cannot be parsed
            fun toTextBody(text: String): Any {
                var mediaType: D_2? = null
                try {
                    mediaType = Ma.c_2.a("text/plain")
                } catch (e: IllegalArgumentException) {
                }
                return V2.f_2.x(text, mediaType)
            }

            fields.forEach { field ->
                field.isAccessible = true
                val fieldName = field.name
                var fieldValue: String? = null
                // A failed read, such as an instance field read with a null checkoutRequest,
                // prints the trace and gives null. That null is then handled like an absent value.
                val objectFieldValue: Any? = try {
                    field[checkoutRequest]
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                if (objectFieldValue != null) {
                    try {
                        when (objectFieldValue) {
                            is List<*> -> {
                                // Each element gets its own key. For a field named "items" holding
                                // [p0, "x"], p0 fills items[0][id] and its three sibling keys, and
                                // "x" becomes items[1].
                                if (objectFieldValue.isNotEmpty()) {
                                    val name = getSerializedName(field.declaringClass, fieldName)
                                    var index = 0
                                    while (index < objectFieldValue.size) {
                                        val item = objectFieldValue[index]
                                        if (item is Product) {
                                            // The nested call returns values that are already text
                                            // parts. Only id, service_id, quantity and
                                            // installation are copied. A key the nested call left
                                            // out is stored here as null.
                                            val productFields = collectFormFields(Product::class.java, item)
                                            map["$name[$index][id]"] = productFields["id"]
                                            map["$name[$index][service_id]"] = productFields["service_id"]
                                            map["$name[$index][quantity]"] = productFields["quantity"]
                                            map["$name[$index][installation]"] = productFields["installation"]
                                        } else {
                                            map["$name[$index]"] = toTextBody(item.toString())
                                        }
                                        index++
                                    }
                                    // return@forEach ends the work for this field only, like a
                                    // continue. The shared empty-value handling below is skipped.
                                    return@forEach
                                }
                                // An empty list becomes "". That reaches the map only if its
                                // serialized name is in the always-sent list below.
                                fieldValue = ""
                            }
                            is LannotixData -> {
                                val name = getSerializedName(field.declaringClass, fieldName)
                                // The nested map holds only keys whose values were non-empty, or
                                // that are on the always-sent list. Any other listed key is copied
                                // here with a null value.
                                val axisFields = collectFormFields(LannotixData::class.java, objectFieldValue)
                                map["$name[amount]"] = axisFields["amount"]
                                map["$name[response_code]"] = axisFields["response_code"]
                                map["$name[card_number]"] = axisFields["card_number"]
                                map["$name[payment_option]"] = axisFields["payment_option"]
                                map["$name[customer_ip]"] = axisFields["customer_ip"]
                                map["$name[eci]"] = axisFields["eci"]
                                map["$name[language]"] = axisFields["language"]
                                map["$name[command]"] = axisFields["command"]
                                map["$name[fort_id]"] = axisFields["fort_id"]
                                map["$name[response_message]"] = axisFields["response_message"]
                                map["$name[sdk_token]"] = axisFields["sdk_token"]
                                map["$name[authorization_code]"] = axisFields["authorization_code"]
                                map["$name[merchant_reference]"] = axisFields["merchant_reference"]
                                map["$name[customer_email]"] = axisFields["customer_email"]
                                // token_name is the only LannotixData entry that is left out when
                                // it has no value. The other keys are put even if null.
                                if (axisFields.containsKey("token_name") && axisFields["token_name"] != null) {
                                    map["$name[token_name]"] = axisFields["token_name"]
                                }
                                map["$name[currency]"] = axisFields["currency"]
                                map["$name[status]"] = axisFields["status"]
                                return@forEach
                            }
                            else -> {
                                // Everything else is converted through toString. An Int 5 becomes
                                // "5" and a Double 0.0 becomes "0.0".
                                fieldValue = objectFieldValue.toString()
                            }
                        }
                        // placeholder values count as empty
                        if (fieldValue.equals("-1", ignoreCase = true) || fieldValue.isNullOrEmpty() ||
                            fieldValue == "0.0"
                        ) {
                            // Traced: Int -1 gives "-1", which becomes null. Double 0.0 and Float
                            // 0.0f both give "0.0", which becomes null. Int 0 gives "0", which is
                            // kept and sent.
                            fieldValue = null
                        }
                    } catch (e: Exception) {
                        // An exception while converting makes the value "", so the field is
                        // treated like an empty one.
                        fieldValue = ""
                        e.printStackTrace()
                    }
                } else {
                    fieldValue = ""
                }

                // field.declaringClass is passed because getSerializedName looks only at fields
                // declared directly on the class it is given.
                val serializedName = getSerializedName(field.declaringClass, fieldName)
                // Example: a field annotated "promo_code" holding "SAVE" becomes
                // map["promo_code"], a text part of "SAVE". A field without the annotation is
                // never sent.
                if (!serializedName.isNullOrEmpty() && !fieldValue.isNullOrEmpty()) {
                    try {
                        map[serializedName] = toTextBody(fieldValue)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return@forEach
                }
                // these keys are sent even when the field has no value
                if (!serializedName.isNullOrEmpty() && (serializedName.equals("vat_id", ignoreCase = true) ||
                            serializedName.equals("preferred_distributor_id", ignoreCase = true) ||
                            serializedName.equals("users_address", ignoreCase = true) ||
                            serializedName.equals("latitude", ignoreCase = true) ||
                            serializedName.equals("longitude", ignoreCase = true) ||
                            serializedName.equals("device_token", ignoreCase = true) ||
                            serializedName.equals("time_slot_id", ignoreCase = true) ||
                            serializedName.equals("promo_code", ignoreCase = true) ||
                            serializedName.equals("note_to_driver", ignoreCase = true) ||
                            serializedName.equals("last_name", ignoreCase = true))
                ) {
                    // Only names on this list get an empty text part when blank. Any other
                    // annotated field with a null or empty value is left out of the map.
                    if (fieldValue.isNullOrEmpty()) {
                        map[serializedName] = toTextBody("")
                    }
                }
            }
            // The result is copied into a new HashMap, so later changes to the returned map do not
            // touch the local one.
            return HashMap(map)
        }

        /**
         * getDeclaredField does not search superclasses. If the field is missing, the trace is
         * printed and null is returned, and a field without the annotation also gives null.
         */
        @JvmStatic
        fun getSerializedName(clazz: Class<*>, fieldName: String): String? {
            var serializedName: String? = null

            try {
                val field = clazz.getDeclaredField(fieldName)
                val serializedNameAnnotation = field.getAnnotation(L8.c_2::class.java)
                serializedName = serializedNameAnnotation?.value
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }

            return serializedName
        }

        /**
         * Bit 2 of defaults selects the saver g0.n_2.a instead of saver, and bit 4 discards key.
         * The value is kept in one composer slot, a registration in the next, and restored from
         * the registry on first use.
         */
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: I1_2?,
            key: String?,
            init: Function0<*>,
            composer: W.o_2,
            changed: Int,
            defaults: Int
        ): Any? {
            // When bit 2 is clear, saver must be non-null or the !! throws.
            // saveableStateHolderProvider passes 4, so it always supplies its own saver.
            val stateSaver: I1_2 = if ((defaults and 2) != 0) g0.n_2.a else saver!!
            var saveKey = key
            if ((defaults and 4) != 0) {
                saveKey = null
            }
            // The composer must be a W.s_2, or this cast throws ClassCastException. Every
            // composable in this file relies on the same cast.
            val composerImpl = composer as W.s_2
            val compositeKeyHash = composerImpl.P
            if (saveKey == null || saveKey.length == 0) {
                // The fallback key is the composite key hash in base 36. For a hash of 1295, which
                // is 35 * 36 + 35, the key is "zz". A negative hash gives a leading "-".
                saveKey = compositeKeyHash.toString(36)
            }
            val registry = composerImpl.l(g0.l_2.a) as g0.j_2?
            var holder = composerImpl.H()
            val empty = W.n_2.a
            // W.n_2.a marks an unfilled slot. On first use a saved value is read through
            // stateSaver.c, and if none exists init supplies the value. The holder is then stored
            // with c0.
            if (holder === empty) {
                val saved = registry?.consumeRestored(saveKey)
                val restored = if (saved != null) {
                    (stateSaver.c as Function1<Any?, Any?>).invoke(saved)
                } else {
                    null
                }
                val initial = restored ?: init.invoke()
                holder = g0.b_2(stateSaver, registry, saveKey, initial, inputs)
                composerImpl.c0(holder)
            }
            val saveableHolder = holder as g0.b_2
            var value: Any? = null
            // The holder's inputs (e) are compared element by element. For stored [A] and current
            // [B], the held value d is ignored and init runs again.
            if (Arrays.equals(inputs, saveableHolder.e)) {
                value = saveableHolder.d
            }
            if (value == null) {
                value = init.invoke()
            }
            // Any change to the holder, the saver, the registry, the key, the value or the inputs
            // sets invalid. The saver takes part through the changed bits 0x70 and, when those are
            // inconclusive, through i(stateSaver).
            val invalid = composerImpl.i(saveableHolder) or
                    (((changed and 0x70) xor 0x30) > 32 && composerImpl.i(stateSaver) || (changed and 0x30) == 32) or
                    composerImpl.i(registry) or
                    composerImpl.g(saveKey) or
                    composerImpl.i(value) or
                    composerImpl.i(inputs)
            var registration = composerImpl.H()
            // A new g0.a_2 registration is built when something changed or the slot is unfilled.
            // Otherwise the stored registration is reused.
            if (invalid || registration === empty) {
                registration = g0.a_2(saveableHolder, stateSaver, registry, saveKey, value, inputs)
                composerImpl.c0(registration)
            }
            // O_2.e receives the registration on every call, not only when it is rebuilt.
            O_2.e(registration as Function0<*>, composerImpl)
            return value
        }

        /**
         * Each parameter owns three bits of changed and dirty: 0xe for the first, 0x70 for the
         * second, 0x380 for the third. When the caller left a parameter's bits at zero, the
         * composer is asked, and 4, 32 or 256 is set when g or i returns true, otherwise 2, 16 or
         * 128.
         */
        @JvmStatic
        fun handlePopup(positionProvider: O.l_2, alignment: j0.e_2, content: e0.d_2, composer: W.o_2, changed: Int) {
            val composerImpl = composer as W.s_2
            composerImpl.U(476043083)
            // For the first parameter, bit 8 of changed chooses i instead of g for comparing
            // positionProvider.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.g(positionProvider) else composerImpl.i(positionProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
            }
            // 0x93 masked to 146 means each parameter took the 2, 16 or 128 branch and the low bit
            // is clear. With y() also true, only M() runs and no popup is built.
            if ((dirty and 0x93) == 146 && composerImpl.y()) {
                composerImpl.M()
            } else {
                // The positioner is rebuilt when alignment reported 32, or positionProvider
                // reported 4, or bit 8 is set and g(positionProvider) is true.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
                        (if ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composerImpl.g(positionProvider)) 1 else 0)
                var positioner = composerImpl.H()
                if (invalid != 0 || positioner === W.n_2.a) {
                    positioner = O.k_2(alignment, positionProvider)
                    composerImpl.c0(positioner)
                }
                h1.k_2.a(
                    positioner as O.k_2, null, x_2(false, true, true, 1, true, false, false), content, composerImpl,
                    ((dirty shl 3) and 0x1c00) or 0x180, 2
                )
            }
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                // d gets a Y_2 holding the same arguments and the caller's original changed value,
                // not the computed dirty mask.
                restartScope.d = Y_2(positionProvider, alignment, content, changed, 4)
            }
        }

        /**
         * Reads the parent registry from g0.l_2.a and keeps a Z_2 holder through rememberSaveable
         * with defaults 4, so the key comes from the composite key hash. That holder is then
         * provided under the same local to content.
         */
        @JvmStatic
        fun saveableStateHolderProvider(content: e0.d_2, composer: W.o_2, changed: Int) {
            val composerImpl = composer as W.s_2
            composerImpl.U(674185128)
            val dirty = if ((changed and 6) == 0) (if (composerImpl.i(content)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composerImpl.y()) {
                composerImpl.M()
            } else {
                val localRegistry = g0.l_2.a
                val parentRegistry = composerImpl.l(localRegistry) as g0.j_2?
                val inputs = arrayOf<Any?>(parentRegistry)
                val restore = W_2(parentRegistry, 1)
                // The saver is built on every call, but only the copy stored on first use is kept
                // by rememberSaveable, because its holder is reused.
                val saver = I1_2(13, X_2.i, restore)
                val invalid = composerImpl.i(parentRegistry)
                var factory = composerImpl.H()
                // The factory closes over parentRegistry, so it is rebuilt when the registry
                // instance changes.
                if (invalid || factory === W.n_2.a) {
                    factory = C0_2(parentRegistry, 4)
                    composerImpl.c0(factory)
                }
                // changed is passed as 0, so rememberSaveable compares the saver through the
                // composer instead of trusting caller bits.
                val holder = rememberSaveable(inputs, saver, null, factory as Function0<*>, composerImpl, 0, 4) as Z_2
                W.e_2.a(
                    localRegistry.provides(holder),
                    e0.e_2.e(1863926504, A.L_2(2, holder, content), composerImpl),
                    composerImpl,
                    56
                )
            }
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                restartScope.d = D.m_2(changed, 2, content)
            }
        }

        /**
         * Four parameters use bits up to 0xc00, and 0x493 masked to 1170 means all four took the
         * unchanged branch. The cart, item list, summary text, loading flag and currency are
         * remembered without keys. One loader, the action lambdas and cartContent all share those
         * same state objects.
         */
        @JvmStatic
        fun cartScreen(
            id: Int,
            enabled: Boolean,
            viewModel: MarketplaceViewModel,
            navController: v_2,
            composer: W.o_2,
            changed: Int
        ) {
            val composerImpl = composer as W.s_2
            composerImpl.U(-1104245653)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.e(id)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(enabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(viewModel)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) {
                dirty or (if (composerImpl.i(navController)) 2048 else 1024)
            } else {
                dirty
            }
            if ((dirtyAll and 0x493) == 1170 && composerImpl.y()) {
                composerImpl.M()
            } else {
                composerImpl.S(-571650619)
                composerImpl.q(false)
                // The activity is found from the composition's Context and cast to BaseActivity.
                // Any other activity type throws ClassCastException.
                val activity = ContextUtils.findActivity(
                    composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
                ) as BaseActivity
                composerImpl.S(218036153)
                var rememberedState = composerImpl.H()
                val empty = W.n_2.a
                // cartState is remembered with no keys, so a later replacement of
                // viewModel.orderState does not reach this screen.
                if (rememberedState === empty) {
                    rememberedState = viewModel.orderState
                    composerImpl.c0(rememberedState)
                }
                val cartState = rememberedState as CartState
                // Each K_2.g call takes a group key. Its result is compared with the unfilled
                // marker, just like the plain H() reads.
                var rememberedCart = K_2.g(composerImpl, false, 218038140)
                if (rememberedCart === empty) {
                    // The cart is taken from viewModel.orderState only on first use, and the cart
                    // is then kept for as long as this call site stays composed.
                    rememberedCart = viewModel.orderState.cart
                    composerImpl.c0(rememberedCart)
                }
                val cartManager = rememberedCart as CartManager
                var rememberedItems = K_2.g(composerImpl, false, 218040001)
                if (rememberedItems === empty) {
                    rememberedItems = h0.t_2()
                    composerImpl.c0(rememberedItems)
                }
                val items = rememberedItems as h0.t_2
                var rememberedSummary = K_2.g(composerImpl, false, 218042197)
                if (rememberedSummary === empty) {
                    // The summary starts as "" and the loading flag below starts as false. Both
                    // are state objects that the loader and the actions write to.
                    rememberedSummary = W.e_2.B("")
                    composerImpl.c0(rememberedSummary)
                }
                val summaryState = rememberedSummary as f0
                var rememberedLoading = K_2.g(composerImpl, false, 218043896)
                if (rememberedLoading === empty) {
                    rememberedLoading = W.e_2.B(false)
                    composerImpl.c0(rememberedLoading)
                }
                val loadingState = rememberedLoading as f0
                var rememberedCurrency = K_2.g(composerImpl, false, 218045632)
                if (rememberedCurrency === empty) {
                    // The currency symbol is read from UserStorage once. A later change in storage
                    // is not seen while this screen stays composed.
                    rememberedCurrency = UserStorage.userStorage.currencySymbol()
                    composerImpl.c0(rememberedCurrency)
                }
                val currency = rememberedCurrency as String
                composerImpl.q(false)
                composerImpl.S(218048416)
                // The back action is rebuilt when cartState or navController changes.
                val backInvalid = composerImpl.i(cartState) or composerImpl.i(navController)
                var rememberedBack = composerImpl.H()
                if (backInvalid || rememberedBack === empty) {
                    rememberedBack = app.checkout.L_2(cartState, navController, 3)
                    composerImpl.c0(rememberedBack)
                }
                val onBack = rememberedBack as Function0<*>
                composerImpl.q(false)
                u5.l_2.a(true, onBack, composerImpl, 6)
                composerImpl.S(218064740)
                // The loader is rebuilt when id reported 4, or when the cart, the activity or the
                // viewModel changes. It receives every shared state object, so it can fill
                // summary, items and loading.
                val loadInvalid = ((dirtyAll and 0xe) == 4) or composerImpl.i(cartManager) or
                        composerImpl.i(activity) or composerImpl.i(viewModel)
                var rememberedLoad = composerImpl.H()
                if (loadInvalid || rememberedLoad === empty) {
                    rememberedLoad = k4.o_2(
                        id, viewModel, cartManager, activity, currency, summaryState, items, loadingState, null
                    )
                    composerImpl.c0(rememberedLoad)
                }
                val loadEffect = rememberedLoad as Function2<*, *, *>
                composerImpl.q(false)
                // Both effects here are passed Unit as the key argument of O_2.c.
                O_2.c(composerImpl, Unit, loadEffect)
                composerImpl.S(218088924)
                var rememberedEffect = composerImpl.H()
                if (rememberedEffect === empty) {
                    rememberedEffect = k4.p_2(2, null)
                    composerImpl.c0(rememberedEffect)
                }
                val secondEffect = rememberedEffect as Function2<*, *, *>
                composerImpl.q(false)
                O_2.c(composerImpl, Unit, secondEffect)
                composerImpl.S(218095202)
                var rememberedItemsAction = composerImpl.H()
                if (rememberedItemsAction === empty) {
                    // These three actions wrap items, loadingState and summaryState. They are
                    // remembered without keys, so each keeps the state object it captured first.
                    rememberedItemsAction = E4.r(items, 11)
                    composerImpl.c0(rememberedItemsAction)
                }
                val itemsAction = rememberedItemsAction as Function0<*>
                var rememberedLoadingAction = K_2.g(composerImpl, false, 218096227)
                if (rememberedLoadingAction === empty) {
                    rememberedLoadingAction = c4.m_2(loadingState, 12)
                    composerImpl.c0(rememberedLoadingAction)
                }
                val loadingAction = rememberedLoadingAction as Function0<*>
                var rememberedSummaryAction = K_2.g(composerImpl, false, 218097479)
                if (rememberedSummaryAction === empty) {
                    rememberedSummaryAction = c4.m_2(summaryState, 13)
                    composerImpl.c0(rememberedSummaryAction)
                }
                val summaryAction = rememberedSummaryAction as Function0<*>
                composerImpl.q(false)
                composerImpl.S(218099786)
                val navigateInvalid = composerImpl.i(navController) or composerImpl.i(cartManager) or
                        composerImpl.i(activity)
                var rememberedNavigate = composerImpl.H()
                if (navigateInvalid || rememberedNavigate === empty) {
                    // The navigate action gets currency and summaryState besides the
                    // navController, cart and activity. It is rebuilt when any of those three
                    // objects changes.
                    rememberedNavigate = N3.d_2(navController, cartManager, activity, currency, summaryState)
                    composerImpl.c0(rememberedNavigate)
                }
                val navigateAction = rememberedNavigate as Function1<*, *>
                composerImpl.q(false)
                UiHelpers.cartContent(
                    cartManager, enabled, itemsAction, loadingAction, summaryAction, navigateAction, composerImpl,
                    (dirtyAll and 0x70) or 0x6d80
                )
            }
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                // d gets an ActionInvoker holding the same arguments and the original changed
                // value.
                restartScope.d = app.product.ui.ActionInvoker(id, enabled, viewModel, navController, changed)
            }
        }

        /**
         * For a count of 3, the plural products_count gives the count text, and that is formatted
         * with the total price and currency into products_count_per_price. A count of 0 clears the
         * summary to "".
         */
        @JvmStatic
        fun updateProductsSummary(cart: CartManager, activity: BaseActivity, currency: String?, summary: f0) {
            val count = cart.getTotalQuantity()
            val text: String
            if (count == 0) {
                text = ""
            } else {
                text = activity.getString(
                    R.string.products_count_per_price,
                    activity.resources.getQuantityString(R.plurals.products_count, count, count),
                    cart.getTotalPrice(),
                    currency
                )
            }
            summary.value = text
        }

        /**
         * Keeps the viewModel's selectedProduct state, a ProductItemState built from its value,
         * and the cart. A keyed effect, a close action and an add action are each rebuilt only
         * when the objects they capture change.
         */
        @JvmStatic
        fun productDetailsScreen(
            viewModel: MarketplaceViewModel,
            onBack: Function0<*>,
            onNavigate: Function0<*>,
            composer: W.o_2,
            changed: Int
        ) {
            val composerImpl = composer as W.s_2
            composerImpl.U(-1362063993)
            // Three parameters with masks 0xe, 0x70 and 0x380. The skip test at 0x93 works as in
            // handlePopup.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(viewModel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onBack)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onNavigate)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.y()) {
                composerImpl.M()
            } else {
                composerImpl.S(-571650619)
                composerImpl.q(false)
                val activity = ContextUtils.findActivity(
                    composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
                ) as AppCompatActivity
                composerImpl.S(-2052580400)
                var rememberedProduct = composerImpl.H()
                val empty = W.n_2.a
                if (rememberedProduct === empty) {
                    rememberedProduct = viewModel.selectedProduct
                    composerImpl.c0(rememberedProduct)
                }
                val selectedProduct = rememberedProduct as f0
                var rememberedItem = K_2.g(composerImpl, false, -2052578453)
                if (rememberedItem === empty) {
                    // The item state is built from the product that is selected at first use, with
                    // 0 as its second argument. A later change of selection does not rebuild it
                    // here.
                    rememberedItem = ProductItemState(selectedProduct.value as Product2?, 0)
                    composerImpl.c0(rememberedItem)
                }
                val itemState = rememberedItem as ProductItemState
                var rememberedCart = K_2.g(composerImpl, false, -2052576528)
                if (rememberedCart === empty) {
                    rememberedCart = viewModel.orderState.cart
                    composerImpl.c0(rememberedCart)
                }
                val cartManager = rememberedCart as CartManager
                composerImpl.q(false)
                composerImpl.S(-2052574223)
                val effectInvalid = composerImpl.i(cartManager) or composerImpl.i(viewModel) or composerImpl.i(itemState)
                var rememberedEffect = composerImpl.H()
                if (effectInvalid || rememberedEffect === empty) {
                    rememberedEffect = i4.e_2(cartManager, viewModel, itemState, null)
                    composerImpl.c0(rememberedEffect)
                }
                val effect = rememberedEffect as Function2<*, *, *>
                composerImpl.q(false)
                O_2.c(composerImpl, Unit, effect)
                composerImpl.S(-2052564896)
                val cartChanged = composerImpl.i(cartManager)
                // The close action is rebuilt when onBack reported 32 or the cart changed. It
                // captures cart, onBack and the selectedProduct state.
                val closeInvalid = ((dirty and 0x70) == 32) or cartChanged
                var rememberedClose = composerImpl.H()
                if (closeInvalid || rememberedClose === empty) {
                    rememberedClose = B4.g_2(cartManager, onBack, selectedProduct, 10)
                    composerImpl.c0(rememberedClose)
                }
                val closeAction = rememberedClose as Function0<*>
                composerImpl.q(false)
                composerImpl.S(-2052556795)
                // A value of 256 means onNavigate was reported as changed. Together with the
                // activity and the cart, that decides whether the add action is rebuilt.
                val navigateChanged = (dirty and 0x380) == 256
                val addInvalid = composerImpl.i(activity) or navigateChanged or composerImpl.i(cartManager)
                var rememberedAdd = composerImpl.H()
                if (addInvalid || rememberedAdd === empty) {
                    rememberedAdd = M3.s_2(onNavigate, activity, cartManager, selectedProduct, 2)
                    composerImpl.c0(rememberedAdd)
                }
                val addAction = rememberedAdd as Function1<*, *>
                composerImpl.q(false)
                // changed is passed as 0, so productDetailsContent compares every argument itself.
                UiHelpers.productDetailsContent(itemState, closeAction, addAction, composerImpl, 0)
            }
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                restartScope.d = B4.a_2(viewModel, onBack, onNavigate, changed, 10)
            }
        }

        /**
         * Four parameters, with onFinish at mask 0x1c00. Content is drawn only while the
         * remembered order state holds a non-null Order, and a null order composes nothing but the
         * restart value.
         */
        @JvmStatic
        fun orderScreen(
            activity: BaseActivity,
            viewModel: OrderViewModel,
            onBack: Function0<*>,
            onFinish: Function0<*>,
            composer: W.o_2,
            changed: Int
        ) {
            val composerImpl = composer as W.s_2
            composerImpl.U(-1044616301)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(activity)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(viewModel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onBack)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onFinish)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composerImpl.y()) {
                composerImpl.M()
            } else {
                val remembered = composerImpl.H()
                val empty = W.n_2.a
                // The coroutine scope comes from the slot, or on first use from b.b_2.o. The .a of
                // the W.B_2 result is used as the scope.
                val coroutineScope = ((if (remembered === empty) {
                    b.b_2.o(O_2.f(EmptyCoroutineContext, composerImpl), composerImpl)
                } else {
                    remembered
                }) as W.B_2).a
                composerImpl.S(-274959182)
                var rememberedOrder = composerImpl.H()
                if (rememberedOrder === empty) {
                    rememberedOrder = viewModel.order
                    composerImpl.c0(rememberedOrder)
                }
                val orderState = rememberedOrder as f0
                composerImpl.q(false)
                if ((orderState.value as Order?) != null) {
                    val value = orderState.value as Order?
                    val orderNumber: Int = value?.orderId?.let { ya.j_2.U(it) }!!
                    val title = b.b_2.r(orderNumber, "#")
                    val uiState = viewModel.uiState
                    composerImpl.S(-274911788)
                    // orderNumber is compared with e(), so a different order id rebuilds the
                    // finish action even when the viewModel is unchanged.
                    val idInvalid = composerImpl.i(viewModel) or composerImpl.e(orderNumber)
                    val finishChanged = dirty and 0x1c00
                    val finishInvalid = idInvalid or (finishChanged == 2048)
                    var rememberedFinish = composerImpl.H()
                    if (finishInvalid || rememberedFinish === empty) {
                        rememberedFinish = v4.e_2(viewModel, orderNumber, onFinish, 1)
                        composerImpl.c0(rememberedFinish)
                    }
                    val finishAction = rememberedFinish as Function0<*>
                    composerImpl.q(false)
                    composerImpl.S(-274915162)
                    // The order action is rebuilt when onFinish reported 2048, onBack reported
                    // 256, the order number changed, or the scope, viewModel or activity changed.
                    val actionInvalid = (finishChanged == 2048) or
                            (composerImpl.i(coroutineScope) or composerImpl.i(viewModel) or composerImpl.i(activity)) or
                            ((dirty and 0x380) == 256) or
                            composerImpl.e(orderNumber)
                    var rememberedAction = composerImpl.H()
                    if (actionInvalid || rememberedAction === empty) {
                        rememberedAction = O3.i(orderNumber, coroutineScope, viewModel, activity, onFinish, onBack)
                        composerImpl.c0(rememberedAction)
                    }
                    val orderAction = rememberedAction as Function2<*, *, *>
                    composerImpl.q(false)
                    // The title comes from b.b_2.r(orderNumber, "#"), and uiState is passed along
                    // unchanged.
                    OrderComposables.orderDetailsContent(title, uiState, finishAction, orderAction, composerImpl, 0)
                }
            }
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                // d gets a D4.a_2 holding the same four arguments and the original changed value.
                restartScope.d = D4.a_2(activity, viewModel, onBack, onFinish, changed)
            }
        }

        /**
         * Six parameters, with masks up to 0x30000. The bits for size are forced to 0x2000, so
         * size is never compared. 0x12493 masked to 74898 is the skip test.
         */
        @JvmStatic
        fun selectionHandle(
            positionProvider: O.l_2,
            isStartHandle: Boolean,
            direction: c1.h_2,
            handlesCrossed: Boolean,
            size: Long,
            modifier: SuspendPointerInputElement,
            composer: W.o_2,
            changed: Int
        ) {
            var handleSize = size
            val composerImpl = composer as W.s_2
            composerImpl.U(-843755800)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.g(positionProvider) else composerImpl.i(positionProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(isStartHandle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(direction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(handlesCrossed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && composerImpl.y()) {
                composerImpl.M()
            } else {
                composerImpl.O()
                val dirtyDefaults: Int
                // When changed bit 1 is set and x() is false, the caller's size is kept. Otherwise
                // handleSize is replaced by the fixed value 9205357640488583168L. The size bits
                // 0xe000 are cleared on both paths.
                if ((changed and 1) != 0 && !composerImpl.x()) {
                    composerImpl.M()
                    dirtyDefaults = dirty and 0xe000.inv()
                } else {
                    dirtyDefaults = dirty and 0xe000.inv()
                    handleSize = 9205357640488583168L
                }
                composerImpl.r()
                val rtl = c1.h_2.Rtl
                val ltr = c1.h_2.Ltr
                // A start handle is on the left for LTR when the handles are not crossed, or for
                // RTL when they are crossed. An end handle takes the opposite, so an end handle in
                // LTR with crossed handles is on the left.
                val isLeft: Boolean = if (isStartHandle) {
                    direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
                } else {
                    !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed)
                }
                val alignment = if (isLeft) j0.a_2.b else j0.a_2.a
                val providerChanged = dirtyDefaults and 0xe
                // The semantics lambda is rebuilt when isStartHandle reported 32, positionProvider
                // changed, or h(isLeft) is true.
                val semanticsInvalid = ((dirtyDefaults and 0x70) == 32) or
                        (providerChanged == 4 || (dirtyDefaults and 8) != 0 && composerImpl.i(positionProvider)) or
                        composerImpl.h(isLeft)
                var semantics = composerImpl.H()
                if (semanticsInvalid || semantics === W.n_2.a) {
                    semantics = O.e_2(positionProvider, isStartHandle, isLeft)
                    composerImpl.c0(semantics)
                }
                val handleModifier = P0.l_2.a(modifier, false, semantics as Function1<*, *>)
                val viewConfiguration = composerImpl.l(s0_2.q) as f1_2
                // handlePopup receives positionProvider's dirty bits in place, plus 0x180 for the
                // content lambda. The drawn content gets the view configuration, handleSize,
                // isLeft and the extended modifier.
                handlePopup(
                    positionProvider,
                    alignment,
                    e0.e_2.e(
                        280174801,
                        O.c_2(viewConfiguration, handleSize, isLeft, handleModifier, positionProvider),
                        composerImpl
                    ),
                    composerImpl,
                    providerChanged or 0x180
                )
            }
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                // The restart value captures handleSize after the default step, not the caller's
                // size.
                restartScope.d = O.d_2(positionProvider, isStartHandle, direction, handlesCrossed, handleSize, modifier, changed)
            }
        }

        /**
         * Three parameters with masks 0xe, 0x70 and 0x380. The modifier is sized with O.B_2.a and
         * O.B_2.b before the drawing lambda from O.i is attached.
         */
        @JvmStatic
        fun selectionHandleIcon(modifier: j0.r, provider: Function0<*>, isLeft: Boolean, composer: W.o_2, changed: Int) {
            val composerImpl = composer as W.s_2
            composerImpl.U(2111672474)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(provider)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(isLeft)) 256 else 128) else dirty
            if ((dirtyAll and 0x93) == 146 && composerImpl.y()) {
                composerImpl.M()
            } else {
                val sized = androidx.compose.foundation.layout.c_2.j(modifier, O.B_2.a, O.B_2.b)
                val drawHandle = O.i(provider, isLeft)
                D.c_2.a(composerImpl, j0.a_2.b(sized, G0_2.a, drawHandle))
            }
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                restartScope.d = O.f_2(modifier, provider, isLeft, changed)
            }
        }

        // waits for an event in which every change is a fresh, unconsumed press
        @JvmStatic
        suspend fun awaitFirstPress(pointerScope: C0.K_2): Any? {
            // Events without the secondary button pressed are skipped. For the others, one
            // consumed, already pressed or released change rejects the whole event, and the loop
            // waits for the next one. The first change of an accepted event is returned.
            while (true) {
                val event = t2.a_2.m(pointerScope) as C0.k_2
                if (event.buttons.isSecondaryPressed) {
                    val changes = event.changes as List<*>
                    var allPressed = true
                    for (index in 0 until changes.size) {
                        val change = changes[index] as C0.x_2
                        if (change.isConsumed || change.previousPressed || !change.pressed) {
                            allPressed = false
                            break
                        }
                    }
                    if (allPressed) {
                        return changes[0]
                    }
                }
            }
        }

        /**
         * The result has two more slots than array. With a size 4 array and index 2, the result
         * has 6 slots, key lands at 2 and value at 3, and i.v and i.t fill the other slots from
         * array.
         */
        @JvmStatic
        fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            i.v(array, 0, result, index, 6)
            i.t(array, index + 2, result, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        /**
         * The result has two fewer slots, so a size 6 array gives 4. i.v and i.t copy the kept
         * slots.
         */
        @JvmStatic
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 2)
            i.v(array, 0, result, index, 6)
            i.t(array, index, result, index + 2, array.size)
            return result
        }

        /**
         * The result has one fewer slot than array. i.v and i.t copy the kept slots around index.
         */
        @JvmStatic
        fun removeElement(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 1)
            i.v(array, 0, result, index, 6)
            i.t(array, index, result, index + 1, array.size)
            return result
        }

        @JvmStatic
        fun createFontResolver(context: Context): W0.p_2 {
            val loader = A6.b_2(context, 1)
            // On API 31 and above, the weight adjustment comes from A_2.a.a(context). Below that
            // it is 0, which is handed to W0.c_2 as it is.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) A_2.a.a(context) else 0
            val interceptor = W0.c_2(weightAdjustment)
            return W0.p_2(loader, interceptor)
        }

        @JvmStatic
        fun createHandleImage(drawScope: n0.c_2, radius: Float): q0.g_2 {
            // The side length is twice the rounded-up radius. A radius of 10.3 gives 11 * 2 = 22.
            val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
            var image = i.a
            var canvas = i.b
            var canvasDrawScope = i.c
            // the cached image is reused while it is large enough
            if (image == null || canvas == null || size > image.a.width || size > image.a.height) {
                // A new size by size image is made only when the cache is empty or too small. A
                // cached 40 by 40 image is reused for size 22, so the returned image can be larger
                // than twice the radius.
                image = q0.L_2.f(size, size, 1)
                i.a = image
                canvas = q0.L_2.a(image)
                i.b = canvas
            }
            if (canvasDrawScope == null) {
                canvasDrawScope = s0.c_2()
                i.c = canvasDrawScope
            }
            val layoutDirection = drawScope.layoutDirection
            val bitmap = image.a
            val imageSize = z7.c_2.m(bitmap.width.toFloat(), bitmap.height.toFloat())
            // The shared canvasDrawScope's density, layout direction, canvas and size are saved
            // here and put back at the end. Later users of i.c therefore find it as it was.
            val drawParams = canvasDrawScope.j()
            val previousDensity = drawParams.a
            val previousLayoutDirection = drawParams.b
            val previousCanvas = drawParams.a()
            val previousSize = drawParams.c
            val newParams = canvasDrawScope.j()
            newParams.a = drawScope
            newParams.b = layoutDirection
            newParams.c(canvas)
            newParams.c = imageSize
            canvas.save()
            // clear, then draw a black square corner and a black circle
            J_2.l(canvasDrawScope, u_2.b, 0L, canvasDrawScope.a.i(), 0.0f, 58)
            J_2.l(canvasDrawScope, q0.L_2.d(4278190080L), 0L, z7.c_2.m(radius, radius), 0.0f, 120)
            J_2.e(canvasDrawScope, q0.L_2.d(4278190080L), radius, r5.i.f(radius, radius), 120)
            canvas.restore()
            // Restoring the saved fields after canvas.restore() leaves the shared canvasDrawScope
            // pointing at its previous canvas and size.
            val restoredParams = canvasDrawScope.j()
            restoredParams.a = previousDensity
            restoredParams.b = previousLayoutDirection
            restoredParams.c(previousCanvas)
            restoredParams.c = previousSize
            return image
        }

        @JvmStatic
        fun readCompositionLocal(node: I0.m_2, local: W.u0_2): Any? {
            // When the node is not attached, m_2.Q is called with the message before any read is
            // tried.
            if (!(node as j0.q_2).node.isAttached) {
                m_2.Q("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            }
            val localMap = I0.n_2.f(node).M as e0.h_2
            // The local is looked up in the map taken from I0.n_2.f(node).M.
            return W.e_2.D(localMap, local)
        }

        /** The view with [id] under [view] (see findViewInChildren), as the type the caller names. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : View?> findViewById(view: View?, id: Int): T? = findViewInChildren(view, id) as T?

        @JvmStatic
        @JvmName("findViewByIdRecursiveAs")
        @Suppress("UNCHECKED_CAST")
        fun <T : View?> findViewByIdRecursive(view: View?, id: Int): T? = findViewInChildren(view, id) as T?

        @JvmStatic
        fun findViewByIdRecursive(view: View?, id: Int): View? = findViewInChildren(view, id)

        /**
         * Same lookup as findViewInChildren, under another name.
         */
        @JvmStatic
        fun findChildViewById(view: View?, id: Int): View? = findViewInChildren(view, id)

        /**
         * Only the children of view are searched, each through its own findViewById, which also
         * checks that child's descendants. view itself is never matched, and the first child in
         * index order that yields a match wins.
         */
        @JvmStatic
        fun findViewInChildren(view: View?, id: Int): View? {
            // A view that is not a ViewGroup returns null, even if its own id equals id.
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }
    }
}
