package app.common

import app.checkout2.PaymentSelectionMode

/** The payment purpose a PaymentController is made for: one enum with [PaymentSelectionMode]. */
typealias PaymentPurpose = PaymentSelectionMode
