// Stand-in: the Compose compiler's group sequence between two remembered values, under the name the
// app uses: it ends the current replace group, starts the next one and reads its remembered value.
package U

object K_2 {
    @JvmStatic
    fun g(composer: androidx.compose.runtime.Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
