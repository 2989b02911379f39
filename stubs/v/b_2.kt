// Stand-in: Lottie's network fetch settings under the name the app uses.
package v

class b_2
