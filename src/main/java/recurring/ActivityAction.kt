package recurring

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.MutableState
import com.quanebex.lib.components.base.BaseActivity
import launcher.ActivityLauncher

/**
 * The action of a recurring order item. Kind 0: without user details the confirmation dialog is
 * shown (dialogVisible); with them the item is launched.
 */
@Suppress("UNCHECKED_CAST")
class ActivityAction(
    private val activity: BaseActivity,
    private val launcher: ActivityLauncher,
    private val getUserDetails: Function0<*>,
    private val dialogVisible: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        if (getUserDetails.invoke() == null) {
            dialogVisible.value = true
        } else {
            launcher.launch(item)
        }
    }
}
