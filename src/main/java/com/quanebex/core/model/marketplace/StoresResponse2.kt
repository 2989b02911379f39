/*
 * Paginated API response whose items are Store2 records.
 */
package com.quanebex.core.model.marketplace

import com.quanebex.core.model.api.BaseResponsePaginated

class StoresResponse2 : BaseResponsePaginated<Store2>()
