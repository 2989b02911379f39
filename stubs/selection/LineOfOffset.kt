// Stand-in: the lazily computed line of a handle offset in Compose foundation's selection
// adjustment, under the name the app uses.
package selection

class LineOfOffset(private val info: SelectableInfo, private val offset: Int) : () -> Int {
    override fun invoke(): Int = info.textLayoutResult.lineForOffset(offset)
}
