package app.dialog

/**
 * Which code the promo code dialog takes: a promo code or a referral code.
 */
enum class DialogInputType {
    PROMO_CODE,
    REFERRAL_CODE
}
