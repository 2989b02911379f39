// Stand-in: the restore half of LazySaveableStateHolder's saver under the name the app uses (kind 1).
package F

import androidx.compose.runtime.saveable.SaveableStateRegistry

class W_2(private val parentRegistry: SaveableStateRegistry?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(restored: Any?): Any? = Z_2(parentRegistry, restored as Map<String, List<Any?>>?)
}
