package handlers

import com.google.android.gms.tasks.OnFailureListener

/**
 * What runs when a Play services task fails; kind 11 (the phone-number hint) only logs it, and
 * the user types the number.
 */
class FailureHandler(private val kind: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (kind) {
            11 -> exception.printStackTrace()
        }
    }
}
