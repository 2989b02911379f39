// Stand-in: Firebase App Check's token request continuation (see P7.c_2) under the name the app uses.
package session

typealias PaymentTaskListener = P7.c_2
