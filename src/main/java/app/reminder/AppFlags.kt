package app.reminder

/** Process-wide flags and the localized names the screens share. */
object AppFlags {
    /** The payment method names (R.array.payment_methods), indexed by payment type; BaseActivity fills it. */
    @JvmField
    var paymentMethods: Array<String> = emptyArray()

    val paymentMethodNames: Array<String>
        get() = paymentMethods

    /** The names of the cards' payment types: the payment method names. */
    val CARD_TYPES_NAMES: Array<String>
        get() = paymentMethods

    /** Set once the reminder for an opened order was shown, so it is not shown again. */
    @JvmField
    var isReminderShown: Boolean = false

    /** A reminder waits to be shown when the home screen first starts in this process. */
    @JvmField
    var reminderPending: Boolean = true

    @JvmField
    var isHomeVisible: Boolean = false

    @JvmField
    var isOrdersVisible: Boolean = false

    @JvmField
    var isResumed: Boolean = false

    @JvmField
    var enabled: Boolean = false
}
