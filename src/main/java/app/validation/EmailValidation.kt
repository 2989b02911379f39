package app.validation

import android.util.Patterns
import storage.UserStorage

/** True when the signed-in user has no e-mail, or one that is not an e-mail address. */
fun isEmailInvalid(): Boolean {
    val email = UserStorage.userStorage.getUserDetails()?.getEmail().orEmpty()
    return email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
