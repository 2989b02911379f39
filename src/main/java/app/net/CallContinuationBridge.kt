package app.net

import Aa.i
import W6.f_2
import W6.l_2
import W6.v_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import rb.M_2
import rb.d_2
import rb.g_2
import rb.n_2

// Resumes the continuation from a call callback or from a completed task; kind 0 resumes with the
// task's result, any other kind with the task's String result or "".
class CallContinuationBridge(val continuation: i<Any?>, val kind: Int) : f_2<Any?>, g_2<Any?> {
    override fun onFailure(call: d_2<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: d_2<Any?>, response: M_2<Any?>) {
        // Success resumes with the response body, even a null one; a failed status resumes with an
        // n_2 built from the whole response.
        if (response.a.w) continuation.resume(response.b)
        else continuation.resumeWithException(n_2(response))
    }

    override fun onComplete(task: l_2<Any?>) {
        when (kind) {
            0 -> {
                val exception = task.g()
                if (exception != null) {
                    continuation.resumeWithException(exception)
                } else if ((task as v_2<*>).d) {
                    // When d is set, the continuation gets i(null) rather than a value or an
                    // exception.
                    continuation.i(null)
                } else {
                    continuation.resume(task.h())
                }
            }
            else -> {
                // A failed task or a null result both resume with "", so the caller never gets
                // null.
                if (task.j()) continuation.resume(task.h() as String? ?: "")
                else continuation.resume("")
            }
        }
    }
}
