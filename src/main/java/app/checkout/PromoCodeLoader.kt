/*
 * Suspending step that fills an empty promo code from stored preferences; a code already present
 * is left untouched.
 */
package app.checkout

import app.storage.UserStorage
import kotlinx.coroutines.CoroutineScope

internal class PromoCodeLoader(
    private val mPromoCode: W.f0
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        if ((mPromoCode.value as String).isEmpty()) {

            // Fails while the user storage is not initialized yet.
            val preferences = UserStorage.preferences

            val stored = preferences.getString(
                "promo_code", ""
            )

            // A missing entry falls back to an empty string, so this step never writes null.
            mPromoCode.value = stored ?: ""
        }
    }
}
