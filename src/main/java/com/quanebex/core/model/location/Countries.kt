/*
 * Wraps a list of Country values that defaults to an empty list rather than null.
 */
package com.quanebex.core.model.location

data class Countries(
    val countries: List<Country> = listOf()
)
