// Stand-in: Play services' CancellationToken under the name the app uses: onCancel is its
// onCanceledRequested, isCancelled its isCancellationRequested; TokenRequest is the listener it takes
// and TokenResult the token of a new CancellationTokenSource.
package util

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

typealias TokenRequest = OnTokenCanceledListener

abstract class TokenBase : CancellationToken() {
    abstract fun onCancel(p0: TokenRequest): TokenResult

    abstract fun isCancelled(): Boolean

    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken = onCancel(listener)

    override fun isCancellationRequested(): Boolean = isCancelled()
}

class TokenResult : CancellationToken() {
    private val token = CancellationTokenSource().token

    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken =
        token.onCanceledRequested(listener)

    override fun isCancellationRequested(): Boolean = token.isCancellationRequested
}
