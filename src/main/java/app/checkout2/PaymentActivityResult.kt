package app.checkout2

import android.content.Intent

/**
 * The three onActivityResult arguments; data may be null.
 */
data class PaymentActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
