/*
 * Request with no fields of its own beyond those BaseRequest carries.
 */
package com.quanebex.core.model.menu

import com.quanebex.core.model.api.BaseRequest

class RewardsRequest : BaseRequest()
