/*
 * Click handler for the invite screen, where the kind chosen at construction picks the action:
 * sending the activity's share URL through a system chooser, or copying it to the clipboard. The
 * share path builds a plain-text send intent and passes the chooser to the activity's own start
 * helper. The copy path sets the clip first and then switches the screen's copy label and icon to
 * a grey confirmation state, catching only resource lookup failures.
 */
package app.sidemenu.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Resources
import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.quanebex.gasable.R
import com.quanebex.gasable.sidemenu.InviteActivity

// kind 0 shares the invite link, any other kind copies it to the clipboard
class InviteClickListener(val activity: InviteActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val sendIntent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                sendIntent.setType("text/plain")
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                // The text is the invite string, one space, then the share URL.
                val message = activity.getString(R.string.invite_message) + ' ' + activity.shareUrl
                sendIntent.putExtra(Intent.EXTRA_TEXT, message)
                // A null title leaves the chooser with the system's default heading.
                val shareIntent = Intent.createChooser(sendIntent, null)
                activity.startActivitySafely(shareIntent)
            }
            else -> {
                try {
                    // "clipboard" is the value of Context.CLIPBOARD_SERVICE; a cast failure below
                    // is not caught.
                    val systemService = activity.getSystemService("clipboard")
                    val clipboardManager = systemService as ClipboardManager
                    val clipData = ClipData.newPlainText(
                        activity.getString(R.string.app_name),
                        activity.shareUrl
                    )
                    clipboardManager.setPrimaryClip(clipData)
                    // The label changes only after setPrimaryClip returns, so the confirmation
                    // shows only once the clip is set.
                    val textField = activity.binding.copyLabel as TextView
                    textField.setText(activity.getString(R.string.link_copied))
                    val textField2 = activity.binding.copyLabel as TextView
                    val color = ContextCompat.getColor(activity, R.color.grey_250)
                    textField2.setTextColor(color)
                    val logoIcon = activity.binding.copyIcon as AppCompatImageView
                    val color2 = ContextCompat.getColor(activity, R.color.grey_250)
                    // SRC_IN keeps the icon's shape and replaces its opaque pixels with the grey.
                    val mode = PorterDuff.Mode.SRC_IN
                    logoIcon.setColorFilter(color2, mode)
                } catch (e: Resources.NotFoundException) {
                    // Only a missing string or colour lands here, so the label or icon may be left
                    // partly updated.
                    e.printStackTrace()
                }
            }
        }
    }
}
