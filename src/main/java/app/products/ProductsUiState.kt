package app.products

/** The product picking state that HomeContentLambda reads: the chosen category and the chosen product ids. */
data class ProductsUiState(
    val selectedCategoryId: Int = 0,
    val selectedProductIds: List<Int> = emptyList()
)
