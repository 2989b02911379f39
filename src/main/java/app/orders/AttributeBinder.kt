/*
 * The target's type depends on the kind chosen in the constructor: a K5.c_2 shape, a concurrent
 * map of listener queues, a MutableStateFlow of Message, a list, or an S6.i0_2 store. Each method
 * casts target to the one type it needs, so calling a method that does not match the instance's
 * target throws ClassCastException. Shape instances are set up with applyAttributes and then
 * computeShapeBounds. Listener instances use addListener, dispatch and removeListener, and error
 * instances publish through reportError.
 */
package app.orders

import android.content.Context
import android.content.res.TypedArray
import app.api.AppConfig
import com.quanebex.core.model.util.Message
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow

abstract class AttributeBinder : S6.u0_2, u3.e_2 {
    @JvmField
    val kind: Int
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 3 marks an S6.i0_2 target; the store is passed to t6.C_2.j before it is kept.
     */
    constructor(store: S6.i0_2) {
        kind = 3
        t6.C_2.j(store)
        target = store
    }

    /**
     * Builds the target from kind alone: 2 gives a K5.c_2, 4 an empty listener map, 6 the result
     * of W.e_2.B(false), and any other kind a MutableStateFlow holding null.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            2 -> K5.c_2()
            4 -> ConcurrentHashMap<String, ConcurrentLinkedQueue<V9.a_2>>()
            6 -> W.e_2.B(false)
            else -> MutableStateFlow<Message?>(null)
        }
    }

    override fun j(): List<*> = target as List<*>

    /**
     * Example: an empty list gives true, and a single element gives its c() result. Two or more
     * elements give false.
     */
    override fun k(): Boolean {
        val list = target as List<*>
        return list.isEmpty() || list.size == 1 && (list[0] as B3.a_2).c()
    }

    /**
     * If two threads add to a new event at once, each creates a queue, but putIfAbsent stores only
     * one and the other thread adopts it, so no handler is lost.
     */
    open fun addListener(event: String, handler: V9.a_2) {
        @Suppress("UNCHECKED_CAST")
        val listeners = target as ConcurrentHashMap<String, ConcurrentLinkedQueue<V9.a_2>>
        var queue = listeners[event]
        if (queue == null) {
            queue = ConcurrentLinkedQueue()
            queue = listeners.putIfAbsent(event, queue) ?: queue
        }
        queue.add(handler)
    }

    /**
     * Stores a V9.b_2 built from this binder, the event and the handler, instead of the handler
     * itself.
     */
    open fun addOnceListener(event: String, handler: V9.a_2) {
        addListener(event, V9.b_2(this, event, handler))
    }

    /**
     * Calls listeners in insertion order with the same arguments, and an unknown event does
     * nothing. ConcurrentLinkedQueue iteration is weakly consistent, so listeners added or removed
     * during a dispatch raise no ConcurrentModificationException.
     */
    open fun dispatch(event: String, vararg args: Any) {
        @Suppress("UNCHECKED_CAST")
        val queue = (target as ConcurrentHashMap<String, ConcurrentLinkedQueue<V9.a_2>>)[event]
        if (queue != null) {
            for (listener in queue) {
                listener.call(*args)
            }
        }
    }

    open fun removeListeners(event: String) {
        (target as ConcurrentHashMap<*, *>).remove(event)
    }

    open fun removeListener(event: String, handler: V9.a_2) {
        @Suppress("UNCHECKED_CAST")
        val queue = (target as ConcurrentHashMap<String, ConcurrentLinkedQueue<V9.a_2>>)[event]
        if (queue != null) {
            val iterator = queue.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next()
                // Once-listeners wrap the handler, so compare against the wrapped one too
                if (handler == listener || listener is V9.b_2 && handler == listener.b) {
                    iterator.remove()
                    // Only the first match is removed, so a handler added twice stays registered
                    // once.
                    break
                }
            }
        }
    }

    /**
     * Reads field i and passes it to S6.i0_2.d before returning it. zzl, storeY, storeX and
     * clearStore follow the same read-then-call pattern with their own fields, using d or b.
     */
    override fun zzj(): S6.M_2 {
        val notifier = (target as S6.i0_2).i
        S6.i0_2.d(notifier)
        return notifier
    }

    override fun zzl(): S6.f0 {
        val result = (target as S6.i0_2).j
        S6.i0_2.d(result)
        return result
    }

    /**
     * Prints the stack trace, then replaces the state flow's value with a Message built from the
     * throwable.
     */
    open fun reportError(t: Throwable) {
        t.printStackTrace()
        val msg = t.message
        val result: Message
        // Host lookup failures are reported with the fallback message and code 3001
        result = if (msg != null && (msg.contains(
                "app-backend.example",
                false
            ) || msg.contains("No address associated with hostname", false))
        ) {
            Message(AppConfig.fallbackMessage, 0, 3001)
        } else Message(msg, 0)
        @Suppress("UNCHECKED_CAST")
        (target as MutableStateFlow<Message?>).value = result
    }

    /**
     * Subclasses supply these, and nothing in this class reads or calls them.
     */
    abstract val value: Any?
    abstract val initialValue: Any?
    abstract fun setValue(value: Any?)
    abstract fun reset()
    abstract fun setCallback(callback: x.x0_2)

    open val storeY: S6.H1_2
        get() {
            val candidate = (target as S6.i0_2).m
            S6.i0_2.b(candidate)
            return candidate
        }

    open val storeX: S6.X_2
        get() {
            val store = (target as S6.i0_2).h
            S6.i0_2.b(store)
            return store
        }

    // Fills the color and position arrays of the shape for its current direction
    open fun computeShapeBounds(): K5.c_2 {
        val shape = target as K5.c_2
        val sh = shape.f
        val indices = shape.b
        // When f is not 1, b becomes e, d, d, e, which puts d in the middle band. When f is 1, b
        // becomes d, d, e, e, so d fills the start.
        if (sh != 1) {
            indices[0] = shape.e
            indices[1] = shape.d
            indices[2] = shape.d
            indices[3] = shape.e
        } else {
            indices[0] = shape.d
            indices[1] = shape.d
            indices[2] = shape.e
            indices[3] = shape.e
        }
        val positions = shape.a
        // Stops are centered on 0.5 and clamped to [0, 1]: k = 0.2 and l = 0.1 give 0.35, 0.3995,
        // 0.6005, 0.65. The 0.001 keeps the inner stops apart even when k is 0 (0.4995 and
        // 0.5005).
        if (sh != 1) {
            positions[0] = max((1.0f - shape.k - shape.l) / 2.0f, 0.0f)
            positions[1] = max((1.0f - shape.k - 0.001f) / 2.0f, 0.0f)
            positions[2] = min((1.0f + shape.k + 0.001f) / 2.0f, 1.0f)
            positions[3] = min((1.0f + shape.k + shape.l) / 2.0f, 1.0f)
        } else {
            // Stops run from the start: k = 0.2 and l = 0.1 give 0, 0.2, 0.3, 1.
            positions[1] = min(shape.k, 1.0f)
            positions[2] = min(shape.k + shape.l, 1.0f)
            positions[3] = 1.0f
            positions[0] = 0.0f
        }
        return shape
    }

    /**
     * Copies each attribute present in the TypedArray onto the shape, and absent indices leave the
     * field unchanged. Checks run in order and throw IllegalArgumentException at the first invalid
     * value, so fields set before it stay changed. Returns self for chaining.
     */
    open fun applyAttributes(a: TypedArray): AttributeBinder {
        val shape = target as K5.c_2
        if (a.hasValue(3)) {
            shape.n = a.getBoolean(3, shape.n)
        }
        if (a.hasValue(0)) {
            shape.o = a.getBoolean(0, shape.o)
        }
        if (a.hasValue(1)) {
            // The float is clamped to [0, 1], scaled to 0..255 and written as the top byte of e,
            // keeping its low 24 bits: 0.5 gives 127, so e becomes 0x7F000000 plus its old RGB.
            val shadowAlpha = 0.3f
            val alpha = (min(1.0f, max(0.0f, a.getFloat(1, shadowAlpha))) * 255.0f).toInt()
            shape.e = alpha shl 24 or (shape.e and 0xffffff)
        }
        if (a.hasValue(11)) {
            // Same alpha replacement for d, with a default of 1.0 instead of 0.3.
            val shadowAlpha = 1.0f
            val alpha = (min(1.0f, max(0.0f, a.getFloat(11, shadowAlpha))) * 255.0f).toInt()
            shape.d = alpha shl 24 or (shape.d and 0xffffff)
        }
        if (a.hasValue(7)) {
            val duration = a.getInt(
                7,
                shape.s.toInt()
            ).toLong()
            require(duration >= 0) { "Given a negative duration: $duration" }
            shape.s = duration
        }
        if (a.hasValue(14)) {
            shape.q = a.getInt(14, shape.q)
        }
        if (a.hasValue(15)) {
            val delay = a.getInt(
                15,
                shape.t.toInt()
            ).toLong()
            require(delay >= 0) { "Given a negative repeat delay: $delay" }
            shape.t = delay
        }
        if (a.hasValue(16)) {
            shape.r = a.getInt(16, shape.r)
        }
        if (a.hasValue(5)) {
            val kindValue =
                a.getInt(5, shape.c)
            // Values outside 0 to 3 fall back to 0.
            shape.c = when (kindValue) {
                1 -> 1
                2 -> 2
                3 -> 3
                0 -> 0
                else -> 0
            }
        }
        if (a.hasValue(17)) {
            // Only 0 and 1 are kept, and anything else becomes 0.
            shape.f = when (a.getInt(17, shape.f)) {
                0 -> 0
                1 -> 1
                else -> 0
            }
        }
        if (a.hasValue(6)) {
            val dropoff =
                a.getFloat(6, shape.l)
            if (dropoff < 0.0f) {
                throw IllegalArgumentException("Given invalid dropoff value: $dropoff")
            }
            shape.l = dropoff
        }
        if (a.hasValue(9)) {
            val width = a.getDimensionPixelSize(
                9,
                shape.g
            )
            require(width >= 0) { "Given invalid width: $width" }
            shape.g = width
        }
        if (a.hasValue(8)) {
            val height = a.getDimensionPixelSize(
                8,
                shape.h
            )
            require(height >= 0) { "Given invalid height: $height" }
            shape.h = height
        }
        if (a.hasValue(13)) {
            val intensity = a.getFloat(13, shape.k)
            if (intensity < 0.0f) {
                throw IllegalArgumentException("Given invalid intensity value: $intensity")
            }
            shape.k = intensity
        }
        if (a.hasValue(19)) {
            val widthRatio = a.getFloat(19, shape.i)
            if (widthRatio < 0.0f) {
                throw IllegalArgumentException("Given invalid width ratio: $widthRatio")
            }
            shape.i = widthRatio
        }
        if (a.hasValue(10)) {
            val heightRatio = a.getFloat(10, shape.j)
            if (heightRatio < 0.0f) {
                throw IllegalArgumentException("Given invalid height ratio: $heightRatio")
            }
            shape.j = heightRatio
        }
        if (a.hasValue(18)) {
            shape.m = a.getFloat(18, shape.m)
        }
        return this.self
    }


    abstract val self: AttributeBinder

    open val owner: S6.d_2
        get() = (target as S6.i0_2).g

    /**
     * Kind 5 prints values=[...] from a list target, or an empty string when the list is empty.
     * Other kinds use the default Object string.
     */
    override fun toString(): String {
        when (kind) {
            5 -> {
                val sb = StringBuilder()
                val values = target as List<*>
                if (!values.isEmpty()) {
                    sb.append("values=")
                    sb.append(values.toTypedArray().contentToString())
                }
                return sb.toString()
            }

            else -> return super.toString()
        }
    }


    /**
     * zza, zzb, zzd and owner return store fields directly, without the S6.i0_2 calls that the
     * other store accessors make.
     */
    override fun zza(): Context {
        return (target as S6.i0_2).a
    }

    override fun zzb(): y6.a_2 {
        return (target as S6.i0_2).t
    }

    override fun zzd(): W7.b_2 {
        return (target as S6.i0_2).f
    }

    /**
     * Fetches field j the same way as zzl, then calls its C().
     */
    open fun clearStore() {
        val l = (target as S6.i0_2).j
        S6.i0_2.d(l)
        l.C()
    }

}
