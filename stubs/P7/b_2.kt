// Stand-in: Firebase App Check's token (a: the token text); App Check is not served, so nothing here
// talks to Firebase.
package P7

class b_2(val a: String)
