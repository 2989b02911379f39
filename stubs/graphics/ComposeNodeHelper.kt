// Stand-in: compiled Compose helpers under the name the app uses: applyCompositeKeyHash updates a
// layout node's composite key hash, interpolate is a linear interpolation, concat appends two strings.
package graphics

import androidx.compose.runtime.Composer

object ComposeNodeHelper {
    /** Remembers [remembered] and applies [setter] with [value] to the current node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyCompositeKeyHash(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** start + (end - start) * fraction, with [base] the start value: (end - base) * fraction + start. */
    @JvmStatic
    fun interpolate(end: Float, base: Float, fraction: Float, start: Float): Float = (end - base) * fraction + start

    /** Appends [first] and [second] to [builder] and returns its text. */
    @JvmStatic
    fun concat(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()
}
