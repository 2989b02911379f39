// Stand-in: Compose's TextAlign in its boxed form (the int value), under the name the app's Java code uses.
package textstyle

class ColorValue(@JvmField val value: Int)
