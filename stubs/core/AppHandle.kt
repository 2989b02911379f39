// Stand-in: FirebaseApp under the name the app uses.
package core

typealias AppHandle = com.google.firebase.FirebaseApp
