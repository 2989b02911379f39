package app.checkout

import kotlinx.coroutines.CoroutineScope

internal class PromoCodeLoader(
    private val mPromoCode: W.f0<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Reads storage only while the field is empty, so a code already entered is never
        // overwritten. A missing key yields an empty string.
        if (mPromoCode.value.isEmpty()) {

            if (B1.e_2.h == null) {

                throw UninitializedPropertyAccessException(
                    "lateinit property userStorage has not been initialized"
                )
            }

            val preferences = B1.e_2.g
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property preferences has not been initialized"
                )

            val stored = preferences.getString(
                "promo_code", ""
            )

            mPromoCode.value = stored ?: ""
        }
    }
}
