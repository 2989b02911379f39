package app.options

/**
 * One choice of an option list.
 */
data class ListOption(val id: Int, val title: String)
