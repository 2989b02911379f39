// Stand-in: the Compose compiler's group sequence between two remembered values, under the name the
// app uses: it ends the current replace group, starts the next one and reads its remembered value.
package compose

object GroupHelpers {
    @JvmStatic
    fun nextRememberedValue(composer: androidx.compose.runtime.Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Ends the current group, starts the next one under [key] and tells whether [value] changed. */
    @JvmStatic
    fun endGroupAndChanged(composer: androidx.compose.runtime.Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }
}
