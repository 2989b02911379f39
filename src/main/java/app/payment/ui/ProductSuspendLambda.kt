package app.payment.ui

import Aa.C_2

/**
 * Suspend block that finishes at once without doing any work.
 */
class ProductSuspendLambda(val id: Int) : suspend (C_2) -> Unit {

    /**
     * Returns at once, so the caller resumes without ever suspending.
     */
    override suspend fun invoke(value: C_2) {
        // Nothing to do.
    }
}
