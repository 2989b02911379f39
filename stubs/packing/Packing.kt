// Stand-in: Compose's packInts (two Ints in one Long, the first in the upper half) under the name
// the app uses.
package packing

fun packIntPair(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
