// Stand-in: Compose foundation's BoundaryFunction (the text unit a selection snaps to) under the
// name the app uses; the boundary comes packed as a TextRange long.
package selection

fun interface BoundaryFunction {
    fun getBoundary(info: SelectableInfo, offset: Int): Long
}
