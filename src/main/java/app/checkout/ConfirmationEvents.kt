package app.checkout

/** The events of the order confirmation screen, which OrderConfirmationEventHandler handles. */
typealias ConfirmationEvents = ColorPalette

/** A tap on one of the order's products: its details sheet opens. */
typealias DismissCallback = OpenProduct

/** A recommended product added with its quantity. */
typealias UserRepository = OnAddProduct

/** The note to the driver is to be edited. */
object CheckoutRequest : ColorPalette()

/** A promo or referral code is to be entered. */
object BillingRequest : ColorPalette()

/** The payment method is to be chosen. */
object PaymentSelectionRequest : ColorPalette()

/** The delivery location is to be changed. */
object EditLocationRequest : ColorPalette()

/** The products are to be edited: back to the products or the store. */
object AccountRequest : ColorPalette()

/** The delivery time is to be changed: back to the time slots. */
object ResolveRequest : ColorPalette()

/** The order is to be confirmed again, after the order manager stopped being busy. */
object ListenerSource : ColorPalette()

/** The order is to be placed and paid. */
object PaymentRequest : ColorPalette()

/** The screen is left. */
object LoginToVerificationAction : ColorPalette()
