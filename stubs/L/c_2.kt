// Stand-in: the Compose foundation pointer node that the gesture loop L.a_2 serves, under the name
// the app uses: K tells whether it is focused (a press outside its bounds is then read first), w is
// called once a stylus moves past the slop and answers whether it takes the gesture.
package L

class c_2(@JvmField var K: Boolean, @JvmField val w: () -> Boolean)
