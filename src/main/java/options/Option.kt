package options

/** An option a screen keeps picked in its state (StateGetter kinds 20 and 21 read it back). */
enum class Option

/** The entries of [Option], as the screens that list them read them. */
object OptionLists {
    @JvmField
    val entries: List<Option> = Option.entries
}
