/*
 * Token handler whose onCancel returns a newly constructed TokenResult and whose isCancelled
 * always reports false.
 */
package app.checkout2

import util.TokenBase
import util.TokenRequest
import util.TokenResult

class TokenProvider : TokenBase() {
    override fun onCancel(p0: TokenRequest): TokenResult {
        val response = TokenResult()
        return response
    }

    override fun isCancelled(): Boolean {
        return false
    }
}
