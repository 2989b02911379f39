/*
 * Turns an input value into a form selected by the constructor's kind. Kind 0 wraps a byte array
 * in a ByteBuffer, and kind 1 maps a file-like Uri to a File. Kind 2 reads an AddressMapper's url,
 * and kind 3 turns a resource id into an android.resource Uri. Kind 4 rewrites a named
 * android.resource Uri into its numeric-id form, and any other kind parses a String as a Uri. The
 * data argument must match the kind's expected type, or its cast throws ClassCastException.
 */
package fetch

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import http.AddressMapper
import io.IoUtils
import java.io.File
import java.nio.ByteBuffer
import request.LogoutCoroutine

class ResourceMapper internal constructor(private val kind: Int) {
    /**
     * Returns null where a branch cannot produce a result. ctx is read only by kinds 3 and 4,
     * which need its Android context.
     */
    fun map(data: Any, ctx: LogoutCoroutine): Any? {
        return when (kind) {
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                var file: File? = null
                // A Uri that IoUtils reports as excluded maps to null.
                if (!IoUtils.isExcludedUri(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path ?: ""
                        // Only absolute paths with at least one segment map to a file
                        if (path.startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            if (uri.scheme == "file") {
                                val filePath = uri.path
                                if (filePath != null) {
                                    file = File(filePath)
                                }
                            } else {
                                // With no scheme, the whole Uri string is the path, so /data/x.png
                                // becomes File("/data/x.png").
                                file = File(uri.toString())
                            }
                        }
                    }
                }
                file
            }
            2 -> (data as AddressMapper).url
            3->{
                // Any boxed number is accepted and truncated by toInt.
                val resId = (data as Number).toInt()
                val packageName = ctx.context.packageName
                try {
                    // The entry-name lookup only checks that the id exists in this app's
                    // resources, and NotFoundException yields null. The Uri that is built uses the
                    // numeric id, not the name.
                    val resName: String? = ctx.context.resources.getResourceEntryName(resId)
                    if (resName == null) {
                        null
                    }else    Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$resId")
                } catch (e: Resources.NotFoundException) {
                    null
                }
            }
            4->{
            with(data as Uri) {
                if(scheme==  ContentResolver.SCHEME_ANDROID_RESOURCE) {
                    if (authority?.isNotBlank() == true && pathSegments.size == 2) {
                        val packageName = (authority ?: "")
                        // getResourcesForApplication throws NameNotFoundException for an unknown
                        // package, and that exception is not caught here.
                        val resources = ctx.context.packageManager.getResourcesForApplication(packageName)
                        val id = resources.getIdentifier(pathSegments[1], pathSegments[0], packageName)
                        // A name that does not resolve throws IllegalStateException rather than
                        // returning null.
                        check(id != 0) { "Invalid android.resource URI: $this" }
                        Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id")
                    } else {
                        null
                    }
                }else null
            }
            }
            else -> Uri.parse(data as String)
        }
    }
}
