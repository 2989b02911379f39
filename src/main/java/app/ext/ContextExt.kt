package app.ext

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * The fragment manager of the activity this context belongs to, unwrapping context wrappers.
 */
fun Context.findFragmentManager(): FragmentManager {
    var context: Context = this
    while (context !is FragmentActivity) {
        context = (context as ContextWrapper).baseContext
    }
    return context.supportFragmentManager
}
