package app.ui

import android.app.Activity
import android.content.Context

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
fun Context.findActivity(): Activity? = N2.s_2.B(this)
