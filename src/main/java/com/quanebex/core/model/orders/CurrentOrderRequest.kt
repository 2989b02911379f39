/*
 * A BaseRequest subclass that declares no fields or members of its own.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseRequest

class CurrentOrderRequest : BaseRequest()
