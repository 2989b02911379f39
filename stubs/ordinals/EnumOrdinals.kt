// Stand-in: the ordinal of an enum value (a compiled when over an enum) under the name the app uses.
package ordinals

object EnumOrdinals {
    @JvmStatic
    fun ordinalOf(value: Any?): Int = (value as Enum<*>).ordinal
}
