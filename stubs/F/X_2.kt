// Stand-in: the save half of LazySaveableStateHolder's saver under the name the app uses.
package F

import androidx.compose.runtime.saveable.SaverScope

object X_2 {
    @JvmField
    val i: (SaverScope, Any?) -> Any? = { _, holder -> (holder as Z_2).performSave().ifEmpty { null } }
}
