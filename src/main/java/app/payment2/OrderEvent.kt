package app.payment2

/**
 * What the user picked for an order on the order screens; [OrderActionHandler] carries it out.
 */
abstract class OrderEvent

/** The base of the events written as their own classes (OrderHelp). */
abstract class Route : OrderEvent()

object CancelRequested : OrderEvent()
object ChangePayment : OrderEvent()
object CallDriver : OrderEvent()
object ChatDriver : OrderEvent()
object OpenStoreMap : OrderEvent()
object PayOrder : OrderEvent()
object ClosePayment : OrderEvent()
object CustomerSupport : OrderEvent()
object TrackOrder : OrderEvent()
