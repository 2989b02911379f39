/*
 * Holds optional agreements, null by default; outside code can only read it.
 */
package com.quanebex.core.model.app

import L8.c_2

class Result {
    @c_2("agreements")
    var agreements: Agreements? = null
        private set
}
