package app.orders.ui

import store.map.ComposableLambda

/**
 * Represents a single category item with its associated screen composable.
 *
 * @param screen The composable lambda for rendering the category screen.
 */
data class CategoryItem(val screen: ComposableLambda)
