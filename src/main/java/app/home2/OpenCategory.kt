/*
 * A home action carrying the category whose products should open.
 */
package app.home2

import com.quanebex.core.model.marketplace.Category2

data class OpenCategory(val category: Category2) : HomeAction()
