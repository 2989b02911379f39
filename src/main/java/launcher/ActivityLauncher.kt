package launcher

import android.content.Intent
import com.quanebex.lib.components.base.BaseActivity

/** Starts screens for a result through the activity it was made for. */
class ActivityLauncher(private val activity: BaseActivity) {
    /** Only an Intent can be launched; anything else is ignored. */
    fun launch(target: Any?) {
        if (target is Intent) {
            activity.launchForResult(target, null)
        }
    }
}
