package app.home2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
fun Context.activity(): Activity? = N2.s_2.B(this)

/** The fragment manager of the activity this context belongs to. */
val Context.supportFragmentManager: FragmentManager
    get() = (activity() as FragmentActivity).supportFragmentManager

/** Starts the activity named [className], with [args] as its extras when given. */
fun Context.openActivity(className: String, args: Bundle? = null) {
    val intent = Intent().setClassName(this, className)
    if (args != null) intent.putExtras(args)
    startActivity(intent)
}
