package choices

/** A choice a screen keeps picked in its state (StateGetter kind 22 reads it back). */
enum class Choice

/** The entries of [Choice], as the screens that list them read them. */
object ChoiceLists {
    @JvmField
    val entries: List<Choice> = Choice.entries
}
