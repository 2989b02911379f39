// Stand-in: Compose foundation's SelectionLayout under the name the app uses; crossStatus() is 1
// when the handles are crossed.
package selectionlayout

interface SelectionLayout {
    val isStartHandle: Boolean
    val currentInfo: Any
    fun crossStatus(): Int
}
