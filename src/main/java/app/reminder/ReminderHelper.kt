/*
 * Schedules one-shot wake-up broadcasts to RegistrationReceiver for one hour, one day or two days
 * ahead, or cancels them. It also converts Arabic-Indic and Extended Arabic-Indic digits to ASCII,
 * tests reachability by opening a TCP socket, and builds and shows a sliding message bar inside an
 * activity. The alarm helpers differ only in request code and offset, so each alarm can be set or
 * cancelled without touching the other two. The bar routine sets up a CookieBarView in a fixed
 * order, then attaches it to the window, first dismissing any bar already shown there.
 */
package app.reminder

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.work.C_2
import app.ui.dialog.CookieBarView
import app.ui.dialog.CookieDismissListener
import com.quanebex.core.model.util.Message
import com.quanebex.gasable.R
import com.quanebex.lib.components.receivers.RegistrationReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Calendar
import t1.g_2

object ReminderHelper {

    @SuppressLint("UnspecifiedImmutableFlag")
    fun Context.setHourlyAlarm(cancel: Boolean) {
        val intent = Intent(this, RegistrationReceiver::class.java)
        // The receiver Intent plus request code 60 identify this PendingIntent.
        // FLAG_UPDATE_CURRENT reuses a matching one, so a new set replaces the pending hourly
        // alarm and a cancel finds it. FLAG_IMMUTABLE is required from API 31 on.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            60,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val calendar = Calendar.getInstance()
        // HOUR adds 3,600,000 ms, so a call at 10:15 targets 11:15 the same day.
        calendar.add(Calendar.HOUR, 1)   // one hour from now
        if (cancel) {
            alarmManager.cancel(pendingIntent) // for cancel
        } else {
            // set schedules a single alarm against wall-clock time that wakes the device. It does
            // not repeat, so another call is needed to schedule the next one.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun Context.setDailyAlarm(cancel: Boolean) {
        val intent = Intent(this, RegistrationReceiver::class.java)
        // Request code 24 differs from the hourly (60) and two-day (48) codes, so this alarm never
        // replaces or cancels those.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            24,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val calendar = Calendar.getInstance()
        // Calendar.add carries the overflow into the next month, so a call at 10:00 on January 31
        // targets 10:00 on February 1.
        calendar.add(Calendar.DAY_OF_MONTH, 1)   // one day from now
        if (cancel) {
            alarmManager.cancel(pendingIntent) // for cancel
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun Context.setTwoDayAlarm(cancel: Boolean) {
        val intent = Intent(this, RegistrationReceiver::class.java)
        // Request code 48 keeps the two-day alarm apart from the other two.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            48,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val calendar = Calendar.getInstance()
        // Two days from 10:00 on March 30 rolls over to 10:00 on April 1.
        calendar.add(Calendar.DAY_OF_MONTH, 2)   // two days from now
        if (cancel) {
            alarmManager.cancel(pendingIntent) // for cancel
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        }
    }


    /**
     * Maps U+0660 to U+0669 and U+06F0 to U+06F9 to ASCII digits. Every other character,
     * including any other digit form, is returned unchanged.
     */
    fun String.toWesternDigits(): String {
        var result = this
        result = result.replace("\u0661", "1") // Arabic 1
        result = result.replace("\u0662", "2") // Arabic 2
        result = result.replace("\u0663", "3") // Arabic 3
        result = result.replace("\u0664", "4") // Arabic 4
        result = result.replace("\u0665", "5") // Arabic 5
        result = result.replace("\u0666", "6") // Arabic 6
        result = result.replace("\u0667", "7") // Arabic 7
        result = result.replace("\u0668", "8") // Arabic 8
        result = result.replace("\u0669", "9") // Arabic 9
        result = result.replace("\u0660", "0") // Arabic 0
        result = result.replace("\u06f1", "1") // Persian 1
        result = result.replace("\u06f2", "2") // Persian 2
        result = result.replace("\u06f3", "3") // Persian 3
        result = result.replace("\u06f4", "4") // Persian 4
        result = result.replace("\u06f5", "5") // Persian 5
        result = result.replace("\u06f6", "6") // Persian 6
        result = result.replace("\u06f7", "7") // Persian 7
        result = result.replace("\u06f8", "8") // Persian 8
        result = result.replace("\u06f9", "9") // Persian 9
        result = result.replace("\u06f0", "0") // Persian 0
        return result
    }

    /**
     * Must be called from a coroutine. It returns true only if the TCP connect finishes within
     * 5000 ms. A timeout raises SocketTimeoutException, which is an IOException, so it yields
     * false, as do refused or unreachable connections.
     */
    suspend fun checkConnection(): Boolean {
        return try {
            val socket = Socket()
            val inetAddress = InetSocketAddress("8.8.8.8", 53)
            // The blocking connect runs on the IO dispatcher, so a caller on the main thread is
            // not blocked while it waits.
            withContext(Dispatchers.IO) {
                socket.connect(inetAddress, 5000) // 5 second timeout
                socket.close()
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Runs with the Activity as receiver, so this is the activity. It must run on a thread with a
     * Looper, normally the main thread, because it touches views and Handler() binds to the
     * calling thread's Looper.
     */
    fun showCookie(activity: Activity, message: Message) { activity.run {
        // A message type of 1 picks the first colour resource; any other type picks the second.
        // The chosen id becomes the bar background further below.
        val cookieIcon: Int = if (message.type == 1) R.color.color_7DBD00 else R.color.color_DE2929
        val cookieMessage = message.msg

        // The listener does nothing, so dismissing this bar has no side effect beyond removing it.
        val cookieDismissListener = CookieDismissListener { }

        val cookieBarView = CookieBarView(this, null, 0)
        // Defaults, replaced further below
        cookieBarView.duration = 2000
        cookieBarView.gravity = Gravity.BOTTOM
        // The handler is kept on the bar so that a later showCookie call can clear this bar's
        // pending auto-dismiss before replacing it.
        val autoDismissHandler = Handler()

        cookieBarView.handler = autoDismissHandler

        // The layout is inflated with cookieBarView as its parent, so child 0 is the inflated
        // root.
        View.inflate(cookieBarView.context, R.layout.layout_cookie, cookieBarView)
        if (cookieBarView.getChildAt(0).layoutParams is LinearLayout.LayoutParams) {
            (cookieBarView.getChildAt(0).layoutParams as LinearLayout.LayoutParams).gravity =
                Gravity.BOTTOM
        }

        cookieBarView.cookieLayout = cookieBarView.findViewById(R.id.cookie)
        cookieBarView.titleView = cookieBarView.findViewById(R.id.tv_title)
        cookieBarView.messageView = cookieBarView.findViewById(R.id.tv_message)
        cookieBarView.iconView = cookieBarView.findViewById(R.id.iv_icon)
        cookieBarView.actionView = cookieBarView.findViewById(R.id.btn_action)

        // Every later step dereferences these five views, so a layout lacking any of the five ids
        // fails here with a RuntimeException.
        if (cookieBarView.cookieLayout == null || cookieBarView.titleView == null || cookieBarView.messageView == null ||
            cookieBarView.iconView == null || cookieBarView.actionView == null
        )
            throw RuntimeException("Your custom cookie view is missing one of the default required views")

        // Theme colors
        val context = cookieBarView.context
        val cookieTitleColor =
            C_2.A(context, R.attr.cookieTitleColor, Color.WHITE)
        val cookieMessageColor =
            C_2.A(context, R.attr.cookieMessageColor, Color.WHITE)
        val cookieActionColor =
            C_2.A(context, R.attr.cookieActionColor, Color.WHITE)
        val cookieBackgroundColor = C_2.A(
            context,
            R.attr.cookieBackgroundColor,
            g_2.c(context, R.color.default_bg_color)
        )

        // These theme colours are partly overridden later: the message colour when a message is
        // shown, and the background whenever bgColor is nonzero.
        cookieBarView.titleView.setTextColor(cookieTitleColor)
        cookieBarView.messageView.setTextColor(cookieMessageColor)
        cookieBarView.actionView.setTextColor(cookieActionColor)
        cookieBarView.cookieLayout.setBackgroundColor(cookieBackgroundColor)

        // The bar itself handles touches on its layout; swipeToDismiss set below allows those
        // touches to dismiss it.
        cookieBarView.cookieLayout.setOnTouchListener(cookieBarView)
        // A duration of 3000 ms replaces the 2000 set earlier. Gravity TOP means the padding step
        // is skipped, the top animations are chosen and the bar is added to the decor view.
        cookieBarView.duration = 3000
        cookieBarView.gravity = Gravity.TOP
        cookieBarView.enterTopAnim = R.anim.slide_in_from_top
        cookieBarView.enterBottomAnim = R.anim.slide_in_from_bottom
        cookieBarView.exitTopAnim = R.anim.slide_out_to_top
        cookieBarView.exitBottomAnim = R.anim.slide_out_to_bottom
        cookieBarView.swipeToDismiss = true
        cookieBarView.autoDismiss = true
        cookieBarView.dismissListener = cookieDismissListener

        // Title and action text are both null. TextUtils.isEmpty(null) is true, so the title block
        // below never runs and the title keeps its layout visibility.
        val mTitle = null
        val mMessage = cookieMessage
        val mActionMessage = null
        val bgColor = cookieIcon

        if (cookieBarView.titleView != null && !TextUtils.isEmpty(mTitle)) {
            cookieBarView.titleView.visibility = View.VISIBLE
            cookieBarView.titleView.text = mTitle
            // A TypedArray must be recycled, so the finally block releases it even if reading
            // fails. A missing attribute gives size 0, which leaves the layout text size
            // unchanged.
            val attrs =
                context.theme.obtainStyledAttributes(intArrayOf(R.attr.cookieTitleSize))
            try {
                val size =
                    attrs.getDimensionPixelSize(0, 0).toFloat()
                if (size > 0) {
                    cookieBarView.titleView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        size
                    )
                }
            } finally {
                attrs.recycle()
            }
        }
        // A null or empty message skips this block, and the bar then shows only the background.
        if (cookieBarView.messageView != null && !TextUtils.isEmpty(mMessage)) {
            cookieBarView.messageView.visibility = View.VISIBLE
            cookieBarView.messageView.text = mMessage
            cookieBarView.messageView.setTextColor(
                g_2.c(context, R.color.white)
            )
            val attrs = context.theme.obtainStyledAttributes(
                intArrayOf(R.attr.cookieMessageSize)
            )
            try {
                val size =
                    attrs.getDimensionPixelSize(0, 0).toFloat()
                if (size > 0) {
                    cookieBarView.messageView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        size
                    )
                }
            } finally {
                attrs.recycle()
            }
        }
        // The cookie has no action text, so the action button stays hidden
        if (cookieBarView.actionView != null) {
            TextUtils.isEmpty(mActionMessage)
        }
        // bgColor holds one of the two resource ids chosen at the top, so this replaces the theme
        // background applied earlier.
        if (bgColor != 0) cookieBarView.cookieLayout.setBackgroundColor(
            g_2.c(context, bgColor)
        )

        // Set a default padding
        val defaultPadding =
            context.resources.getDimensionPixelSize(R.dimen.default_padding)

        // Theme padding
        val attrs = context.theme.obtainStyledAttributes(intArrayOf(R.attr.cookiePadding))
        // The theme padding falls back to the default_padding dimension. With gravity TOP it is
        // read but not applied.
        val padding = try {
            attrs.getDimensionPixelSize(0, defaultPadding)
        } finally {
            attrs.recycle()
        }
        if (cookieBarView.gravity == Gravity.BOTTOM) cookieBarView.cookieLayout.setPadding(
            padding,
            padding,
            padding,
            padding
        )

        // With gravity TOP this picks slide_in_from_top. The animation is set on the view, so it
        // plays when the bar is attached.
        val enterAnim =
            if (cookieBarView.gravity == Gravity.BOTTOM) cookieBarView.enterBottomAnim else cookieBarView.enterTopAnim
        val enterAnimation = AnimationUtils.loadAnimation(cookieBarView.context, enterAnim)
        cookieBarView.animation = enterAnimation

        val exitAnim =
            if (cookieBarView.gravity == Gravity.BOTTOM) cookieBarView.exitBottomAnim else cookieBarView.exitTopAnim
        val exitAnimation = AnimationUtils.loadAnimation(cookieBarView.context, exitAnim)
        cookieBarView.exitAnimation = exitAnimation


        // After 3000 ms the bar animates out, but only if it still has a parent. A bar that was
        // already removed, or was never attached, is skipped.
        if (cookieBarView.autoDismiss)
            autoDismissHandler.postDelayed({
                if (cookieBarView!!.parent != null) {
                    cookieBarView!!.animateOut(false)
                }
            }, cookieBarView.duration)

        // Add the cookie to the parentView
        var parentView = this.window.decorView as ViewGroup
        val contentView = parentView.findViewById<ViewGroup>(android.R.id.content) as ViewGroup
        // TOP bars go on the decor view and BOTTOM bars on the content view.
        if (cookieBarView.parent == null) {
            // Cookie has no parent, pick the parent view by its gravity
            if (cookieBarView.gravity == Gravity.BOTTOM) parentView = contentView
            if (cookieBarView.parent == null) {
                // The scan runs from the topmost child down and stops at the first CookieBarView
                // that is not already dismissing. For children [content, A, B] with both bars
                // idle, i=2 finds B. The inner loop then marks A as dismissing and animates it out
                // 200 ms later.
                for (i in parentView.childCount - 1 downTo 0) {
                    val child = parentView.getChildAt(i)

                    // Dismiss the other cookieBarViews
                    if (child is CookieBarView) {

                        // Dismiss the cookieBarView
                        val bar = child

                        // Ignore those who are already being dismissed
                        if (bar.isDismissing) continue

                        // Dismiss the first earlier cookie that is not being dismissed yet
                        for (a in 0 until i) {
                            val prevChild = parentView.getChildAt(a)
                            if (prevChild is CookieBarView) {
                                if (!prevChild.isDismissing) {
                                    prevChild.isDismissing = true
                                    // Clearing A's queued callbacks stops its own auto-dismiss
                                    // from firing after the forced exit.
                                    prevChild.handler.removeCallbacksAndMessages(null)
                                    prevChild.dismissListener?.onDismiss()

                                    // Animate it out after a short delay
                                    prevChild.handler.postDelayed({ prevChild.animateOut(false) }, 200)

                                    break
                                }
                            }
                        }

                        // Close the cookieBarView, then show the new cookie
                        val barDismissListener = bar.dismissListener
                        // The new bar is added from the callback given to B's dismiss, not
                        // directly. The return that follows skips the add at the end, so the new
                        // bar is added exactly once.
                        bar.dismiss {
                            barDismissListener?.onDismiss()
                            parentView.addView(cookieBarView)
                        }
                        return
                    }
                }
                // No active bar was found in this parent, so the new bar is attached at once.
                parentView.addView(cookieBarView)
            }
        }
    } }

}
