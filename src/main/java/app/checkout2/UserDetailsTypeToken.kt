/*
 * Subclass of a_2 whose class declaration fixes the type argument as UserDetails?.
 */
package app.checkout2

import R8.a_2
import com.quanebex.core.model.user.UserDetails

class UserDetailsTypeToken : a_2<UserDetails?>() {
}
