/*
 * BaseResponse whose payload is a list of Store entries.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class StoresResponse: BaseResponse<List<Store>>() {
}
