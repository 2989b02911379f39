/*
 * Holds the three arguments of an activity result as JVM fields.
 */
package app.checkout2

import android.content.Intent

data class PaymentActivityResult(@JvmField val requestCode: Int, @JvmField val resultCode: Int, @JvmField val data: Intent?)
