/*
 * Wraps one object in target and exposes it through many unrelated callback interfaces. Most
 * methods cast target to the one type they need, so an instance works only through the methods
 * that match what its constructor stored. kind is fixed at construction. It picks the branch in
 * onFailure, onResponse and m; the other methods ignore it. addScope, removeScopeEntry and
 * removeScope share the F_2 map made by the no-argument constructor, where each key holds either
 * one scope or a J_2 holder. startForegroundSession and onSessionResume share a k1_2 target and
 * both can end in startSession.
 */
package app.core

import A.H0_2
import B7.f_2
import F1.E_2
import K.P_2
import K.Q
import K.d0_2
import M8.o_2
import Pa.p_2
import Pa.r
import Pa.v_2
import S6.i0_2
import S6.k1_2
import U9.k_2
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.work.impl.WorkDatabase
import com.quanebex.core.model.api.BaseResponse
import com.quanebex.core.model.devices.SensorResponse
import com.quanebex.core.model.util.Message
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import n.l_2
import n.w_2
import o3.z_2
import rb.d_2
import rb.g_2
import app.devicesetup.DeviceScanFragment as ScannerDialogFragment
import u.F_2
import u.J_2
import u.S_2
import app.orders.UserDetailsViewModel as RequestViewModel
import app.orders.PaymentViewModel as ResultsViewModel
import app.orders.UserDetailsViewModel as SensorViewModel
import x.e_2
import x.y_2
import com.airbnb.lottie.network.FileExtension as a_2
import app.core.CompositeHandler as b_2
import ya.m_2

class TypedDelegate : B.b_2, f_2, g_2<Any?>, P_2, o_2, Pa.g_2, u9.a_2, Y9.b_2, w_2 {
    /**
     * The only wrapped object, read by nearly every method through a cast. A target of the wrong
     * type makes that method throw ClassCastException. kind, declared below, is set only by the
     * constructors.
     */
    @JvmField
    var target: Any?

    @JvmField
    val kind: Int

    /**
     * The general constructor, and the only one that lets a caller choose kind. This is how the
     * response-callback kinds 5 to 8 and the creation kind 12 are built.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Stores the r that c() and d() both read back, and marks it as kind 15.
     */
    constructor(routePlanner: r) {
        target = routePlanner
        kind = 15
    }

    /**
     * Casts the target to Context and returns it unchanged.
     */
    override fun a(): Any? = target as Context

    /**
     * Forwards only the menu to r on the h.w_2 target; the closing flag is not used.
     */
    override fun b(menu: l_2, closing: Boolean) {
        (target as h.w_2).r(menu)
    }

    /**
     * Loops until one pass through the chain yields a result or an error ends it. A pass can
     * return directly, throw a failure, or push a follow-up onto the chain and go round again.
     */
    override fun c(): p_2 {
        val realChain = target as r
        var throwable: IOException? = null
        while (true) {
            // The cancel check runs before every attempt, including retries after a caught
            // IOException.
            if (realChain.m.j()) throw IOException("Canceled")
            try {
                val response = realChain.k()
                if (response.d()) return response.c()
                // Uses f() when it carries either a value or a failure; only when both are null
                // does it fall back to b().
                val result = response.f().let { if (it.b != null || it.c != null) it else response.b() }
                val chainResponse = result.b
                val failure = result.c
                if (failure != null) throw failure
                if (chainResponse != null) {
                    // addFirst puts this follow-up at the head of w, so it is taken before
                    // anything already queued.
                    realChain.w.addFirst(chainResponse)
                } else {
                    return response.c()
                }
            } catch (e: IOException) {
                // Keeps the first IOException as the one that is thrown and attaches later ones to
                // it as suppressed. A caller therefore sees every failed attempt.
                if (throwable == null) throwable = e
                else throwable.addSuppressed(e)
                // When h(null) returns false, the loop stops and the first recorded exception is
                // thrown.
                if (!realChain.h(null)) throw throwable
            }
        }
    }

    override fun d(): v_2 = target as r

    /**
     * Ignores results once the fragment is detached or hidden, and ignores results that have no
     * text.
     */
    override fun barcodeResult(result: u9.b_2) {
        val fragment = target as ScannerDialogFragment
        if (!fragment.isAdded || !fragment.isVisible) return
        val code = result.text ?: return
        val cleanCode = m_2.F0(code).toString()
        // The toast shows every decoded code, including codes that the check below rejects.
        Toast.makeText(fragment.requireContext(), cleanCode, Toast.LENGTH_LONG).show()
        // Only codes that m_2.f0 accepts against "gasable_" stop decoding, dismiss the dialog and
        // are passed to viewModel. Any other code leaves the scanner running.
        if (m_2.f0(cleanCode, "gasable_", true)) {
            fragment.barcodeView.barcodeView.stopDecoding()
            fragment.dismiss()
            fragment.viewModel?.invoke(cleanCode)
        }
    }

    /**
     * Appends a length-prefixed string, so "abc" adds "3:abc". A value that is not a String throws
     * ClassCastException.
     */
    override fun f(value: Serializable) {
        val str = value as String
        val length = str.length
        val prefix = "$length:$str"
        (target as StringBuilder).append(prefix)
    }

    /**
     * A key holds its one scope directly until a second, different scope arrives. Example: adding
     * A to key K stores A. Adding B then stores a J_2 that was given A and then B. Adding A again
     * to the plain A leaves it as it is.
     */
    fun addScope(key: Any?, scope: Any?) {
        val set = target as F_2
        // e returns a negative index for a missing key; its bitwise inverse is the slot to write
        // into.
        val index = set.e(key)
        val isAbsent = index < 0
        val existing = if (isAbsent) null else set.c[index]
        var value = scope

        // An existing J_2 is reused and given the new scope, so there is never more than one
        // holder per key.
        if (existing != null) {
            if (existing is J_2) {
                existing.d(scope)
                value = existing
            } else {
                // The identity check stops the same scope from being wrapped twice in a new J_2.
                if (existing === scope) {
                    value = existing
                } else {
                    val set2 = J_2()
                    set2.d(existing)
                    set2.d(scope)
                    value = set2
                }
            }
        }

        // For a new key, the key and value arrays are written at the same slot. For an existing
        // key, only the value is replaced.
        if (isAbsent) {
            val insertIndex = index.inv()
            set.b[insertIndex] = key
            set.c[insertIndex] = value
        } else {
            set.c[index] = value
        }
    }

    /**
     * A null e means the reconnect succeeded. A non-null e is reported to the socket as
     * "reconnect_error" after flag e is cleared and H() runs.
     */
    fun onReconnect(e: A7.m_2?) {
        val app = target as J0.w_2
        if (e != null) {
            k_2.O.fine("reconnect attempt error")
            val emitter = app.b as U9.g_2
            val socket = emitter.b as k_2
            socket.e = false
            socket.H()
            val socket2 = (app.b as U9.g_2).b as k_2
            socket2.E("reconnect_error", e)
        } else {
            k_2.O.fine("reconnect success")
            val emitter = app.b as U9.g_2
            val socket = emitter.b as k_2
            // The attempt count is read before it is reset to 0, so "reconnect" reports how many
            // attempts the success took.
            val backoff = socket.h
            val backoffAttempt = backoff.b
            socket.e = false
            backoff.b = 0
            // Calls F once for each key in M before "reconnect" is sent.
            val iterator = socket.M.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val key = entry.key as String
                socket.F(key)
            }
            socket.E("reconnect", backoffAttempt)
        }
    }

    /**
     * Passes the menu to the window callback only when one is set, and reports true either way.
     */
    override fun i(menu: l_2): Boolean {
        val cb = (target as h.w_2).m.callback
        cb?.onMenuOpened(108, menu)
        return true
    }

    /**
     * Kinds 5 and 8 go to ResultsViewModel, 6 to SensorViewModel, 7 to RequestViewModel. Any other
     * kind, such as 0, falls back to SensorViewModel.
     */
    override fun onFailure(call: d_2<Any?>, t: Throwable) {
        when (kind) {
            5 -> (target as ResultsViewModel).onError(t)
            6 -> (target as SensorViewModel).onError(t)
            7 -> (target as RequestViewModel).onError(t)
            8 -> (target as ResultsViewModel).onError(t)
            else -> (target as SensorViewModel).onError(t)
        }
    }

    override fun possibleResultPoints(resultPoints: List<com.google.zxing.ResultPoint>) = Unit

    /**
     * Picks zip, gzip or JSON parsing. When url is non-null, the stream is first saved to the
     * cache and parsed from that file, and the result is tagged with cacheKey. When url is null,
     * the stream is parsed directly with no key.
     */
    fun loadComposition(
        context: Context,
        cacheKey: String,
        assetFileStream: InputStream,
        fileExtension: String?,
        url: String?
    ): z_2 {
        // A null content type counts as JSON. Even then, a cacheKey ending in .lottie or .tgs
        // still selects zip or gzip.
        val ext = fileExtension ?: "application/json"
        val isZip = ext.contains("application/zip")

        val dispatcher = target as b_2
        val cacheFormat: a_2
        val result: z_2

        // Only the part of cacheKey before the first "?" is tested, so "x/anim.lottie?v=2" is zip.
        // Gzip covers "application/gzip", "application/x-gzip" and keys ending in .tgs. Everything
        // else is JSON.
        if (isZip || ext.contains("application/x-zip") || ext.contains("application/x-zip-compressed") || cacheKey.split("\\?".toRegex()).toTypedArray()[0].endsWith(".lottie")) {
            A3.c_2.a()
            cacheFormat = a_2.ZIP
            result = if (url != null) {
                val atomicFile = dispatcher.saveStreamToCache(cacheKey, assetFileStream, cacheFormat)
                o3.l_2.f(context, ZipInputStream(FileInputStream(atomicFile)), cacheKey)
            } else {
                o3.l_2.f(context, ZipInputStream(assetFileStream), null)
            }
        } else if (!ext.contains("application/gzip") && !ext.contains("application/x-gzip") && !cacheKey.split("\\?".toRegex()).toTypedArray()[0].endsWith(".tgs")) {
            A3.c_2.a()
            cacheFormat = a_2.JSON
            result = if (url != null) {
                val atomicFile2 = dispatcher.saveStreamToCache(cacheKey, assetFileStream, cacheFormat)
                o3.l_2.c(FileInputStream(atomicFile2.absolutePath), cacheKey)
            } else {
                o3.l_2.c(assetFileStream, null)
            }
        } else {
            A3.c_2.a()
            cacheFormat = a_2.GZIP
            result = if (url != null) {
                val atomicFile3 = dispatcher.saveStreamToCache(cacheKey, assetFileStream, cacheFormat)
                o3.l_2.c(GZIPInputStream(FileInputStream(atomicFile3)), cacheKey)
            } else {
                o3.l_2.c(GZIPInputStream(assetFileStream), null)
            }
        }

        // The cached file is renamed only for url loads that produced a value. Failed parses keep
        // their ".temp" name.
        if (url != null && result.value != null) {
            val tempFilename = b_2.buildCacheFileName(cacheKey, cacheFormat, true)
            val tempFile = File(dispatcher.getNetworkCacheDir(), tempFilename)
            // The final name is the temp path with ".temp" removed. If the rename fails, the code
            // only logs an error and still returns the parsed result.
            val cleanFile = File(tempFile.absolutePath.replace(".temp", ""))
            val renameSuccess = tempFile.renameTo(cleanFile)

            cleanFile.toString()
            A3.c_2.a()

            if (!renameSuccess) {
                A3.c_2.b("Unable to rename cache file ${tempFile.absolutePath} to ${cleanFile.absolutePath}.")
            }
        }

        return result
    }

    /**
     * Wraps the Handler in D3.f_2 so that deliverResponse can run work through it. Its kind is 3.
     */
    constructor(handler: Handler) {
        target = D3.f_2(handler)
        kind = 3
    }

    /**
     * Kind 12 builds an instance of a Class through M8.w_2. Every other kind expects a no-argument
     * Constructor as the target.
     */
    override fun m(): Any? {
        when (kind) {
            12 -> {
                val type = target as Class<*>
                return try {
                    M8.w_2.a.a(type)
                } catch (e2: Exception) {
                    throw RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e2)
                }
            }
        }

        // Each reflection failure is rethrown as RuntimeException. For InvocationTargetException
        // the cause is wrapped, not the reflection wrapper.
        val constructor = target as Constructor<*>
        return try {
            constructor.newInstance()
        } catch (e1: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + P8.c_2.b(constructor) + "' with no args", e1)
        } catch (e5: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '" + P8.c_2.b(constructor) + "' with no args", e5.cause)
        } catch (e6: IllegalAccessException) {
            P8.c_2.a
            throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e6)
        }
    }

    /**
     * Each kind reports to a different view model. A null body is always treated as failure, and
     * the message then comes from `response.raw().message`.
     */
    override fun onResponse(call: d_2<Any?>, response: rb.M_2<Any?>) {
        // Success means more than HTTP success. The body's own isSuccess flag must hold, and kinds
        // 5 and 8 also need non-null results.
        when (kind) {
            5 -> {
                // In kind 5 a failure posts nothing and sets no message.
                var success = false
                var body: BaseResponse<*>? = null
                val resBody = response.body()
                if (resBody != null) {
                    body = resBody as BaseResponse<*>
                    body.msg
                    success = body.isSuccess() && body.results != null
                }
                if (success) {
                    // A new default card: the payment methods screen and the wallet load their lists again.
                    (target as ResultsViewModel).defaultCardResult.postValue(body?.results)
                }
            }
            // Here success also needs raw.isSuccessful. Any other outcome shows the body's msg, or
            // the HTTP status message when there is no body.
            6 -> {
                val raw = response.raw()
                val isOk = raw.isSuccessful
                val frag = target as SensorViewModel
                val backendMsg: Any? = response.body()
                if (isOk) {
                    val sensorRes = backendMsg as SensorResponse?
                    if (sensorRes != null && sensorRes.isSuccess()) {
                        frag.sensorUpdated.postValue(true)
                        return
                    }
                }
                val sensorResponses = backendMsg
                val msg = if (sensorResponses == null) raw.message else (sensorResponses as SensorResponse).msg
                frag.messages.value = Message("" + msg, 0)
            }
            // Posts true on success; otherwise shows the body's msg, or "" when msg is null.
            7 -> {
                val broker = target as RequestViewModel
                var msg: String
                var isOk: Boolean

                val resBody = response.body()
                if (resBody != null) {
                    val r = resBody as BaseResponse<*>
                    msg = r.msg ?: ""
                    isOk = r.isSuccess()
                    if (isOk) r.results
                } else {
                    msg = response.raw().message
                    isOk = false
                }

                if (isOk) {
                    broker.sensorUpdated.postValue(true)
                } else {
                    broker.messages.value = Message(msg, 0)
                }
            }
            // Unlike kind 5, this posts the whole response body, not just its results.
            8 -> {
                val broker = target as ResultsViewModel
                var msg: String
                var isOk: Boolean

                val resBody = response.body()
                if (resBody != null) {
                    val r = resBody as BaseResponse<*>
                    msg = r.msg ?: ""
                    isOk = r.isSuccess() && r.results != null
                } else {
                    msg = response.raw().message
                    isOk = false
                }

                if (isOk) {
                    broker.couponResult.postValue(resBody)
                } else {
                    broker.messages.value = Message(msg, 0)
                }
            }
            else -> {
                val frag = target as SensorViewModel
                var backendMsg: String
                var isOk: Boolean

                val resBody = response.body()
                if (resBody != null) {
                    val r = resBody as BaseResponse<*>
                    backendMsg = r.msg ?: ""
                    isOk = r.isSuccess()
                    if (isOk) r.results
                } else {
                    backendMsg = response.raw().message
                    isOk = false
                }

                if (isOk) {
                    frag.sensorUpdated.postValue(true)
                } else {
                    val msg = backendMsg
                    // Only this fallback branch passes 4001 as the third Message argument.
                    frag.messages.value = Message(msg, 0, 4001)
                }
            }
        }
    }

    /**
     * Passes the offset, onStep and continuation on unchanged, together with a value built from
     * zero and the starting velocity, and uses the target as the y_2 argument.
     */
    override fun o(scope: H0_2, offset: Float, velocity: Float, onStep: B.f_2, continuation: B.i): Any? {
        return B.o_2.a(scope, offset, e_2.b(0.0f, velocity, 28), target as y_2, onStep, continuation)
    }

    /**
     * API 30 and later get an E_2 whose c is set to the view; earlier versions get a b_2. Both are
     * built with 3. Its kind is 4.
     */
    constructor(view: View) {
        target = if (Build.VERSION.SDK_INT >= 30) E_2(view, 3).apply {
            c = view
        } else b_2(view, 3)
        kind = 4
    }

    /**
     * Must be called on an instance built from a Handler. The request is marked delivered and
     * tagged "post-response" before the delivery task is queued.
     */
    fun deliverResponse(request: D3.p_2, response: D3.t_2, runnable: G7.a_2?) {
        request.markDelivered()
        request.addMarker("post-response")
        (target as D3.f_2).execute(A7.a_2(request, response, runnable, 2, false))
    }

    /**
     * Maps a key event to an integer code, and returns 0 for keys it does not recognise. The
     * target Q is invoked twice with the same wrapped event: first to choose the main path, then
     * to choose between the two tables.
     */
    override fun q(keyEvent: KeyEvent): Int {
        val it = target as Q
        val bl = it.invoke(A0.b_2(keyEvent)) as Boolean
        var event3 = 0
        // The main path is taken unless the first invocation is true while Shift is held. That
        // case goes straight to the check below, which yields 47 or 0.
        if (!bl || !keyEvent.isShiftPressed) {
            val pressed = it.invoke(A0.b_2(keyEvent)) as Boolean
            if (pressed) {
                val a = A0.c_2.t(keyEvent)
                if (A0.a_2.a(a, d0_2.b) || A0.a_2.a(a, d0_2.q)) return 17
                if (!A0.a_2.a(a, d0_2.d)) {
                    if (A0.a_2.a(a, d0_2.f)) return 19
                    if (A0.a_2.a(a, d0_2.a)) return 26
                    if (A0.a_2.a(a, d0_2.e)) return 47
                    if (A0.a_2.a(a, d0_2.g)) event3 = 46
                    return event3
                }
            } else {
                // When Ctrl is held, no table is consulted and 0 is returned.
                if (keyEvent.isCtrlPressed) return event3
                if (keyEvent.isShiftPressed) {
                    val d2 = A0.c_2.h(keyEvent.keyCode)
                    if (A0.a_2.a(d2, d0_2.i)) return 27
                    if (A0.a_2.a(d2, d0_2.j)) return 28
                    if (A0.a_2.a(d2, d0_2.k)) return 29
                    if (A0.a_2.a(d2, d0_2.l)) return 30
                    if (A0.a_2.a(d2, d0_2.m)) return 31
                    if (A0.a_2.a(d2, d0_2.n)) return 32
                    if (A0.a_2.a(d2, d0_2.o)) return 39
                    if (A0.a_2.a(d2, d0_2.p)) return 40
                    if (!A0.a_2.a(d2, d0_2.q)) return event3
                } else {
                    val d1 = A0.c_2.h(keyEvent.keyCode)
                    if (A0.a_2.a(d1, d0_2.i)) return 1
                    if (A0.a_2.a(d1, d0_2.j)) return 2
                    if (A0.a_2.a(d1, d0_2.k)) return 11
                    if (A0.a_2.a(d1, d0_2.l)) return 12
                    if (A0.a_2.a(d1, d0_2.m)) return 13
                    if (A0.a_2.a(d1, d0_2.n)) return 14
                    if (A0.a_2.a(d1, d0_2.o)) return 7
                    if (A0.a_2.a(d1, d0_2.p)) return 8
                    if (A0.a_2.a(d1, d0_2.r)) return 44
                    if (A0.a_2.a(d1, d0_2.s)) return 20
                    if (A0.a_2.a(d1, d0_2.t)) return 21
                    if (!A0.a_2.a(d1, d0_2.u)) {
                        if (A0.a_2.a(d1, d0_2.v)) return 19
                        if (A0.a_2.a(d1, d0_2.w)) return 17
                        if (A0.a_2.a(d1, d0_2.x)) event3 = 45
                        return event3
                    }
                }
            }
            // Keys that leave a table without returning end here with 18. These are d0_2.d in the
            // first table, d0_2.q with Shift and d0_2.u without it.
            return 18
        }
        // Example: Q gives true and Shift is held. If the key code matches d0_2.g the result is
        // 47, otherwise 0.
        if (!A0.a_2.a(A0.c_2.h(keyEvent.keyCode), d0_2.g)) return event3
        return 47
    }

    /**
     * Returns whether the value was removed. The whole key is dropped when the value was its only
     * scope, or when removing it leaves its J_2 reporting b().
     */
    fun removeScopeEntry(key: Any?, value: Any?): Boolean {
        val entry = target as F_2
        val existing = entry.b(key)
        if (existing == null) return false

        val wrap = existing as? J_2
        var set = false

        if (wrap != null) {
            val removed = wrap.j(value)

            if (removed && wrap.b()) {
                entry.g(key)
            }
            set = removed
        } else {
            // Unlike removeScope, a single stored value is compared with equals rather than
            // identity.
            if (existing == value) {
                entry.g(key)
                set = true
            }
        }
        return set
    }

    /**
     * Builds the empty F_2 that the scope methods share. Its kind is 23.
     */
    constructor() {
        kind = 23
        val unused = S_2.a
        target = F_2()
    }

    /**
     * Walks every slot of the F_2 and removes value from each key. Any key left with no scope is
     * deleted.
     */
    fun removeScope(scope: Any?) {
        val f2 = this.target as F_2

        val metadata = f2.a

        val lastMetadataIndexInclusive1 = metadata.size - 2

        if (lastMetadataIndexInclusive1 >= 0) {
            var metadataIndex = 0
            while (true) {
                var metadata2 = metadata[metadataIndex]

                // Groups in which no slot is full are skipped
                if (((metadata2.inv() shl 7) and metadata2 and -9187201950435737472L) != -9187201950435737472L) {
                    // Most groups check 8 slots, but the last group checks only 7. Example:
                    // metadata.size 3 gives last index 1, so group 0 scans items 0 to 7 and group
                    // 1 scans 8 to 14. The walk then stops.
                    val lastIndexInclusive2 = 8 - ((metadataIndex - lastMetadataIndexInclusive1).inv() ushr 31)
                    for (i2 in 0 until lastIndexInclusive2) {
                        // A low byte below 128 marks an occupied slot. Shifting metadata2 right by
                        // 8 bits after each slot brings the next slot's byte down.
                        if ((metadata2 and 0xffL) < 128L) {
                            // The item index is the group number times 8 plus the position within
                            // the group.
                            val itemIndex = (metadataIndex shl 3) + i2
                            val key = f2.b[itemIndex]
                            val value3 = f2.c[itemIndex]

                            // j is called for its side effect; the key is removed only when b()
                            // then holds. Plain values are removed only when they are the same
                            // object.
                            val shouldRemove = if (value3 is J_2) {
                                value3.j(scope)
                                value3.b()
                            } else {
                                value3 === scope
                            }

                            if (shouldRemove) {
                                f2.h(itemIndex)
                            }
                        }
                        metadata2 = metadata2 shr 8
                    }

                    // A partial group can only be the last one, so the walk ends here.
                    if (lastIndexInclusive2 != 8) return
                }

                if (metadataIndex == lastMetadataIndexInclusive1) return

                metadataIndex++
            }

        }
    }

    /**
     * Runs only when H accepts the current wall-clock time. In that case it sets t, and it starts
     * a session only if this process's importance is 100.
     */
    fun startForegroundSession() {
        val builder = target as k1_2
        builder.C()
        val sessionPayload = builder.A()

        val builderTelemetry = builder.b_4 as i0_2
        val endDelta = System.currentTimeMillis()

        if (sessionPayload.H(endDelta)) {
            val userPusher = builder.A()
            val reportingJob = userPusher.t
            reportingJob.a(true)

            val appInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(appInfo)
            if (appInfo.importance == 100) {
                builder.zzj().u.c("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Both steps after the H check always run: the session id is stored in L, and a new session
     * starts whenever t.b() is true.
     */
    fun onSessionResume(sessionId: Long, firstInSession: Boolean): Unit =
        with(target as k1_2) {
            C()
            J()
            if (A().H(sessionId)) {
                A().t.a(true)
                (this.b_4 as i0_2).j().L()
            }
            A().L.b(sessionId)
            if (A().t.b()) startSession(sessionId)
        }

    /**
     * Stores the b_2 that loadComposition reads; config is not kept. Its kind is 0.
     */
    constructor(source: b_2, config: v.b_2) {
        target = source
        kind = 0
    }

    /**
     * Stores the database as the target with kind 21.
     */
    constructor(workDatabase: WorkDatabase) {
        this.target = workDatabase
        this.kind = 21
    }

    /**
     * Does nothing unless e() on b_4 is true. Otherwise it records the time, marks t false and
     * sends an "_s" event carrying "_sid".
     */
    fun startSession(time: Long) {
        val self = target as k1_2
        self.C()
        val builder = self.b_4 as i0_2
        if (!builder.e()) return

        val params = self.A()
        params.L.b(time)

        val startTimestamp = SystemClock.elapsedRealtime()

        val timer = self.zzj()
        timer.u.a(startTimestamp, "Session started, time")

        // The session id is the start time in whole seconds, rounded down: a time of 5250 ms gives
        // sid 5.
        val sid = time / 1000L
        val pusher = self.D()
        pusher.J(time, sid, "auto", "_sid")

        self.A().M.b(sid)
        self.A().t.a(false)

        var bundle = Bundle()
        bundle.putLong("_sid", sid)
        val event = self.D()
        event.V("auto", "_s", bundle, time)

        // The "_ssr" event is sent only when R.y() returns a non-empty referrer. It reuses the
        // same time as the "_s" event.
        val referrerSource = self.A().R.y()
        if (!TextUtils.isEmpty(referrerSource)) {
            bundle = Bundle()
            bundle.putString("_ffr", referrerSource)
            val referrerEvent = self.D()
            referrerEvent.V("auto", "_ssr", bundle, time)
        }
    }

}
