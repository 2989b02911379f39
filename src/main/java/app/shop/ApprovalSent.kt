package app.shop

import app.market.ui.RepeatOrderRequest

/**
 * What the products screen's list sends once its products are listed: the category screen's
 * [RepeatOrderRequest], under the name the list's handler uses.
 */
typealias ApprovalSent = RepeatOrderRequest
