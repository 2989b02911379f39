/*
 * Response whose payload, typed through BaseResponse, is a list of Reward items.
 */
package com.quanebex.core.model.menu

import com.quanebex.core.model.api.BaseResponse

class RewardsResponse : BaseResponse<List<Reward>>()
