// Stand-in: Firebase App Check (see P7.d_2) under the name the app uses.
package session

typealias AppSession = P7.d_2
