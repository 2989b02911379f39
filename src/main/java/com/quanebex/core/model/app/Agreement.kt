/*
 * Holds one optional URL that is readable outside the class but settable only inside it.
 */
package com.quanebex.core.model.app

import L8.c_2

class Agreement {
  @c_2("url") var url: String? = null
    private set

}
