// Stand-in: Compose's value.sp as a packed TextUnit, under the name the app uses.
package app.ui2

fun packIntSize(value: Int): Long = H7.b_2.x(value)
