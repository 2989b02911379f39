/*
 * Gathers static helpers for several layers: typefaces built through temporary files plus a
 * weight-and-style scorer, a TLS session summary, argument checks, WorkManager database
 * relocation, a perspective-sampled bit grid, and composable order and map screens. Map renderer
 * setup runs initializeRenderer → loadRendererCreator → createMapsCreator → loadRendererContext.
 * These share the static caches mapsContext, mapsCreator, rendererInitialized and rendererType, so
 * the first successful pass decides the module and creator for the rest of the process.
 * isTraceEnabled keeps its own reflective cache in traceTagApp and isTagEnabledMethod. Each
 * function taking a changed argument folds per-argument change bits into dirty, skips its body
 * when every argument reports unchanged, otherwise draws, and then stores a lambda in the scope
 * returned by s().
 */
package app.util

import app.nav.v_3
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.os.Trace

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.LocalContext

import com.quanebex.core.model.api.BaseRequest
import com.quanebex.core.model.location.Target
import com.quanebex.core.model.orders.Day
import com.quanebex.gasable.R
import com.google.android.gms.maps.model.LatLng

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

import kotlin.coroutines.EmptyCoroutineContext

import t6.C_2

import G.t
import T.a
import T.f
import T.n
import T.p
import W.H
import W.M
import W.O
import W.S
import W.T
import W.U
import W.c
import W.c0
import W.d
import W.f
import W.g
import W.i
import W.l
import W.q
import W.r
import W.s
import W.x
import W.y

/**
 * Subclasses finish this type by implementing the two abstract typeface factories. The companion
 * object holds static helpers whose caches are mutable static fields visible to every caller in
 * the process.
 */
abstract class AppUtils {

    init {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * The font goes through a temporary file from O6.d_2.D and the typeface is built from that
     * file's path. Returns null when no file is available, when O6.d_2.w reports false, or when a
     * RuntimeException is raised. The finally block asks for the file's deletion on every exit
     * once the file exists, including the successful one. The typeface is built before that
     * deletion runs.
     */
    open fun createTypefaceFromStream(context: Context, inputStream: InputStream): Typeface? {
        val tmpFont = O6.d_2.D(context) ?: return null
        try {
            if (!O6.d_2.w(tmpFont, inputStream)) {
                return null
            }
            return Typeface.createFromFile(tmpFont.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tmpFont.delete()
        }
    }

    /**
     * Uses the same temporary-file route as createTypefaceFromStream, except that the file is
     * filled from the resource id through O6.d_2.v. A false result from O6.d_2.v gives null, and
     * the file is still deleted.
     */
    open fun createTypefaceFromResource(context: Context, resources: Resources, id: Int, path: String?, style: Int): Typeface? {
        val tmpFont = O6.d_2.D(context) ?: return null
        try {
            return if (O6.d_2.v(tmpFont, resources, id)) Typeface.createFromFile(tmpFont.path) else null
        } catch (e: RuntimeException) {
            return null
        } finally {
            tmpFont.delete()
        }
    }

    // Scores each font by its distance from the requested weight and style; the lowest score wins.
    open fun matchFontWeight(fonts: Array<B1.k_2>, desiredFontWeight: Int): B1.k_2? {
        // Bit 0 of desiredFontWeight chooses the target weight: clear gives 400 and set gives 700.
        // For example, 0 asks for 400 upright, and 3 asks for 700 italic.
        val targetWeight = if ((desiredFontWeight and 1) == 0) 400 else 700
        // Bit 1 requests italic, independently of bit 0.
        val wantItalic = (desiredFontWeight and 2) != 0
        var best: B1.k_2? = null
        var bestDistance = Int.MAX_VALUE
        for (candidate in fonts) {
            // The weight gap is doubled, so an italic mismatch (worth 1) only separates candidates
            // whose weight gaps are equal. Example: for a 700 italic target, 600 italic scores 200
            // and 800 upright scores 201, so the italic face wins. A 400 upright face would score
            // 601.
            val distance = Math.abs(candidate.c - targetWeight) * 2 + (if (candidate.d == wantItalic) 0 else 1)
            // The comparison is strict, so among tied scores the earliest font in the array is
            // kept. An empty array leaves best as null, and null is returned.
            if (best == null || bestDistance > distance) {
                best = candidate
                bestDistance = distance
            }
        }
        return best
    }

    abstract fun createTypefaceFromFamily(context: Context, family: u1.f_2, resources: Resources, style: Int): Typeface?

    abstract fun createTypefaceFromVariations(context: Context, variations: Array<B1.k_2>, style: Int): Typeface?

    companion object {
        // initializeRenderer sets this once its two delegates are stored. Every later call then
        // skips the whole setup block and returns 0.
        @JvmField
        var rendererInitialized: Boolean = false

        // Starts at 1 and changes to 2 only when initializeRenderer reads 2 from the creator. No
        // shown code sets it back.
        @JvmField
        var rendererType: Int = 1

        const val SUCCESS: Int = 0

        // isTraceEnabled reads this reflectively from Trace.TRACE_TAG_APP and then reuses it on
        // each call.
        @JvmField
        var traceTagApp: Long = 0L

        // While this stays null, isTraceEnabled tries Trace.isEnabled first. After the reflective
        // lookup fills it, later calls go straight to the reflective route.
        @JvmField
        var isTagEnabledMethod: Method? = null

        // Holds the context chosen by loadRendererContext. Once it is non-null it is returned for
        // any renderer argument. A null result is stored as null, so the lookup runs again on the
        // next call.
        @JvmField
        var mapsContext: Context? = null

        // Set by loadRendererCreator before any transaction, so it stays cached even when a later
        // step in that method throws. Once set, the availability check is not repeated.
        @JvmField
        var mapsCreator: O6.e_2? = null

        @JvmField
        var helperInstance: P6.b_2? = null

        @JvmField
        var cachedInteger: Int? = null

        @JvmField
        var scaleFactor: Float = 1.0f

        // Builds an La.x_2 from a finished session, holding the TLS version, cipher suite, local
        // certificates and a lambda for the peer certificates. The two null cipher suite names and
        // a protocol of "NONE" are rejected with IOException. A missing cipher suite or protocol
        // raises IllegalStateException.
        @JvmStatic
        fun handshakeFromSession(session: SSLSession): La.x_2 {
            val cipherSuite = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
            if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") throw IOException("cipherSuite == ${cipherSuite}")

            val suite = La.o_2.b.c(cipherSuite)
            val protocol = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == protocol) throw IOException("tlsVersion == NONE")

            val tlsVersion = La.q_2.d(protocol)
            // An unverified peer produces an empty list instead of an exception. The list is
            // computed here, at call time, and the trailing lambda only returns this captured
            // value.
            val peerCertificates = try {
                val certificates = session.peerCertificates
                if (certificates != null) Ma.i.g(*certificates) else emptyList()
            } catch (e: SSLPeerUnverifiedException) {
                emptyList()
            }

            val localCertificates = session.localCertificates
            return La.x_2(
                tlsVersion, suite,
                if (localCertificates != null) Ma.i.g(*localCertificates) else emptyList()
            ) { peerCertificates }
        }

        // Generic erasure makes this cast unchecked. If collectFormFields yields values that are
        // not RequestBody, the ClassCastException appears only when a caller reads those values,
        // not inside this method.
        @JvmStatic
        fun toMap(request: BaseRequest): Map<String, okhttp3.RequestBody> {
            @Suppress("UNCHECKED_CAST")
            return app.analytics.SharedUtils.collectFormFields(request.javaClass, request) as Map<String, okhttp3.RequestBody>
        }

        @JvmStatic
        fun toLatLng(target: Target): LatLng {
            // LatLng clamps latitude to [-90, 90] and wraps longitude into [-180, 180), so
            // out-of-range values in target are normalised rather than rejected.
            return LatLng(target.latitude, target.longitude)
        }

        @JvmStatic
        fun triggerName(tableName: String, triggerType: String): String {
            // The backticks make the name a quoted SQL identifier. For tableName "orders" and
            // triggerType "INSERT", the result is `room_table_modification_trigger_orders_INSERT`
            // with the backticks included.
            return "`room_table_modification_trigger_${tableName}_${triggerType}`"
        }

        // Runs the one-time delegate setup under the companion's lock, so two threads cannot both
        // run it. When loadRendererCreator throws q6.g_2, the status it carries is returned.
        // Otherwise the result is 0, and so is every call after the first success.
        @JvmStatic
        @Synchronized
        fun initializeRenderer(context: Context): Int {
            C_2.k(context, "Context is null")
            "preferredRenderer: ".plus("null")
            if (!rendererInitialized) {
                val rendererCreator: O6.e_2
                try {
                    rendererCreator = loadRendererCreator(context)
                } catch (e: q6.g_2) {
                    return e.a
                }

                // A RemoteException while fetching the two delegates is rethrown inside A7.h_2. In
                // that case rendererInitialized stays false, so the next call starts over.
                try {
                    val cameraDelegate = rendererCreator.J()
                    C_2.j(cameraDelegate)
                    Va.m_2.a_4 = cameraDelegate
                    val descriptorDelegate = rendererCreator.M()
                    // The descriptor delegate is stored only when SharedUtils has none yet. The
                    // camera delegate in Va.m_2.a_4 is overwritten on every pass that reaches this
                    // block.
                    if (app.analytics.SharedUtils.bitmapDescriptorFactory == null) {
                        C_2.k(descriptorDelegate, "delegate must not be null")
                        app.analytics.SharedUtils.bitmapDescriptorFactory = descriptorDelegate
                    }
                } catch (e: RemoteException) {
                    throw A7.h_2(e)
                }

                // This flag is set before the transactions below, so a failure in them does not
                // cause the setup to run again.
                rendererInitialized = true

                // Reads an int through transaction 9, then sends the wrapped context and a
                // trailing 0 through transaction 10. A RemoteException in either is swallowed, and
                // rendererType then keeps whatever value it already had.
                try {
                    val parcel = rendererCreator.D(9, rendererCreator.E())
                    val type = parcel.readInt()
                    parcel.recycle()
                    // Any reply other than 2 leaves rendererType unchanged, which is 1 unless an
                    // earlier pass changed it.
                    if (type == 2) rendererType = 2

                    val wrappedContext = B6.d_2(context)
                    val parcel2 = rendererCreator.E()
                    J6.f_2.d(parcel2, wrappedContext)
                    parcel2.writeInt(0)
                    rendererCreator.I(10, parcel2)

                } catch (e: RemoteException) {
                }
                val loadedType = rendererType
                "loadedRenderer: ".plus(if (loadedType != 1) (if (loadedType != 2) "null" else "LATEST") else "LEGACY")
            }
            return 0
        }

        // Asks Trace.isEnabled when that method exists. If the call raises NoSuchMethodError or
        // NoClassDefFoundError, it falls back to Trace.isTagEnabled through reflection, using the
        // TRACE_TAG_APP value.
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            var enabled = false
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
            } catch (e: NoClassDefFoundError) {
            }

            // The field and the method are looked up together on the first fallback only. An
            // exception from either lookup, other than InvocationTargetException, is swallowed and
            // the method returns false.
            try {
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java
                        .getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                enabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (exception: Exception) {
                // Exceptions thrown inside isTagEnabled itself are unwrapped. A RuntimeException
                // cause is rethrown as it is, and any other cause, null included, is wrapped in a
                // new RuntimeException.
                if (exception is InvocationTargetException) {
                    val cause = exception.cause
                    if (cause is RuntimeException) throw cause
                    throw RuntimeException(cause)
                }
            }

            return enabled
        }

        @JvmStatic
        fun isUserUnlocked(context: Context): Boolean {
            // Below API 24 the user is reported as unlocked without any check. From API 24 on, the
            // answer comes from A1.o_2.a(context).
            return if (Build.VERSION.SDK_INT >= 24) {
                A1.o_2.a(context)
            } else {
                true
            }
        }

        // Moves the WorkManager database and its extra files to their new location.
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val oldDb = context.getDatabasePath("androidx.work.workdb")
            val sdkInt = Build.VERSION.SDK_INT
            // Nothing moves below API 23 or when the old database file is absent. In that case the
            // companion files are also left where they are, even if they exist.
            if (sdkInt >= 23 && oldDb.exists()) {
                androidx.work.A_2.a()

                // Each suffix in N2.o_2.a is applied to both paths: old path plus suffix maps to
                // target path plus suffix. The database file itself is then added as the final
                // pair. The target directory comes from N2.a_2.a.a(context).
                val pathsMap: Map<File, File> = if (sdkInt >= 23) {
                    val sourceDb = context.getDatabasePath("androidx.work.workdb")
                    val targetDb = if (sdkInt < 23) {
                        context.getDatabasePath("androidx.work.workdb")
                    } else {
                        File(N2.a_2.a.a(context), "androidx.work.workdb")
                    }
                    N2.o_2.a.associate { suffix ->
                        File(sourceDb.path + suffix) to File(targetDb.path + suffix)
                    } + Pair(sourceDb, targetDb)
                } else {
                    emptyMap()
                }

                // Only files that exist at the source are moved, one pair at a time, in the map's
                // iteration order. Whether an existing target is replaced depends on File.renameTo
                // on the device.
                for ((originalFile, backupFile) in pathsMap) {
                    if (originalFile.exists()) {
                        if (backupFile.exists()) androidx.work.A_2.a()
                        originalFile.renameTo(backupFile)
                        androidx.work.A_2.a()
                    }
                }
            }
        }

        @JvmStatic
        fun createOptions(optionsBuilder: (app.nav.T_2) -> Unit): app.nav.S_2 {
            val builder = app.nav.T_2()
            optionsBuilder.invoke(builder)

            val singleTop = builder.b
            val options = builder.a
            options.a = singleTop
            options.b = builder.c
            val popUpTo = builder.d
            val inclusive = builder.e
            options.c = popUpTo
            options.d = false
            options.e = inclusive

            return app.nav.S_2(
                options.a,
                options.b,
                options.c,
                options.d,
                options.e,
                options.f,
                options.g,
                options.h,
                options.i
            )
        }

        @JvmStatic
        fun requireNonEmpty(arg: String, name: String) {
            // Throws IllegalArgumentException that names the argument when arg has length 0.
            // Whitespace-only strings pass.
            kotlin.require(arg.length > 0) { "Argument '$name' cannot be empty" }
        }

        // Nulls are checked before emptiness. A container holding a null raises
        // NullPointerException on the first null reached. An empty container passes the loop and
        // then raises IllegalArgumentException from require.
        @JvmStatic
        fun requireNonEmptyRequests(container: n5.x_2) {
            for (element in container) {
                if (element == null) throw NullPointerException("Container 'requests' cannot contain null values")
            }
            kotlin.require(container.isNotEmpty()) { "Container 'requests' cannot be empty" }
        }

        @JvmStatic
        fun requireNonEmptyString(s: String?, name: String) {
            // null and zero-length strings both raise IllegalArgumentException with the same
            // message.
            kotlin.require(s != null && s.length > 0) { "Argument '$name' cannot be null or empty" }
        }

        // Reads the context from the composition and remembers a saveable app.nav.O_2 keyed on a
        // copy of templates. Each template is then added to the controller's v_3. The add loop
        // runs on every call, not only when the controller is first created.
        @JvmStatic
        fun createMapView(templates: Array<m2.e0_2>, composer: W.o_2): app.nav.O_2 {
            val composerImpl = composer as W.s_2
            val context = composerImpl.l(LocalContext) as Context
            // copyOf gives a separate array, so the remembered keys do not follow later writes to
            // the caller's templates array.
            val inputs = templates.copyOf()
            val restore = W.G_2(context, 12)
            val saver = com.google.android.gms.internal.measurement.I1_2(13, o2.p_2.i, restore)
            val contextChanged = composerImpl.i(context)
            var factory = composerImpl.H()
            // The factory is rebuilt and stored when the context differs from the one seen before,
            // or when nothing has been remembered yet at this slot.
            if (contextChanged || factory == W.n_2.a) {
                factory = S.b_2(context, 27)
                composerImpl.c0(factory)
            }
            val controller = app.analytics.SharedUtils.rememberSaveable(inputs as Array<Any?>, saver, null, factory as Function0<*>, composerImpl, 0, 4) as app.nav.O_2
            for (template in templates) {
                controller.v_3.a(template)
            }
            return controller
        }

        // Builds a new a9.b_2(i, j) one row at a time: it lays out sample points, maps them
        // through transform, pulls edge points back in, then reads image. bits.j(column, row) is
        // called wherever image.c returns true for the mapped point. Non-positive i or j, a point
        // more than one pixel outside image, or an ArrayIndexOutOfBoundsException from image.c all
        // raise U8.i.a().
        @JvmStatic
        fun rasterizeTransform(image: a9.b_2, i: Int, j: Int, transform: a9.h_2): a9.b_2 {
            if (i <= 0 || j <= 0) throw U8.i.a()

            val bits = a9.b_2(i, j)
            val pointCount = i * 2
            // Holds interleaved pairs: index 2k is column k's x and index 2k+1 is its y, so the
            // array length is twice i.
            val polyline = FloatArray(pointCount)
            for (row in 0 until j) {
                val rowCenter = row + 0.5f
                var index = 0
                while (index < pointCount) {
                    // Samples are taken at pixel centres. For i = 3 on row 0, the points are (0.5,
                    // 0.5), (1.5, 0.5) and (2.5, 0.5).
                    polyline[index] = (index / 2).toFloat() + 0.5f
                    polyline[index + 1] = rowCenter
                    index += 2
                }

                // Map the sample points through the perspective transform.
                val lastIndex = pointCount - 1
                index = 0
                while (index < lastIndex) {
                    val px = polyline[index]
                    val py = polyline[index + 1]
                    // Homogeneous divide: each point becomes (a·x + d·y + g, b·x + e·y + h)
                    // divided by (c·x + f·y + i). A zero denominator yields an infinite or NaN
                    // coordinate. NaN truncates to 0, and the infinities fail the range check
                    // below.
                    val denominator = transform.c * px + transform.f * py + transform.i
                    polyline[index] = (transform.a * px + transform.d * py + transform.g) / denominator
                    polyline[index + 1] = (transform.b * px + transform.e * py + transform.h) / denominator
                    index += 2
                }

                // Pull points lying just outside the image back onto its edge, from both ends.
                val width = image.a
                val height = image.b
                var nudged = true
                index = 0
                // The forward scan stops at the first point that needs no clamping, so only a
                // leading run of points is adjusted. Truncation toward zero means x = -0.7 becomes
                // 0 and passes untouched, while x = -1.2 truncates to -1 and is set to 0. With
                // width 100, x = 100.3 truncates to 100 and becomes 99.
                while (index < lastIndex && nudged) {
                    val fx = polyline[index].toInt()
                    val fy = polyline[index + 1].toInt()
                    if (fx < -1 || fx > width || fy < -1 || fy > height) throw U8.i.a()
                    nudged = false
                    if (fx == -1) {
                        polyline[index] = 0.0f
                        nudged = true
                    } else if (fx == width) {
                        polyline[index] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (fy == -1) {
                        polyline[index + 1] = 0.0f
                        nudged = true
                    } else if (fy == height) {
                        polyline[index + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    index += 2
                }
                // The same clamping runs from the last point backward, covering the trailing run.
                // Points between the two runs are never range-checked.
                nudged = true
                index = pointCount - 2
                while (index >= 0 && nudged) {
                    val fx2 = polyline[index].toInt()
                    val fy2 = polyline[index + 1].toInt()
                    if (fx2 < -1 || fx2 > width || fy2 < -1 || fy2 > height) throw U8.i.a()
                    nudged = false
                    if (fx2 == -1) {
                        polyline[index] = 0.0f
                        nudged = true
                    } else if (fx2 == width) {
                        polyline[index] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (fy2 == -1) {
                        polyline[index + 1] = 0.0f
                        nudged = true
                    } else if (fy2 == height) {
                        polyline[index + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    index -= 2
                }

                // Coordinates are truncated again when read, so a clamped 99.0 reads column 99. An
                // unclamped interior point outside image reaches image.c, and an
                // ArrayIndexOutOfBoundsException from there becomes U8.i.a().
                index = 0
                while (index < pointCount) {
                    try {
                        if (image.c(polyline[index].toInt(), polyline[index + 1].toInt())) {
                            bits.j(index / 2, row)
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        throw U8.i.a()
                    }
                    index += 2
                }
            }
            return bits
        }

        // Runs the migrations, then every collected clean-up; clean-up failures are thrown together at the end.
        @JvmStatic
        suspend fun runAllConcurrently(list: List<*>, errorHandler: R1.x_2) {
            // The list starts empty and is passed inside R1.g_2 to errorHandler.a. The loop below
            // runs whatever entries it holds afterwards, one after another in list order. An
            // exception from errorHandler.a itself propagates before any clean-up runs.
            val cleanUps = ArrayList<suspend () -> Unit>()
            errorHandler.a(R1.g_2(list, cleanUps, null))

            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    // The first failure becomes the exception that is thrown, and each later
                    // failure is attached to it as suppressed. For example, failures A and then B
                    // throw A, with B in A's suppressed list. The loop never stops early.
                    if (cleanUpFailure == null) {
                        cleanUpFailure = exception
                    } else {
                        cleanUpFailure.addSuppressed(exception)
                    }
                }
            }
            if (cleanUpFailure != null) {
                throw cleanUpFailure
            }
        }

        @JvmStatic
        fun checkSdkInitialized() {
            // Throws n5.n_2 whenever the boolean read from n5.m_2.l is false. Nothing is
            // initialised here.
            if (!n5.m_2.l.get()) {
                throw n5.n_2("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
            }
        }

        // Returns the cached creator when there is one. Otherwise it checks availability through
        // q6.i.b and throws q6.g_2 for any non-zero status; initializeRenderer turns that status
        // into its return value. It then builds a creator for renderer 0 and caches it, reads the
        // renderer type through transaction 9, and sends the renderer context and resources
        // through transactions 11 and 6.
        @JvmStatic
        fun loadRendererCreator(context: Context): O6.e_2 {
            C_2.j(context)
            "preferredRenderer: ".plus("null")
            val cached = mapsCreator
            if (cached != null) {
                return cached
            }

            val status = q6.i.b(context, 13400000)
            if (status != 0) {
                throw q6.g_2(status)
            }

            val creator = createMapsCreator(context, 0)
            mapsCreator = creator
            val type = try {
                val parcel = creator!!.D(9, creator.E())
                val readType = parcel.readInt()
                parcel.recycle()
                readType
            } catch (e: RemoteException) {
                throw A7.h_2(e)
            }

            // A type of 2 sends the wrapped renderer context through transaction 11. An
            // UnsatisfiedLinkError there clears the cached context and replaces the creator with
            // one built for renderer 1. Any other type skips this block.
            if (type == 2) {
                try {
                    val currentCreator = mapsCreator!!
                    val rendererContext = loadRendererContext(context, 0)
                    val wrappedContext = B6.d_2(rendererContext)

                    val renderParcel = currentCreator.E()
                    J6.f_2.d(renderParcel, wrappedContext)
                    currentCreator.I(11, renderParcel)

                } catch (e: UnsatisfiedLinkError) {
                    mapsContext = null
                    mapsCreator = createMapsCreator(context, 1)
                } catch (e: RemoteException) {
                    throw A7.h_2(e)
                }
            }

            try {
                val mapCreator = mapsCreator!!
                // After the fallback above, createMapsCreator has already cached the renderer-1
                // context, so this call with 0 returns that same context. The !! throws
                // NullPointerException when no context could be found.
                val rendererContext = loadRendererContext(context, 0)
                val resources = rendererContext!!.resources
                val wrappedResources = B6.d_2(resources)

                val mapParcel = mapCreator.E()
                J6.f_2.d(mapParcel, wrappedResources)
                mapParcel.writeInt(19000000)
                mapCreator.I(6, mapParcel)

            } catch (e: RemoteException) {
                throw A7.h_2(e)
            }

            return mapsCreator!!
        }

        // Picks a module name, loads it through C6.f_2.c and caches the result in mapsContext.
        // Because a cached context returns immediately, the renderer argument only matters until a
        // lookup succeeds.
        @JvmStatic
        fun loadRendererContext(context: Context, renderer: Int): Context? {
            val cachedContext = mapsContext
            if (cachedContext != null) {
                return cachedContext
            }

            var moduleName = "com.google.android.gms.maps_legacy_dynamite"
            val legacyDefaultPresent = try {
                Class.forName("com.google.android.gms.maps.internal.UseLegacyRendererAsDefault")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
            // With the marker class present, renderer 0 skips x.j_2.d and uses -1, which selects
            // maps_dynamite. Otherwise the result of x.j_2.d picks legacy for 0, core for 1 and
            // maps_dynamite for anything else. Without the marker class, renderer 1 keeps the
            // legacy module and every other value selects core.
            if (legacyDefaultPresent) {
                val preference = if (renderer != 0) x.j_2.d(renderer) else -1
                when (preference) {
                    0 -> {
                    }
                    1 -> moduleName = "com.google.android.gms.maps_core_dynamite"
                    else -> moduleName = "com.google.android.gms.maps_dynamite"
                }
            } else if (renderer != 1) {
                moduleName = "com.google.android.gms.maps_core_dynamite"
            }

            var result: Context?
            try {
                // Fallbacks are tried in order: the chosen module, then maps_dynamite unless that
                // was already the choice, then a package context for com.google.android.gms. Only
                // NameNotFoundException from the last step is caught, and it gives null.
                result = C6.f_2.c(context, C6.f_2.b, moduleName).a
            } catch (e: Exception) {
                if (moduleName != "com.google.android.gms.maps_dynamite") {
                    try {
                        result = C6.f_2.c(context, C6.f_2.b, "com.google.android.gms.maps_dynamite").a
                    } catch (e2: Exception) {
                        try {
                            result = context.createPackageContext(
                                "com.google.android.gms",
                                Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY
                            )
                        } catch (e3: PackageManager.NameNotFoundException) {
                            result = null
                        }
                    }
                } else {
                    try {
                        result = context.createPackageContext(
                            "com.google.android.gms",
                            Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY
                        )
                    } catch (e2: PackageManager.NameNotFoundException) {
                        result = null
                    }
                }
            }

            mapsContext = result
            return result
        }

        @JvmStatic
        fun createMapsCreator(context: Context, renderer: Int): O6.e_2? {
            // The !! throws NullPointerException when loadRendererContext found nothing. The class
            // is loaded from that context's class loader, so the instance comes from the chosen
            // module's code.
            val classLoader = loadRendererContext(context, renderer)!!.classLoader
            val instance: Any? = try {
                C_2.j(classLoader)
                val creatorClass = classLoader.loadClass("com.google.android.gms.maps.internal.CreatorImpl")
                try {
                    creatorClass.newInstance()
                } catch (e: InstantiationException) {
                    // Instantiation, access and class-lookup failures are all rethrown as
                    // IllegalStateException with the original cause attached.
                    throw IllegalStateException("Unable to instantiate the dynamic class " + creatorClass.name, e)
                } catch (e: IllegalAccessException) {
                    throw IllegalStateException("Unable to call the default constructor of " + creatorClass.name, e)
                }
            } catch (e: ClassNotFoundException) {
                throw IllegalStateException(
                    "Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl",
                    e
                )
            }
            // A null instance returns null. A non-null instance that is not an IBinder fails this
            // cast with ClassCastException.
            val binder = instance as IBinder? ?: return null
            // queryLocalInterface returns the in-process object when the binder implements that
            // descriptor locally. In that case it is used directly; otherwise a new O6.e_2 is
            // built around the binder and descriptor.
            val localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator")
            return if (localInterface is O6.e_2) {
                localInterface
            } else {
                O6.e_2(binder, "com.google.android.gms.maps.internal.ICreator", 4)
            }
        }

        @JvmStatic
        fun createComponent(
            localDataSource: String?,
            remoteDataSource: String?
        ): U7.b_2 {
            // The two sources go into E8.a_2 unchanged, nulls included. That factory is then
            // wrapped as G8.k_2 with 8 and set as the builder's f before b() is called.
            val factory = E8.a_2(localDataSource, remoteDataSource)

            val builder = U7.b_2.b(E8.a_2::class.java)
            builder.e = 1

            builder.f = G8.k_2(factory, 8)
            return builder.b()
        }

        // Only the no-argument constructor is used. A missing constructor, an abstract class or an
        // inaccessible constructor becomes a RuntimeException naming the class. An exception
        // thrown by the constructor itself arrives as InvocationTargetException, which is not
        // caught here.
        @JvmStatic
        fun <VM : androidx.lifecycle.t0_2> createViewModel(viewModelClass: Class<VM>): VM {
            return try {
                viewModelClass.getDeclaredConstructor().newInstance()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $viewModelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $viewModelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $viewModelClass", e)
            }
        }

        @JvmStatic
        fun intsEqual(i: Int, i2: Int): Boolean {
            return i == i2
        }

        @JvmStatic
        fun createDependencyComponent(name: String?, applicationName: D5.e_2): U7.b_2 {
            // Same builder setup as createComponent, plus U7.j_2.c(Context::class.java) added
            // through a(). f is E8.d_2 built from 0, name and applicationName.
            val builder = U7.b_2.b(E8.a_2::class.java)
            builder.e = 1
            builder.a(U7.j_2.c(Context::class.java))

            builder.f = E8.d_2(0, name, applicationName)
            return builder.b()
        }

        @JvmStatic
        fun DayChip(
            day: String,
            selected: () -> Boolean,
            onSelect: () -> Unit,
            composer: W.o_2,
            changed: Int
        ) {
            val composerImpl = composer as W.s_2
            composerImpl.U(-1323314407)
            // Each parameter owns a bit group in changed and dirty: day uses bits 1-2 (mask 6),
            // selected bits 4-5 (0x30) and onSelect bits 7-8 (0x180). When the caller left a group
            // at 0, the composer is asked, and a true answer stores 4/32/256 while a false one
            // stores 2/16/128. Example: changed 0 and three false answers give dirty 2|16|128 =
            // 146. Since 146 and 0x93 is 146, the body is skipped when y() is true. Bit 0 must
            // also be clear.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(day)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.i(selected)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.i(onSelect)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.y()) {
                composerImpl.M()
            } else {
                // selected is invoked only when the body runs. Each color read sits between its
                // own S key and q(false), so the two branches use separate keys.
                val isSelected = selected.invoke()
                val chipColor: Long
                if (isSelected) {
                    composerImpl.S(-1352657048)
                    chipColor = (composerImpl.l(T.v_2.a) as T.t_2).f
                    composerImpl.q(false)
                } else {
                    composerImpl.S(-1352655482)
                    chipColor = (composerImpl.l(T.v_2.a) as T.t_2).p
                    composerImpl.q(false)
                }

                // dirty shr 6 and 0xe moves onSelect's group from bits 7-8 down to bits 1-2,
                // matching its place as the first argument. The content lambda captures day and
                // the already-read isSelected.
                T.x1_2.b(
                    onSelect, null, false, J.g_2.a(8), chipColor, 0L, 0.0f, null, null,
                    e0.e_2.e(-1913139218, b4.n_2(1, day, isSelected), composerImpl),
                    composerImpl, dirty shr 6 and 0xe, 998
                )
            }
            // Runs whether the body was drawn or skipped. scope.d receives a J4.d_2 built from the
            // same three arguments and the caller's original changed.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = J4.d_2(day, selected, onSelect, changed, 1)
            }
        }


        @JvmStatic
        fun TimeChip(time: String, onClick: () -> Unit, composer: W.o_2, changed: Int) {
            val composerImpl = composer as W.s_2
            composerImpl.U(1953533466)
            // There are two groups: time uses mask 6 and onClick uses 0x30. The skip test (dirty
            // and 0x13) == 18 holds only when both report unchanged (2 + 16) and bit 0 is clear.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(time)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.y()) {
                composerImpl.M()
            } else {
                val backgroundColor = (composerImpl.l(T.v_2.a) as T.t_2).p
                val padding = 16f

                // dirty shl 3 and 0x380 lifts onClick's group from bits 4-5 to bits 7-8, and 0xc06
                // adds fixed bits. Padding is 16 on all four sides.
                C6.h_2.i(
                    null, 0.0f, backgroundColor, D.k0_2(padding, padding, padding, padding), null, 8, null, null,
                    false, false, true, null, onClick,
                    e0.e_2.e(-140620197, U4.e_2(time, 1), composerImpl),
                    composerImpl, 196608, dirty shl 3 and 0x380 or 0xc06, 3027
                )
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = W3.c_2(changed, 1, time, onClick)
            }
        }


        @JvmStatic
        fun AmountButton(label: String?, buyBoxData: Double, onAmountSelected: () -> Unit, composer: W.o_2, changed: Int) {
            val composerImpl = composer as W.s_2
            composerImpl.U(885899957)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(label)) 4 else 2) or changed else changed
            // buyBoxData is a Double, so its change check goes through c() rather than i().
            // Skipping needs 146, meaning all three groups unchanged, as in DayChip.
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.c(buyBoxData)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.i(onAmountSelected)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.y()) {
                composerImpl.M()
            } else {
                val backgroundColor = (composerImpl.l(T.v_2.a) as T.t_2).a
                val padding = 16f

                // dirty and 0x380 keeps onAmountSelected's group at bits 7-8, unshifted. The
                // background comes from theme field a, where TimeChip uses p.
                C6.h_2.i(
                    null, 0.0f, backgroundColor, D.k0_2(padding, padding, padding, padding), null, 8, null, null,
                    false, false, false, null, onAmountSelected,
                    e0.e_2.e(-2053014218, d4.s_2(buyBoxData, label, 1), composerImpl),
                    composerImpl, 196608, dirty and 0x380 or 0xc00, 4051
                )
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = d4.p_2(label, buyBoxData, onAmountSelected, changed)
            }
        }


        @JvmStatic
        fun PriceTimeButton(
            currency: String,
            price: Double,
            time: String,
            onClick: () -> Unit,
            composer: W.o_2,
            changed: Int
        ) {
            val composerImpl = composer as W.s_2
            composerImpl.U(-996587106)
            // There are four groups, for currency, price, time and onClick. The skip value 1170 is
            // 2 + 16 + 128 + 1024, one unchanged marker per group.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(currency)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.c(price)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.g(time)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.i(onClick)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composerImpl.y()) {
                composerImpl.M()
            } else {
                val backgroundColor = (composerImpl.l(T.v_2.a) as T.t_2).p
                val padding = 16f

                // dirty shr 3 and 0x380 moves onClick's group from bits 10-11 down to bits 7-8.
                // The content lambda receives time, price and currency in that order.
                C6.h_2.i(
                    null, 0.0f, backgroundColor, D.k0_2(padding, padding, padding, padding), null, 8, null, null,
                    false, false, false, null, onClick,
                    e0.e_2.e(1093334973, d4.t_2(time, price, currency), composerImpl),
                    composerImpl, 196608, dirty shr 3 and 0x380 or 0xc00, 4051
                )
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = app.marketplace.ordertime.CardLambda(currency, price, time, onClick, changed)
            }
        }


        @JvmStatic
        fun MapScreen(
            mapState: l5.b_2,
            showLoading: () -> Boolean,
            locationEnabled: () -> Boolean,
            onClose: () -> Unit,
            onRequestLocation: () -> Unit,
            onSearchLocation: () -> Unit,
            onUpdate: (Any?) -> Unit,
            composer: W.o_2,
            changed: Int
        ) {
            val composerImpl = composer as W.s_2
            composerImpl.U(-667766489)
            // Bit 3 of changed chooses how mapState is compared: clear uses g() and set uses i().
            // This happens only when mapState's group was left at 0.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.g(mapState) else composerImpl.i(mapState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.i(showLoading)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.i(locationEnabled)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.i(onClose)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.i(onRequestLocation)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.i(onSearchLocation)) 131072 else 65536)
            if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.i(onUpdate)) 1048576 else 524288)
            // 599186 is 0x92492: seven groups, each at its unchanged value, with bit 0 clear.
            if ((dirty and 0x92493) == 599186 && composerImpl.y()) {
                composerImpl.M()
            } else {
                val padding = 0f
                val containerColor = q0.u_2.d

                // dirty shl 15 and 0x380000 moves showLoading's group from bits 4-5 to bits 19-20,
                // matching its seventh position. The map content lambda gets mapState, onUpdate,
                // locationEnabled and onRequestLocation. The top lambda gets onClose and
                // onSearchLocation.
                Va.e_2.l(
                    androidx.compose.foundation.layout.a_2.l(j0.o_2.a, padding, 0.0f, 2), padding, false,
                    containerColor, null, null, showLoading, null, null,
                    e0.e_2.e(1223278133, c4.e_2(onClose, onSearchLocation, 0), composerImpl),
                    e0.e_2.e(290003059, N3.c_2(mapState, onUpdate, locationEnabled, onRequestLocation, 4), composerImpl),
                    composerImpl, dirty shl 15 and 0x380000 or 0x30000c36, 6, 436
                )
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = W4.c_2(
                    mapState, showLoading, locationEnabled, onClose, onRequestLocation, onSearchLocation,
                    onUpdate, changed, 2
                )
            }
        }


        @JvmStatic
        fun OrderDetailsScreen(
            isLoading: () -> Boolean,
            currency: String,
            supportFastDelivery: () -> Boolean,
            supportRecurringOrder: () -> Boolean,
            fastDeliveryPrice: () -> Any?,
            nightShiftPrice: () -> Any?,
            timeSlots: () -> Any?,
            days: h0.t_2,
            selectedDay: () -> Day?,
            uiEvents: (Any?) -> Unit,
            composer: W.o_2,
            changed: Int
        ) {
            val composerImpl = composer as W.s_2
            composerImpl.U(-909880163)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(isLoading)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.g(currency)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.i(supportFastDelivery)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.i(supportRecurringOrder)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.i(fastDeliveryPrice)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.i(nightShiftPrice)) 131072 else 65536)
            if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.i(timeSlots)) 1048576 else 524288)
            if ((changed and 0xc00000) == 0) dirty = dirty or (if (composerImpl.i(days)) 8388608 else 4194304)
            if ((changed and 0x6000000) == 0) dirty = dirty or (if (composerImpl.i(selectedDay)) 67108864 else 33554432)
            if ((changed and 0x30000000) == 0) dirty = dirty or (if (composerImpl.i(uiEvents)) 536870912 else 268435456)
            // 306783378 is 0x12492492: ten groups unchanged, with bit 0 clear.
            if ((dirty and 0x12492493) == 306783378 && composerImpl.y()) {
                composerImpl.M()
            } else {
                // selectedDay is invoked once per drawn composition. The same Day value, possibly
                // null, is then captured by both content lambdas.
                val currentDay = selectedDay.invoke()
                val containerColor = (composerImpl.l(T.v_2.a) as T.t_2).n

                // dirty shl 18 and 0x380000 moves isLoading's group from bits 1-2 to bits 19-20,
                // matching its seventh position in Va.e_2.l.
                Va.e_2.l(
                    androidx.compose.foundation.layout.a_2.j(j0.o_2.a, 8f), 0.0f, false, containerColor, null,
                    null, isLoading, null, null,
                    e0.e_2.e(644040015, app.marketplace.ordertime.TimeSlotContent(currentDay, uiEvents, 1), composerImpl),
                    e0.e_2.e(
                        750251729,
                        a4.f_2(
                            days, currentDay, uiEvents, currency, nightShiftPrice, timeSlots,
                            supportRecurringOrder, supportFastDelivery, fastDeliveryPrice
                        ),
                        composerImpl
                    ),
                    composerImpl, dirty shl 18 and 0x380000 or 0x30000006, 6, 438
                )
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = app.marketplace.ordertime.ToolbarLambda(
                    isLoading, currency, supportFastDelivery, supportRecurringOrder, fastDeliveryPrice,
                    nightShiftPrice, timeSlots, days, selectedDay, uiEvents, changed
                )
            }
        }


        @JvmStatic
        fun OrderTabsScreen(
            orderTab: String,
            cartOrder: () -> Any?,
            navController: m2.v_2,
            composer: W.o_2,
            changed: Int
        ) {
            val composerImpl = composer as W.s_2
            composerImpl.U(-1483433649)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(orderTab)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.i(cartOrder)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.i(navController)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.y()) {
                composerImpl.M()
            } else {
                composerImpl.S(-571650619)
                composerImpl.q(false)
                // The context passes through N2.s_2.B and is then cast. A result that is not an
                // AppCompatActivity throws ClassCastException during composition.
                val activity = N2.s_2.B(composerImpl.l(LocalContext) as Context) as AppCompatActivity
                composerImpl.T(1729797275)
                // An activity implementing androidx.lifecycle.r supplies its own creation extras.
                // Otherwise f2.a_2.b is used.
                val extras = if (activity is androidx.lifecycle.r) activity.defaultViewModelCreationExtras else f2.a_2.b
                val createdViewModel = o5.m_2.W(r4.r::class, activity, extras, composerImpl)
                composerImpl.q(false)
                val viewModel = createdViewModel as r4.r

                composerImpl.S(-982943993)
                val empty = W.n_2.a
                var rememberedFlag = composerImpl.H()
                // Created with true only on the first composition at this slot and kept
                // afterwards. It later goes to ResumeObserver through an unchecked cast to
                // MutableState<Boolean>.
                if (rememberedFlag == empty) {
                    rememberedFlag = W.e_2.B(true)
                    composerImpl.c0(rememberedFlag)
                }
                val firstLaunch = rememberedFlag as W.f0

                var rememberedStoredFlag = U.K_2.g(composerImpl, false, -982942222)
                // Read once from userStorage on first composition; throws
                // UninitializedPropertyAccessException while UserStorage.userStorage is not set.
                if (rememberedStoredFlag == empty) {
                    val userStorage = app.storage.UserStorage.userStorage
                        ?: throw UninitializedPropertyAccessException("lateinit property userStorage has not been initialized")
                    rememberedStoredFlag = userStorage.isLoggedIn()
                    composerImpl.c0(rememberedStoredFlag)
                }
                val storedFlag = rememberedStoredFlag as Boolean
                composerImpl.q(false)

                val rememberedScope = composerImpl.H()
                // Uses the remembered W.B_2 when present, otherwise one built from
                // EmptyCoroutineContext. Its a is the scope the tab-selection handler launches on.
                val coroutineScope = (
                    if (rememberedScope == empty) {
                        b.b_2.o(W.O_2.f(EmptyCoroutineContext, composerImpl), composerImpl)
                    } else {
                        rememberedScope
                    }
                    as W.B_2).a

                // The three pages are rebuilt on every drawn composition. Page 0 gets cartOrder,
                // and pages 1 and 2 get r4.k_2 with selectors 0 and 1.
                val pages = listOf(
                    r4.a_2(e0.e_2.e(-2015739947, C4.r(viewModel, cartOrder, navController), composerImpl)),
                    r4.a_2(e0.e_2.e(-936197900, r4.k_2(0, navController, viewModel), composerImpl)),
                    r4.a_2(e0.e_2.e(143344147, r4.k_2(1, navController, viewModel), composerImpl))
                )

                composerImpl.S(-982915039)
                var rememberedTab = composerImpl.H()
                // The starting tab is set from orderTab on first composition only: "history" gives
                // 2, "recurring" gives 1, and any other value gives 0. Because it is remembered, a
                // later change to orderTab does not move the pager.
                if (rememberedTab == empty) {
                    rememberedTab = W.e_2.z(
                        when (orderTab) {
                            "history" -> 2
                            "recurring" -> 1
                            else -> 0
                        }
                    )
                    composerImpl.c0(rememberedTab)
                }
                val defaultPage = rememberedTab as W.l0_2
                composerImpl.q(false)

                val initialPage = defaultPage.f()
                composerImpl.S(-982903725)
                val pagesChanged = composerImpl.g(pages)
                var rememberedPageCount = composerImpl.H()
                // The page-count lambda is rebuilt whenever g() reports pages as changed, and
                // otherwise reused.
                if (pagesChanged || rememberedPageCount == empty) {
                    rememberedPageCount = r4.f_2(pages, 0)
                    composerImpl.c0(rememberedPageCount)
                }
                val pageCount = rememberedPageCount as Function0<*>
                composerImpl.q(false)
                // The pager starts at defaultPage's current value.
                val pagerState = G.Q.b(initialPage, 0, 2, composerImpl, pageCount)

                composerImpl.S(-982900890)
                val pagerChanged = composerImpl.g(pagerState) or composerImpl.i(viewModel)
                var rememberedLifecycleEffect = composerImpl.H()
                // ResumeObserver is rebuilt when pagerState or viewModel changes. It receives
                // storedFlag, so it carries the login value read on first composition.
                if (pagerChanged || rememberedLifecycleEffect == empty) {
                    @Suppress("UNCHECKED_CAST")
                    rememberedLifecycleEffect = app.orders.ui.ResumeObserver(storedFlag, pagerState, viewModel, firstLaunch as androidx.compose.runtime.MutableState<Boolean>)
                    composerImpl.c0(rememberedLifecycleEffect)
                }
                val lifecycleEffect = rememberedLifecycleEffect as Function2<*, *, *>
                composerImpl.q(false)
                Va.e_2.m(lifecycleEffect, composerImpl, 0)

                composerImpl.S(-982883060)
                // The page effect exists only when storedFlag is true. Reading pagerState.t here
                // makes the current page the value passed to W.O_2.c.
                if (storedFlag) {
                    val currentPage: Int = (pagerState.t.value as Number).toInt()
                    composerImpl.S(-982881355)
                    val pageChanged = composerImpl.g(pagerState) or composerImpl.i(viewModel)
                    var rememberedPageEffect = composerImpl.H()
                    if (pageChanged || rememberedPageEffect == empty) {
                        rememberedPageEffect = app.orders.ui.ClickHandler(pagerState, viewModel)
                        composerImpl.c0(rememberedPageEffect)
                    }
                    val pageEffect = rememberedPageEffect as Function2<*, *, *>
                    composerImpl.q(false)
                    W.O_2.c(composerImpl, currentPage, pageEffect)
                }
                composerImpl.q(false)

                composerImpl.S(-982874916)
                var rememberedTabEffect = composerImpl.H()
                // The tab effect is built once and given Unit, so changes to arguments or pager
                // state never rebuild it.
                if (rememberedTabEffect == empty) {
                    rememberedTabEffect = r4.i(defaultPage, null)
                    composerImpl.c0(rememberedTabEffect)
                }
                val tabEffect = rememberedTabEffect as Function2<*, *, *>
                composerImpl.q(false)
                W.O_2.c(composerImpl, Unit, tabEffect)

                composerImpl.S(-982865529)
                val scrollChanged = composerImpl.i(coroutineScope) or composerImpl.g(pagerState)
                var rememberedOnTabSelected = composerImpl.H()
                if (scrollChanged || rememberedOnTabSelected == empty) {
                    // The selection handler is rebuilt when the coroutine scope or pagerState
                    // changes. It closes over both values.
                    rememberedOnTabSelected = Ba.d_2(19, coroutineScope, pagerState)
                    composerImpl.c0(rememberedOnTabSelected)
                }
                val onTabSelected = rememberedOnTabSelected as Function1<*, *>
                composerImpl.q(false)

                // 384 is passed as the fixed change-bit value to N2.s_2.d.
                N2.s_2.d(pagerState, pages, storedFlag, onTabSelected, composerImpl, 384)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = B4.a_2(orderTab, cartOrder, navController, changed, 14)
            }
        }


        @JvmStatic
        fun CloseIconButton(
            paddingLevel: String?,
            modifier: () -> Unit,
            topPadding: Float,
            bottomPadding: Float,
            topPadding2: Int?,
            addExpensesOnClick: () -> Unit,
            composer: W.o_2,
            changed: Int
        ) {
            val composerImpl = composer as W.s_2
            composerImpl.U(-1424545292)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(paddingLevel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.i(modifier)) 32 else 16)
            // 0xd80 fills the groups for topPadding (0x180) and bottomPadding (0xc00) with 3 each,
            // so neither is compared. 0x2000 then marks topPadding2's group as unchanged when the
            // caller left it at 0.
            var dirtyWithDefaults = dirty or 0xd80
            if ((changed and 0x6000) == 0) dirtyWithDefaults = dirty or 0x2d80
            if ((changed and 0x30000) == 0) {
                dirtyWithDefaults = dirtyWithDefaults or (if (composerImpl.i(addExpensesOnClick)) 131072 else 65536)
            }

            var top = topPadding
            var bottom = bottomPadding
            val icon: Int?
            if ((dirtyWithDefaults and 0x12493) == 74898 && composerImpl.y()) {
                composerImpl.M()
                icon = topPadding2
            } else {
                composerImpl.O()
                // Bit 0 of changed together with x() returning false keeps the caller's
                // topPadding2 and the passed paddings. On every other path, top and bottom become
                // 8 and icon becomes R.drawable.close, replacing whatever was passed.
                if ((changed and 1) != 0 && !composerImpl.x()) {
                    composerImpl.M()
                    icon = topPadding2
                } else {
                    top = 8f
                    bottom = 8f
                    icon = R.drawable.close
                }
                composerImpl.r()

                comparisons.ComparisonsKt.j(
                    e0.e_2.e(
                        1413996982,
                        d4.x_2(top, bottom, icon, addExpensesOnClick, paddingLevel, modifier),
                        composerImpl
                    ),
                    composerImpl, 6
                )
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // scope.d receives top, bottom and icon as they stand after the default step, not
                // necessarily the original arguments.
                scope.d = app.marketplace.ordertime.TextFieldLambda(paddingLevel, modifier, top, bottom, icon, addExpensesOnClick, changed)
            }
        }


        @JvmStatic
        fun DayDetails(
            dayDetailsHeight: h0.t_2,
            maxDayDetailsHeight: () -> Day?,
            initialDayDetailsHeight: (Any?) -> Unit,
            composer: W.o_2,
            changed: Int
        ) {
            val composerImpl = composer as W.s_2
            composerImpl.U(2094117812)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(dayDetailsHeight)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.i(maxDayDetailsHeight)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.i(initialDayDetailsHeight)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.y()) {
                composerImpl.M()
            } else {
                // A null day draws nothing. The scope gets ButtonLambda with tag 0 and the
                // function returns early; with a day, the card is drawn and tag 1 is attached
                // below.
                val currentDay = maxDayDetailsHeight.invoke()
                if (currentDay == null) {
                    val earlyScope = composerImpl.s()
                    if (earlyScope != null) {
                        earlyScope.d = app.marketplace.ordertime.ButtonLambda(dayDetailsHeight, maxDayDetailsHeight, initialDayDetailsHeight, changed, 0)
                    }
                    return
                }
                val backgroundColor = q0.u_2.d
                val padding = 8f

                C6.h_2.h(
                    null, 0.0f, backgroundColor, D.k0_2(padding, padding, padding, padding), padding, null, false,
                    null, false, false, null,
                    e0.e_2.e(
                        -732495509,
                        A4.m_2(currentDay, dayDetailsHeight, initialDayDetailsHeight, 9),
                        composerImpl
                    ),
                    composerImpl, 24960, 48, 2019
                )
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = app.marketplace.ordertime.ButtonLambda(dayDetailsHeight, maxDayDetailsHeight, initialDayDetailsHeight, changed, 1)
            }
        }


        @JvmStatic
        fun FastDeliveryBanner(
            fastDeliveryOfferMs: String?,
            onRecurringOrderToggle: () -> Boolean,
            regularOrderAnswerOptions: () -> Boolean,
            regularOrderQuestion: () -> Unit,
            regularOrderSectionVisibility: () -> Unit,
            onBackToOrders: () -> Unit,
            composer: W.o_2,
            changed: Int
        ) {
            val composerImpl = composer as W.s_2
            composerImpl.U(-1691433722)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(fastDeliveryOfferMs)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.i(onRecurringOrderToggle)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.i(regularOrderAnswerOptions)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.i(regularOrderQuestion)) 2048 else 1024)
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(regularOrderSectionVisibility)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.i(onBackToOrders)) 131072 else 65536)
            // 74898 is 0x12492: all six groups unchanged, with bit 0 clear.
            if ((dirty and 0x12493) == 74898 && composerImpl.y()) {
                composerImpl.M()
            } else {
                // Both flag lambdas are invoked on every drawn composition. The card appears only
                // when at least one returns true, and with both false nothing is drawn.
                val isRegularVisible = regularOrderAnswerOptions.invoke()
                val isRecurringOrderVisible = onRecurringOrderToggle.invoke()

                if (isRegularVisible || isRecurringOrderVisible) {
                    val padding = 8f

                    C6.h_2.h(
                        null, 0.0f, 0L, D.k0_2(padding, padding, padding, padding), padding, null, false, null,
                        false, false, null,
                        e0.e_2.e(
                            -113921918,
                            d4.C_2(
                                isRegularVisible, fastDeliveryOfferMs, regularOrderQuestion,
                                regularOrderSectionVisibility, isRecurringOrderVisible, onBackToOrders
                            ),
                            composerImpl
                        ),
                        composerImpl, 24576, 48, 2023
                    )
                }
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = W4.a_2(
                    fastDeliveryOfferMs, onRecurringOrderToggle, regularOrderAnswerOptions, regularOrderQuestion,
                    regularOrderSectionVisibility, onBackToOrders, changed, 1
                )
            }
        }


        @JvmStatic
        fun ContentDivider(onRemoveBuyBox: () -> Unit, reduceQuantity: () -> Unit, composer: W.o_2, changed: Int) {
            val composerImpl = composer as W.s_2
            composerImpl.U(-1949655056)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(onRemoveBuyBox)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.i(reduceQuantity)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.y()) {
                composerImpl.M()
            } else {
                // 16 is the horizontal padding passed to a_2.j, and 4 is passed before the
                // alignment. 3510 is a fixed change-bit value, not derived from dirty.
                C6.h_2.j(
                    androidx.compose.foundation.layout.a_2.j(j0.o_2.a, 16f), 4, j0.b_2.m,
                    e0.e_2.e(1178643118, c4.g_2(onRemoveBuyBox, reduceQuantity, 0), composerImpl),
                    composerImpl, 3510, 0
                )
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = I4.g_2(onRemoveBuyBox, reduceQuantity, changed, 4)
            }
        }


        @JvmStatic
        fun SectionWrapper(buyLater: () -> Unit, onRemoveBuyBox: () -> Unit, composer: W.o_2, changed: Int) {
            val composerImpl = composer as W.s_2
            composerImpl.U(-679483074)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(buyLater)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.i(onRemoveBuyBox)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.y()) {
                composerImpl.M()
            } else {
                comparisons.ComparisonsKt.j(
                    e0.e_2.e(1261694268, c4.e_2(buyLater, onRemoveBuyBox, 1), composerImpl),
                    composerImpl, 6
                )
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // Shares I4.g_2 with ContentDivider and HelpText. The last argument (3, 4 or 5)
                // tells apart which of the three functions it repeats.
                scope.d = I4.g_2(buyLater, onRemoveBuyBox, changed, 3)
            }
        }


        @JvmStatic
        fun HelpText(warning: () -> Boolean, feesText: () -> Unit, composer: W.o_2, changed: Int) {
            val composerImpl = composer as W.s_2
            composerImpl.U(1769931706)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(warning)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.i(feesText)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.y()) {
                composerImpl.M()
            } else if (!warning.invoke()) {
                val modifier = j0.a_2.e(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.j(j0.o_2.a, 16f),
                        1.0f
                    ),
                    0.5f
                )
                val iconTint = q0.u_2.b(0.5f, q0.u_2.c)

                // dirty shr 3 and 0xe moves feesText's group from bits 4-5 down to bits 1-2,
                // matching its first position; 0x6030 adds fixed bits.
                T.x1_2.b(
                    feesText, modifier, false, J.g_2.a(8), iconTint, 0L, 0.0f, null, null, c4.c_2.a,
                    composerImpl, dirty shr 3 and 0xe or 0x6030, 996
                )
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = I4.g_2(warning, feesText, changed, 5)
            }
        }


        @JvmStatic
        fun SummaryCard(
            userRepository: D.w_2,
            buyBoxUiModel: String?,
            createPasswordProvider: () -> Unit,
            exhaustive: () -> Unit,
            onScroll: (Any?) -> Unit,
            composer: W.o_2,
            changed: Int
        ) {
            val composerImpl = composer as W.s_2
            composerImpl.U(-103999200)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(userRepository)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.g(buyBoxUiModel)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.i(createPasswordProvider)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.i(exhaustive)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.i(onScroll)) 16384 else 8192)
            // 9362 is 0x2492: five groups unchanged, with bit 0 clear. userRepository and
            // buyBoxUiModel are compared with g(), and the three lambdas with i().
            if ((dirty and 0x2493) == 9362 && composerImpl.y()) {
                composerImpl.M()
            } else {
                val padding = 8f
                val contentPadding = D.k0_2(padding, padding, padding, padding)

                // The content lambda receives createPasswordProvider, exhaustive, buyBoxUiModel
                // and onScroll. userRepository is used only to build the modifier through
                // t2.a_2.E.
                C6.h_2.h(
                    t2.a_2.E(userRepository, j0.o_2.a, 1.0f), 0.0f, 0L, contentPadding, 16f, null, false, null,
                    true, false, null,
                    e0.e_2.e(
                        -1753900343,
                        app.marketplace.ordertime.E_2(createPasswordProvider, exhaustive, buyBoxUiModel, onScroll, 0),
                        composerImpl
                    ),
                    composerImpl, 100687872, 48, 1766
                )
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = d4.o_2(userRepository, buyBoxUiModel, createPasswordProvider, exhaustive, onScroll, changed, 0)
            }
        }


        @JvmStatic
        fun createHttpClient(context: Context): app.nav.O_2 {
            // Builds app.nav.O_2 from the context and adds three entries to its v_3, in the order
            // shown. The first entry is constructed from v_3 itself.
            val httpClient = app.nav.O_2(context)
            val navigatorProvider = httpClient.v_3
            navigatorProvider.a(o2.g_2(navigatorProvider))
            httpClient.v_3.a(o2.i())
            httpClient.v_3.a(o2.o_2())
            return httpClient
        }

        @JvmStatic
        fun requireNotNull(value: Any?, msg: String) {
            // The standard library's requireNotNull throws IllegalArgumentException and
            // smart-casts its argument. This one throws NullPointerException carrying msg and
            // gives callers no smart cast.
            if (value == null) {
                throw NullPointerException(msg)
            }
        }
    }
}
