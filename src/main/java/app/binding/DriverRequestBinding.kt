/*
 * Holds the views of the driver request screen, each non-null and fixed at construction. Some of
 * them are exposed again under the request prompt's names, and both sets of names point at the
 * same objects.
 */
package app.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import app.ui.binding.SectionHeaderBinding
import com.google.android.material.button.MaterialButton
import com.mikhaellopez.circularprogressbar.CircularProgressBar

/**
 * View binding of `fragment_driver_request`: the driver's call or reschedule request with its
 * countdown.
 */
class DriverRequestBinding(
    @JvmField val root: LinearLayout,
    @JvmField val buttonAccept: MaterialButton,
    @JvmField val buttonReject: MaterialButton,
    @JvmField val counter: CircularProgressBar,
    @JvmField val driverContact: TextView,
    @JvmField val driverMessage: AppCompatTextView,
    @JvmField val driverSubMessage: TextView,
    @JvmField val sectionHeader: SectionHeaderBinding,
    @JvmField val txtCounter: AppCompatTextView
) : ViewBinding {
    override fun getRoot(): View = root

    // The names the request prompt's set-up reads the same views under.
    val header get() = sectionHeader
    val descriptionText get() = driverMessage
    /**
     * The names cross over here: the timer label is the sub-message text, not txtCounter.
     */
    val timerLabel get() = driverSubMessage
    val driverNumberText get() = driverContact
    val primaryButton get() = buttonAccept
    val secondaryButton get() = buttonReject
    /**
     * The progress bar is the circular counter view. txtCounter has no alias and is read only
     * under its own name.
     */
    val progressBar get() = counter
}
