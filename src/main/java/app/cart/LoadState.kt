package app.cart

/** Where the loading of a paged product list stands. */
enum class LoadState {
    LOADED
}
