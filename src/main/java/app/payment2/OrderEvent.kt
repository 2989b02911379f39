package app.payment2

/**
 * What the user picked for an order on the order screens; [OrderActionHandler] carries it out.
 */
sealed class OrderEvent

object CancelRequested : OrderEvent()
object ContactSupport : OrderEvent()
object ChangePayment : OrderEvent()
object CallDriver : OrderEvent()
object ChatDriver : OrderEvent()
object OpenStoreMap : OrderEvent()
object PayOrder : OrderEvent()
object ClosePayment : OrderEvent()
object CustomerSupport : OrderEvent()
object TrackOrder : OrderEvent()
