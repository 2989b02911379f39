/*
 * Page position and sizes sent by the server, which BasePagingSource reads to choose the next key.
 */
package com.quanebex.core.model.api

import json.JsonKey

data class PaginationMeta(
    @JsonKey("current_page")
    val currentPage: Int,
    @JsonKey("last_page")
    val lastPage: Int,
    @JsonKey("per_page")
    val pageSize: Int,
    @JsonKey("total")
    val total: Int
)
