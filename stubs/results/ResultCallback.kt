// Stand-in: Play services' result callback and the result it receives (a failure here), under the
// names the app uses.
package results

fun interface ResultCallback {
    fun onResult(result: ResultWrapper)
}

class ResultWrapper(@JvmField val failure: Exception)
