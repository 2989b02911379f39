package app.shop

/**
 * The products screen has sent its request for the picked store's approval.
 */
object ApprovalSent
