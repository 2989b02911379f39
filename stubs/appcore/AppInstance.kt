// Stand-in: FirebaseApp under the name the app uses.
package appcore

import com.google.firebase.FirebaseApp

typealias AppInstance = FirebaseApp

/** FirebaseApp's private checkNotDeleted: getName() runs it and throws once the app is deleted. */
fun FirebaseApp.checkNotDeleted() {
    name
}
