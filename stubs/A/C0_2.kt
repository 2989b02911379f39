// Stand-in: the initial value of the lazy layouts' saveable state holder (kind 4): an empty
// LazySaveableStateHolder over the parent registry, under the name the app uses.
package A

import androidx.compose.runtime.saveable.SaveableStateRegistry

class C0_2(private val parentRegistry: SaveableStateRegistry?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = F.Z_2(parentRegistry, emptyMap())
}
