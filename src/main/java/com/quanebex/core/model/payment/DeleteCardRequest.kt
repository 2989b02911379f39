/*
 * Request that serializes the id of the card to delete under the card_id key.
 */
package com.quanebex.core.model.payment

import json.JsonKey
import com.quanebex.core.model.api.BaseRequest

class DeleteCardRequest(
    @JsonKey("card_id")
    private val cardId: String
) : BaseRequest()
