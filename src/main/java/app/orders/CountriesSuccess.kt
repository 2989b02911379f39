/*
 * ApiResult2 success case holding a country list and a refresh-token flag.
 */
package app.orders

data class CountriesSuccess(val countries:List<*>, val refreshToken:Boolean):ApiResult2() {
    override fun toString() = "Success(countries=$countries, refreshToken=$refreshToken)"
}
