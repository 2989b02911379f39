/*
 * Gson TypeToken subclass that captures the Country? type so it remains available at runtime.
 */
package app.checkout2

import com.google.gson.reflect.TypeToken as a_2
import com.quanebex.core.model.location.Country

class CountryTypeToken : a_2<Country?>() {
}
