// Stand-in: the members of Retrofit's Response, OkHttp's Response and Play services' Task that
// app.net's CallContinuationBridge reads under obfuscated names; each hands on to the served member.
package app.net

import com.google.android.gms.tasks.Task
import retrofit2.Response

/** The raw OkHttp response. */
val <T> Response<T>.a: okhttp3.Response get() = raw()

/** The body, null for a failed status. */
val <T> Response<T>.b: T? get() = body()

/** Whether the status is 2xx. */
val okhttp3.Response.w: Boolean get() = isSuccessful

/** Whether the task was cancelled. */
val Task<*>.d: Boolean get() = isCanceled

fun Task<*>.g(): Exception? = exception

fun <T> Task<T>.h(): T = result

fun Task<*>.j(): Boolean = isSuccessful
