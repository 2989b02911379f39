/*
 * Subclass of a_2 whose class declaration fixes the type argument as User?.
 */
package app.checkout2

import R8.a_2
import com.quanebex.core.model.user.User

class UserTypeToken : a_2<User?>() {
}
