/*
 * Subclass of a_2 whose class declaration fixes the type argument as UserLocation?.
 */
package app.checkout2

import R8.a_2
import com.quanebex.core.model.location.UserLocation

class UserLocationTypeToken : a_2<UserLocation?>() {
}
