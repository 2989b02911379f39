/*
 * Loads images for requests. The constructor assembles a registry of entries for several input
 * types (Uri, File, String, ByteArray and others) and an interceptor list that ends with one built
 * around the request service. execute merges defaults into the request, links the caller's Job to
 * the request's lifecycle, and sets a placeholder on any target. It then resolves the size and
 * runs the rest on the request's dispatcher. Failures other than cancellation become an error
 * result.
 */
package app.imageloader

import M.v_2
import app.imageloader.b_2
import app.imageloader.c_2
import app.imageloader.g_2
import app.imageloader.h_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import app.painter.n_2
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import k3.j_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class ImageLoader(
    val context: Context,
    val defaults: k3.b_2,
    val callFactory: ha.d_2,
    diskCallFactory: ha.d_2,
    networkCallFactory: ha.d_2,
    registryMapper: b_2,
    val options: n3.i,
) {

    val requestService: v_2

    val registry: b_2

    val interceptors: List<Any?>

    init {
        // The scope is created here but not kept.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + h_2(this))
        val eventListenerFactory = n3.k_2(this)
        requestService = v_2(this, eventListenerFactory)

        // Uri gets several entries; toList below keeps them in the order they are added here.
        val builder = B1.e_2(registryMapper)
        builder.k(h3.a_2(2), La.B_2::class.java)
        builder.k(h3.a_2(5), String::class.java)
        builder.k(h3.a_2(1), Uri::class.java)
        builder.k(h3.a_2(4), Uri::class.java)
        builder.k(h3.a_2(3), Int::class.javaObjectType)
        builder.k(h3.a_2(0), ByteArray::class.java)
        // Adds through keyers go straight into the builder's list d.
        val keyers = builder.d
        keyers.add(Pair(g3.c_2(), Uri::class.java))
        keyers.add(Pair(g3.a_2(options.a), File::class.java))
        // Only this Uri entry takes the network and disk call factories, together with options.c.
        builder.j(e3.i(networkCallFactory, diskCallFactory, options.c), Uri::class.java)
        builder.j(e3.a_2(5), File::class.java)
        builder.j(e3.a_2(0), Uri::class.java)
        builder.j(e3.a_2(3), Uri::class.java)
        builder.j(e3.a_2(6), Uri::class.java)
        builder.j(e3.a_2(4), Drawable::class.java)
        builder.j(e3.a_2(1), Bitmap::class.java)
        builder.j(e3.a_2(2), ByteBuffer::class.java)
        val decoders = builder.f
        decoders.add(c3.b_2(options.d, options.e))

        // toList copies each list, so the registry holds snapshots of the builder's contents.
        val registryInterceptors = builder.b.toList()
        registry = b_2(
            registryInterceptors,
            builder.c.toList(),
            keyers.toList(),
            builder.e.toList(),
            decoders.toList(),
        )
        // The registry's interceptors come first and the one built from this loader, its event
        // listener factory and the request service is always last.
        interceptors = registryInterceptors + f3.h_2(this, eventListenerFactory, requestService)
    }

    private val isShutdown = AtomicBoolean(false)

    suspend fun execute(initialRequest: k3.h_2, type: Int): k3.i {
        val job = coroutineContext.job
        val lifecycle = initialRequest.u
        val requestDelegate = W1.k_2(lifecycle, job)
        // Rebuilds the request with defaults set and r cleared. Every later step uses this rebuilt
        // request, while the lifecycle and delegate come from the original one.
        val builder = k3.h_2.a(initialRequest)
        builder.b = defaults
        builder.r = null
        val request = builder.a()
        val eventListener = c_2.a
        try {
            // Data equal to j_2.a fails before the delegate is added to the lifecycle; the throw
            // is caught below and turned into an error result.
            if (request.b === j_2.a) {
                throw k3.k_2("The request's data is null.")
            }
            lifecycle.a(requestDelegate)
            if (type == 0) {
                n3.d_2.a(request.u)
            }

            // Reads the lazily created memory cache.
            callFactory.value as i3.c_2?

            val placeholder = n3.e_2.b(request, request.y, request.A.j)
            val target = request.c
            // Only a target gets the placeholder; when there is no placeholder, its painter is
            // still updated, with null.
            if (target != null) {
                val painter = target.b as n_2
                painter.k(b3.f_2(if (placeholder != null) painter.j(placeholder) else null))
            }

            val size = request.v.h()

            // Runs the remaining work on the request's dispatcher.
            @Suppress("UNCHECKED_CAST")
            val result = withContext(
                request.q,
                g_2(request, this, size, eventListener, null, null) as suspend CoroutineScope.() -> k3.i,
            )

            // A success result needs nothing more; an error result goes to onError before it is
            // returned.
            when (result) {
                is k3.n_2 -> {}
                is k3.d_2 -> onError(result, request.c, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops normally instead of producing an
            // error result.
            if (throwable is CancellationException) {
                throw throwable
            }
            val result = v_2.o(request, throwable)
            onError(result, request.c, eventListener)
            return result
        } finally {
            // Runs whether the request succeeded, failed or was cancelled, calling c on the
            // delegate's b with the delegate itself.
            requestDelegate.b.c(requestDelegate)
        }
    }

    fun onError(result: k3.d_2, target: x3.c_2?, eventListener: c_2) {
        // Nothing is reported for a failed result.
    }
}
