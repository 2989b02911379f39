// Stand-in: the compiled update of a layout node's composite key hash under the name the app uses.
package graphics

object KeyHashUpdater {
    /** Remembers [remembered] and applies [block] with [value] to the current node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun apply(remembered: Int, composer: androidx.compose.runtime.Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }

    /** The same update, under its other name. */
    @JvmStatic
    fun applyKeyHash(remembered: Int, composer: androidx.compose.runtime.Composer, value: Int, block: Function2<*, *, *>) =
        apply(remembered, composer, value, block)
}
