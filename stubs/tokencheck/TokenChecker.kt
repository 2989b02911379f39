// Stand-in: Firebase App Check's DefaultFirebaseAppCheck (its storage helper and cached token) under
// the names the app uses.
package tokencheck

import android.content.SharedPreferences
import com.google.firebase.components.Lazy

class TokenChecker(@JvmField val storage: TokenStorage) {
    @Volatile @JvmField var cachedToken: StoredToken? = null
}

/** App Check's StorageHelper: the token preferences, opened on first use. */
class TokenStorage(@JvmField val preferences: Lazy<SharedPreferences>)
