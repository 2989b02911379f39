// Stand-in: Firebase's inject.Provider under the name the app uses.
package inject

typealias ValueProvider = com.google.firebase.inject.Provider<Any?>
