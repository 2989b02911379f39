package app.core

import access.ViewCommand
import adjust.SelectionRule
import analytics.AnalyticsBridge
import android.app.Service
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.StatFs
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import appbar.ToolbarActionBarHost
import bridge.ActionBarMenuRelay
import com.quanebex.core.model.api.BaseResponse
import com.quanebex.core.model.devices.SensorResponse
import com.quanebex.core.model.util.Message
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.firebase.messaging.q_2
import compat.MenuItemHandler
import compat.ViewOffsets
import deferred.DeferredHolder
import deferred.ReadyListener
import deferred.ValueSource
import dispatch.EventLoop
import errors.Failures
import events.BundleEventListener
import app.flow.MutableResultState
import flow.StateSource
import handles.HandleState
import hints.HintState
import hints.PageLoadKind
import http.ApiCall
import http.ApiCallback
import http.HttpResponse
import input.TextValue
import measurement.EventLog
import measurement.MeasurementHost
import menus.MenuCallback
import menus.MenuModel
import net.HttpCache
import net.HttpClient
import net.HttpClientBuilder
import animation.NetworkCacheHost
import app.orders.ApiViewModel
import app.orders.PaymentViewModel
import app.orders.UserDetailsViewModel
import packets.OutgoingPacket
import relay.ToolbarItemClickRelay
import selection.SelectionManager
import socket.SocketManager
import storage.ContextStore
import tasks.CancelListener
import tasks.CancellationRelay
import tasks.DispatchRunnable
import text.TextRanges
import app.hilt.ViewActionRunnable
import unit.TextUnitTypes
import unit.TextUnitValues
import util.ListUtils
import widgets.ActionMenuCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantLock

/**
 * Each instance wraps a single target object and a kind code, and every method casts target to the
 * type it needs. So a method only works on an instance whose target was built or passed in with
 * that type; otherwise the cast throws ClassCastException. The kind picks the branch in the
 * constructors, onResponse and onFailure.
 */
open class CompositeHandler : ApiCallback, CancelListener, BundleEventListener, ViewCommand, ActionMenuCallback, MenuCallback {
    /**
     * Set once by each constructor; onResponse and onFailure pick their view-model handling from
     * it.
     */
    @JvmField
    val kind: Int
    /**
     * Holds whatever object the methods work on. The heap methods expect a MutableList,
     * putAllValues a HashMap, and the menu methods an ActionMenuView.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores the given target as it is, with no check that it suits the kind.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 28 wraps the context in a ContextStore. Every other kind builds an HttpClient whose
     * disk cache lives in a directory under the app's cache dir.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            28 -> target = ContextStore(context, null)
            else -> {
                val file = File(context.applicationContext.cacheDir, "picasso-cache")
                // The result of mkdirs is not checked; a failure here surfaces later, when the
                // cache is used.
                if (!file.exists()) {
                    file.mkdirs()
                }
                // Fallback of 5 MiB (5 × 1024 × 1024 bytes), kept when StatFs rejects the path.
                var diskCacheSize = 5242880L
                try {
                    val statFs = StatFs(file.absolutePath)
                    // One fiftieth of the whole volume's size. For example, 1,000 blocks of 4,096
                    // bytes gives 81,920 bytes.
                    diskCacheSize = statFs.blockCountLong * statFs.blockSizeLong / 50L
                } catch (e: IllegalArgumentException) {
                    // keep the default size when the path cannot be queried
                }
                // Clamps the size to between 5 MiB and 50 MiB. The 81,920-byte example rises to 5
                // MiB, a 20 MiB result stays as it is, and a 2 GiB volume (about 41 MiB) also
                // stays.
                val maxSize = Math.max(Math.min(diskCacheSize, 52428800L), 5242880L)
                val build = HttpClientBuilder()
                build.cache(HttpCache(file, maxSize))
                target = HttpClient(build)
            }
        }
    }

    /**
     * Kinds 13, 17, 19 and 22 start with an empty collection. Kind 17's ArrayList is the storage
     * the heap methods expect, and kind 22's HashMap is the one putAllValues fills. Kind 10 and
     * every unlisted kind leave target null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> Unit
            13 -> target = LinkedHashSet<Any?>()
            17 -> target = ArrayList<Any?>()
            19 -> target = SparseArray<Any?>(10)
            22 -> target = HashMap<Any?, Any?>()
            29 -> {
                // Fields a and b each get their own HintState, and selectHintsSource reads their
                // flows. Field d gets a new lock.
                val state = q_2()
                state.a = HintState()
                state.b = HintState()
                state.d = ReentrantLock()
                target = state
            }
            else -> target = null
        }
    }

    companion object {
        /** The app-events logger of [context] (kind 28). */
        @JvmStatic
        fun create(context: Context): CompositeHandler = CompositeHandler(context, 28)

        /**
         * Builds a name from a fixed prefix, the cleaned key and the format's extension. The same
         * key and format always give the same name, so findCachedFile can find files that
         * saveStreamToCache wrote.
         */
        @JvmStatic
        fun buildCacheFileName(cacheKey: String, format: CacheFormat, isTemp: Boolean): String {
            var suffix = format.extension
            if (isTemp) {
                // Temp names put ".temp" in front of the extension, so the temp name and the final
                // name for a key differ only in their suffix.
                suffix = ".temp$suffix"
            }
            // Strips every run of non-word characters. For example, "a/b?c=1" becomes "abc1", so
            // keys that differ only in punctuation share a name.
            var key = cacheKey.replace(Regex("\\W+"), "")
            // The cleaned key plus the suffix may take at most 242 characters; the fixed prefix
            // comes on top of that.
            val maxLength = 242 - suffix.length
            if (key.length > maxLength) {
                try {
                    // A key that is too long is replaced by its MD5 digest. That is 16 bytes,
                    // which gives 32 hex characters, far below the limit.
                    val digest = MessageDigest.getInstance("MD5")
                    val bytes = digest.digest(key.toByteArray())
                    val hexString = StringBuilder()
                    for (b in bytes) {
                        // For a Byte argument, %02x prints the unsigned value, so a byte of -1
                        // becomes "ff" and every byte gives exactly two characters.
                        hexString.append(String.format("%02x", b))
                    }
                    key = hexString.toString()
                } catch (e: NoSuchAlgorithmException) {
                    // If MD5 is unavailable, the key is cut to the allowed length instead, so long
                    // keys with the same start collide.
                    key = key.substring(0, maxLength)
                }
            }
            return "lottie_cache_$key$suffix"
        }
    }

    /**
     * When the behavior allows it, moves the view one full width sideways, makes it transparent
     * and tells the listener. Returns whether that happened.
     */
    override fun dismissIfSwipeable(view: View): Boolean {
        val swipeDismissBehavior = target as SwipeDismissBehavior<*>
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            // Layout direction 1 is right-to-left.
            val isRtl = view.layoutDirection == 1
            val direction = swipeDismissBehavior.swipeDirection
            // The view moves left when the swipe direction is 0 in right-to-left layout, or 1 in
            // left-to-right layout; otherwise it moves right. For example, a 300-pixel view in
            // left-to-right layout with direction 1 is offset by -300.
            val right: Int = if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
            ViewOffsets.offsetLeftAndRight(view, right)
            view.alpha = 0.0f
            val listener = swipeDismissBehavior.listener
            if (listener != null) {
                listener.onDismiss(view)
            }
            return true
        }
        return false
    }

    /**
     * Inserts into a max-heap stored in the target list, with the largest value at index 0. A
     * value equal to the root or to the last element is skipped; other positions are not checked
     * for duplicates.
     */
    fun addToMaxHeap(value: Int) {
        val set = target as MutableList<Int>
        if (set.isNotEmpty() && (set[0] == value || set[set.size - 1] == value)) {
            return
        }
        var k = set.size
        set.add(value)
        while (k > 0) {
            // Parent index, equal to (k - 1) / 2. For example, with [9,5,7] plus 8: k=3 has parent
            // 1 (value 5), so 5 moves down to 3. Then k=1 has parent 9, so the loop stops and the
            // list becomes [9,8,7,5].
            val n = ((k + 1) ushr 1) - 1
            val n2 = set[n]
            if (value <= n2) {
                break
            }
            set[k] = n2
            k = n
        }
        set[k] = value
    }

    /**
     * Queues every String and ByteArray element on the event loop, with code 6 or 7 respectively
     * and the manager's engine; other element types are ignored. It then clears the encoding flag
     * and sends at most one buffered packet.
     */
    fun processInput(data: Array<Any?>) {
        val manager = target as SocketManager
        var i = 0
        val n = data.size
        while (i < n) {
            val obj = data[i]
            if (obj is String) {
                val engine = manager.engine
                EventLoop.exec(DispatchRunnable(6, engine, obj))
            } else if (obj is ByteArray) {
                val engine = manager.engine
                EventLoop.exec(DispatchRunnable(7, engine, obj))
            }
            i++
        }
        manager.encoding = false
        val packetBuffer = manager.packetBuffer
        if (!packetBuffer.isEmpty() && !manager.encoding) {
            // Only the oldest buffered packet is sent per call; the others stay queued.
            manager.sendPacket(packetBuffer.removeAt(0) as OutgoingPacket)
        }
    }

    /**
     * Forwards the bundle unchanged, with two fixed strings as the origin and event name.
     */
    override fun logEvent(params: Bundle) {
        (target as AnalyticsBridge).logEvent("clx", "_ae", params)
    }

    fun writeByte2(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    /**
     * Writes a type byte (0, 1 or 2 from the value's raw type) and then, whenever the raw type is
     * not 0, the float value. A reader must read the float only after a type byte for a value that
     * had one.
     */
    fun writeCompactLong(value: Long) {
        val rawType = TextUnitValues.rawType(value)
        var type = 0
        if (!TextUnitTypes.sameType(rawType, 0L)) {
            if (TextUnitTypes.sameType(rawType, 4294967296L)) {
                type = 1
            } else if (TextUnitTypes.sameType(rawType, 8589934592L)) {
                type = 2
            }
        }
        writeByte2(type.toByte())
        if (!TextUnitTypes.sameType(TextUnitValues.rawType(value), 0L)) {
            writeFloat2(TextUnitValues.value(value))
        }
    }

    /**
     * Offers the item to each of the toolbar's menu providers in order, and the first one
     * returning true ends the search. If none takes it, the toolbar's own listener passes the item
     * to the window callback with feature id 0. Returns false when the ActionMenuView has no click
     * listener or nothing handled the item.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val clickListener = (target as ActionMenuView).mOnMenuItemClickListener
        var handled = false
        if (clickListener != null) {
            val toolbar = (clickListener as ToolbarItemClickRelay).toolbar as Toolbar
            val iterator = toolbar.mMenuHostHelper.menuProviders.iterator()
            var consumed = false
            while (iterator.hasNext()) {
                if ((iterator.next() as MenuItemHandler).onMenuItemSelected(item)) {
                    consumed = true
                    break
                }
            }
            val selected = if (consumed) {
                true
            } else {
                val toolbarListener = toolbar.mOnMenuItemClickListener
                if (toolbarListener != null) {
                    ((toolbarListener as ActionBarMenuRelay).actionBar as ToolbarActionBarHost)
                        .windowCallback.wrapped.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (selected) {
                handled = true
            }
            return handled
        }
        return handled
    }

    /**
     * Passes the mode change on only when a builder callback is set.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val callback = (target as ActionMenuView).mMenuBuilderCallback
        callback?.onMenuModeChange(menu)
    }

    /**
     * Sends the error to the view model that the kind names; kinds 4 and 7 both go to the same
     * PaymentViewModel onError.
     */
    override fun onFailure(call: ApiCall, t: Throwable) {
        when (kind) {
            4 -> (target as PaymentViewModel).onError(t)
            5 -> (target as UserDetailsViewModel).onError(t)
            6 -> (target as ApiViewModel).onError(t)
            7 -> (target as PaymentViewModel).onError(t)
            else -> Unit
        }
    }

    /**
     * Looks for a finished, non-temp file for the key in the order JSON, ZIP, GZIP and returns the
     * first that exists, or null. Each lookup may create the cache directory as a side effect.
     */
    fun findCachedFile(cacheKey: String): File? {
        val jsonFile = File(getNetworkCacheDir(), buildCacheFileName(cacheKey, CacheFormat.JSON, false))
        if (jsonFile.exists()) return jsonFile
        val zipFile = File(getNetworkCacheDir(), buildCacheFileName(cacheKey, CacheFormat.ZIP, false))
        if (zipFile.exists()) return zipFile
        val gzipFile = File(getNetworkCacheDir(), buildCacheFileName(cacheKey, CacheFormat.GZIP, false))
        if (gzipFile.exists()) return gzipFile
        return null
    }

    /**
     * Does nothing when target is null; otherwise hides the soft keyboard for that view's window.
     */
    fun hideKeyboard() {
        val view = target as View? ?: return
        val imm = view.context.getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onResponse(call: ApiCall, response: HttpResponse) {
        when (kind) {
            4 -> {
                val body = response.body()
                val result: BaseResponse<*>?
                val message: String?
                val success: Boolean
                // With a body, success needs both isSuccess() and non-null results. A null msg
                // becomes an empty message.
                if (body != null) {
                    result = body as BaseResponse<*>
                    message = result.msg ?: ""
                    success = result.isSuccess() && result.results != null
                } else {
                    // With no body, the HTTP status message is shown instead.
                    message = response.raw().message
                    result = null
                    success = false
                }
                val viewModel = target as PaymentViewModel
                if (success) {
                    viewModel.paymentResult.postValue(result?.results)
                } else {
                    viewModel.messages.value = Message(message, 0)
                }
            }
            5 -> {
                val raw = response.raw()
                val viewModel = target as UserDetailsViewModel
                val body = response.body()
                // Success needs both an HTTP success status and a body reporting isSuccess(). It
                // posts true and a message with level 1, then returns early so the failure message
                // below is skipped.
                if (raw.isSuccessful) {
                    val reader = body as SensorResponse?
                    if (reader != null && reader.isSuccess()) {
                        viewModel.sensorUpdated.postValue(true)
                        viewModel.messages.value = Message(reader.msg, 1)
                        return
                    }
                }
                // On failure, uses the body's msg if there is a body and the raw status message if
                // not.
                val message = if (body == null) raw.message else (body as SensorResponse).msg
                viewModel.messages.value = Message("" + message, 0)
            }
            6 -> {
                val body = response.body()
                val message: String?
                val success: Boolean
                // Here any non-null body counts as success whatever isSuccess() says, and the
                // whole body, not its results, is posted to loginResult.
                if (body != null) {
                    val reader = body as BaseResponse<*>
                    message = reader.msg ?: ""
                    success = true
                    if (reader.isSuccess()) {
                        reader.results
                    }
                } else {
                    message = response.raw().message
                    success = false
                }
                val viewModel = target as ApiViewModel
                if (success) {
                    viewModel.loginResult.postValue(body)
                } else {
                    viewModel.messages.value = Message(message, 0)
                }
            }
            7 -> {
                val body = response.body()
                val result: BaseResponse<*>?
                val message: String?
                val success: Boolean
                if (body != null) {
                    result = body as BaseResponse<*>
                    message = result.msg ?: ""
                    success = result.isSuccess() && result.results != null
                } else {
                    message = response.raw().message
                    result = null
                    success = false
                }
                val viewModel = target as PaymentViewModel
                if (success) {
                    // Successful results go to cardResult rather than paymentResult. Otherwise this is
                    // handled the same way as kind 4.
                    viewModel.cardResult.postValue(result?.results)
                } else {
                    viewModel.messages.value = Message(message, 0)
                }
            }
            else -> {
                // Every other kind only reports whether the HTTP status was successful.
                val result = response.raw().isSuccessful
                (target as UserDetailsViewModel).sensorUpdated.postValue(result)
            }
        }
    }

    /**
     * Ordinal 1 picks field a's flow and ordinal 2 picks field b's flow. Any other ordinal throws
     * IllegalArgumentException.
     */
    fun selectHintsSource(loadType: PageLoadKind): StateSource {
        val ordinal = loadType.ordinal
        val states = target as q_2
        val source: StateSource
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw IllegalArgumentException("invalid load type for hints")
            }
            source = (states.b as HintState).flow
        } else {
            source = (states.a as HintState).flow
        }
        return source
    }

    /**
     * Cancels the task held by the relay target.
     */
    override fun onCanceled() {
        (target as CancellationRelay).task.cancel()
    }

    /**
     * Stores the new value, then calls each queued listener in queue order, and only then empties
     * the queue and clears pending. A listener that adds to the queue during onReady makes the
     * LinkedList iterator throw.
     */
    fun reset(state: ValueSource) {
        val holder = target as DeferredHolder
        holder.value = state
        val iterator = (holder.callbacks as LinkedList<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ReadyListener).onReady()
        }
        (holder.callbacks as LinkedList<*>).clear()
        holder.pending = null
    }

    fun noop() {}

    /**
     * Returns the network cache directory inside the context's cache dir. A plain file with that
     * name is deleted first so that the directory can be created.
     */
    fun getNetworkCacheDir(): File {
        val host = target as NetworkCacheHost
        val cacheDir = File(host.context.cacheDir, "lottie_network_cache")
        if (cacheDir.isFile) {
            cacheDir.delete()
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    /**
     * Copies each entry into the target HashMap. Nulls, boxed primitives, Strings and boxed arrays
     * are stored as they are, and primitive arrays are boxed into new arrays. Any other type
     * throws, and entries copied before it stay in the map. A non-String key fails the cast.
     */
    fun putAllValues(values: HashMap<*, *>) {
        for (entry in values.entries) {
            val key = entry.key as String?
            val value = entry.value
            val destination = target as HashMap<String?, Any?>
            if (value == null) {
                destination[key] = null
                continue
            }
            // The check compares exact classes, so types such as Short, Char or a List hit the
            // final throw.
            val classType = value.javaClass
            if (classType == Boolean::class.javaObjectType ||
                    classType == Byte::class.javaObjectType ||
                    classType == Int::class.javaObjectType ||
                    classType == Long::class.javaObjectType ||
                    classType == Float::class.javaObjectType ||
                    classType == Double::class.javaObjectType ||
                    classType == String::class.java ||
                    classType == Array<Boolean>::class.java ||
                    classType == Array<Byte>::class.java ||
                    classType == Array<Int>::class.java ||
                    classType == Array<Long>::class.java ||
                    classType == Array<Float>::class.java ||
                    classType == Array<Double>::class.java ||
                    classType == Array<String>::class.java
            ) {
                destination[key] = value
            } else if (classType == BooleanArray::class.java) {
                val boolArray = value as BooleanArray
                // For example, booleanArrayOf(true, false) is stored as a new Array<Boolean?>
                // holding true and false.
                val array: Array<Boolean?> = arrayOfNulls(boolArray.size)
                for (i in boolArray.indices) {
                    array[i] = boolArray[i]
                }
                destination[key] = array
            } else if (classType == ByteArray::class.java) {
                val byteArray = value as ByteArray
                val array: Array<Byte?> = arrayOfNulls(byteArray.size)
                for (i in byteArray.indices) {
                    array[i] = byteArray[i]
                }
                destination[key] = array
            } else if (classType == IntArray::class.java) {
                val intArray = value as IntArray
                val array: Array<Int?> = arrayOfNulls(intArray.size)
                for (i in intArray.indices) {
                    array[i] = intArray[i]
                }
                destination[key] = array
            } else if (classType == LongArray::class.java) {
                val longArray = value as LongArray
                val array: Array<Long?> = arrayOfNulls(longArray.size)
                for (i in longArray.indices) {
                    array[i] = longArray[i]
                }
                destination[key] = array
            } else if (classType == FloatArray::class.java) {
                val floatArray = value as FloatArray
                val array: Array<Float?> = arrayOfNulls(floatArray.size)
                for (i in floatArray.indices) {
                    array[i] = floatArray[i]
                }
                destination[key] = array
            } else if (classType == DoubleArray::class.java) {
                val doubleArray = value as DoubleArray
                val array: Array<Double?> = arrayOfNulls(doubleArray.size)
                for (i in doubleArray.indices) {
                    array[i] = doubleArray[i]
                }
                destination[key] = array
            } else {
                throw IllegalArgumentException("Key $key has invalid type $classType")
            }
        }
    }

    /**
     * Does nothing when target is null. A text editor, or any view in edit mode, gets focus first;
     * otherwise the view that already has focus in the hierarchy is used.
     */
    fun focusAndShowKeyboard() {
        val view = target as View? ?: return

        var viewToFocus: View? =
            if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                view
            } else {
                view.rootView.findFocus()
            }
        // fall back to the content root when nothing holds focus
        if (viewToFocus == null) {
            // Falls back to the content root when nothing in the hierarchy has focus.
            viewToFocus = view.rootView.findViewById(android.R.id.content)
        }
        // The action is posted only when the chosen view's window has focus; otherwise nothing is
        // posted.
        if (viewToFocus != null && viewToFocus.hasWindowFocus()) {
            viewToFocus.post(ViewActionRunnable(viewToFocus, 1))
        }
    }

    /**
     * Removes and returns the heap root. It keeps removing while the new root still equals that
     * maximum, so every copy that reaches the root is removed. For example, [9,8,7,5] becomes
     * [8,5,7] and the call returns 9.
     */
    fun removeMax(): Int {
        val set = target as MutableList<Int>
        if (set.size <= 0) {
            Failures.fail("Set is empty")
            // Thrown after the failure report so an empty heap never reaches set[0].
            throw NullPointerException()
        }
        val max = set[0]
        while (set.isNotEmpty() && set[0] == max) {
            // move the last element to the root and sift it down
            set[0] = ListUtils.last(set)
            set.removeAt(set.size - 1)
            val size = set.size
            val half = set.size ushr 1
            var i = 0
            while (i < half) {
                val iValue = set[i]
                // Children of i sit at 2i+1 and 2i+2. The loop runs only while i is below half the
                // size, so a left child always exists.
                val rightChildIndex = (i + 1) * 2
                val leftChildIndex = rightChildIndex - 1
                val lValue = set[leftChildIndex]

                // A right child is used only if it exists and is larger than the left one. Then it
                // is swapped up if it beats the parent; otherwise the sift stops.
                if (rightChildIndex < size) {
                    val rValue = set[rightChildIndex]
                    if (rValue > lValue) {
                        if (rValue > iValue) {
                            set[i] = rValue
                            set[rightChildIndex] = iValue
                            i = rightChildIndex
                            continue
                        }
                        break
                    }
                }

                // Otherwise the left child is swapped up only when it is strictly larger than the
                // parent.
                if (lValue <= iValue) {
                    break
                }
                set[i] = lValue
                set[leftChildIndex] = iValue
                i = leftChildIndex
            }
        }
        return max
    }

    /**
     * Applies the handle move through the manager. A collapsed resulting range switches the
     * handles to Cursor, and any other range to Selection.
     */
    fun updateSelectionMode(value: TextValue, position: Long, isStartHandle: Boolean, adjustment: SelectionRule) {
        val type = if (
            TextRanges.isCollapsed(
                SelectionManager.updateSelection(target as SelectionManager, value, position, isStartHandle, false, adjustment, false)
            )
        ) {
            HandleState.Cursor
        } else {
            HandleState.Selection
        }
        (target as SelectionManager).setHandleState(type)
    }

    /**
     * Copies the stream in 1 KiB chunks to the temp-suffixed name in the cache directory and
     * returns that file. Both streams are closed even when reading or writing throws.
     */
    @Throws(IOException::class)
    fun saveStreamToCache(cacheKey: String, stream: InputStream, format: CacheFormat): File {
        val cachedFileName = buildCacheFileName(cacheKey, format, true)
        val tempFile = File(getNetworkCacheDir(), cachedFileName)
        try {
            val outputStream: OutputStream = FileOutputStream(tempFile)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val bytesRead = stream.read(buffer)
                    if (bytesRead == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, bytesRead)
                }
                outputStream.flush()
            } finally {
                // The output is flushed and closed before the input stream is closed in the outer
                // finally.
                outputStream.close()
            }
        } finally {
            stream.close()
        }
        return tempFile
    }

    /**
     * Gets the measurement host for the target Service and makes sure its event log is ready
     * before returning the log.
     */
    fun initService(): EventLog {
        val log = MeasurementHost.getInstance(target as Service, null, null).eventLog
        MeasurementHost.ensureReady(log)
        return log
    }
}
