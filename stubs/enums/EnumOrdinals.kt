// Stand-in: R8's unboxed-enum ordinal helper under the name the app uses (an unboxed value is ordinal + 1).
package enums

object EnumOrdinals {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
