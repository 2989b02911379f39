// Stand-in: material3's sheet size tokens under the name the app uses (the drag handle width in dp).
package tokens

object SizeTokens {
    @JvmField
    val handleWidth: Float = 32f
}
