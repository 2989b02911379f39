/*
 * Asks the user for a network password in a dialog. onCreate inflates the layout, resolves the
 * continue button, header and password field (throwing if any is missing), builds the binding and
 * wires the listeners. Back closes the dialog, typing enables continue only while text is present,
 * and continue submits through DialogClickListener. setContentView is overridden so the content is
 * placed inside a container layout, with the window set to full width, centred and transparent.
 */
package app.devicesetup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.work.s_2
import app.ui.ActionDispatcher
import app.ui.binding.SectionHeaderBinding
import com.quanebex.gasable.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import app.analytics.SharedUtils

class NetworkPasswordDialog(
    context: Context, val title: String, val onSubmit: ActionDispatcher ?
): Dialog(context) {

    /**
     * Assigned in onCreate. DialogClickListener and FieldTextWatcher read it, so they must not
     * fire before onCreate runs.
     */
    lateinit var binding: s_2

    /**
     * Runs Dialog's own onCreate, then removes the title bar; requestWindowFeature only works
     * before content is set.
     */
    fun initWindow(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before the setContentView call below, because the window feature is requested
        // there.
        initWindow(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.dialog_network_password, null, false)
        // Tracks the ID being looked up so the exception names the first missing view.
        var missingId = R.id.button_continue
        val buttonContinue = SharedUtils.findViewByIdRecursive(view, R.id.button_continue) as MaterialButton?
        if (buttonContinue != null) {
            missingId = R.id.header
            val header = SharedUtils.findViewByIdRecursive(view, R.id.header)
            if (header != null) {
                val headerBinding = SectionHeaderBinding.bind(header)
                missingId = R.id.password
                val password = SharedUtils.findViewByIdRecursive(view, R.id.password) as TextInputEditText?
                if (password != null) {
                    // The layout root must be a CardView, or this cast throws.
                    val root = view as CardView
                    binding = s_2(root, buttonContinue, headerBinding, password, 14)

                    // Goes through the override below, which wraps root in the container.
                    setContentView(root)
                    (binding.c as SectionHeaderBinding).setTitle(title)
                    (binding.c as SectionHeaderBinding).backButton.setOnClickListener(DialogClickListener(this, 0))
                    (binding.b_4 as MaterialButton).isEnabled = false
                    (binding.d as TextInputEditText).addTextChangedListener(FieldTextWatcher(this, 0))
                    (binding.b_4 as MaterialButton).setOnClickListener(DialogClickListener(this, 1))
                    return
                }
            }
        }
        // A required child view is missing from the inflated layout
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun setContentView(view: View) {
        val wrapper = layoutInflater.inflate(R.layout.dialog_container, null, false)
            ?: throw NullPointerException("rootView")
        val container = wrapper as FrameLayout
        // The inflated card becomes the only child the code adds to the container.
        container.addView(view)
        // The container, not the passed view, becomes the window's content.
        super.setContentView(container)
        window?.apply {
            // Sized after the content is set: the dialog fills the screen width and wraps its
            // height.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background means only the container and card draw anything.
            setBackgroundDrawableResource(R.color.transparent)
            setGravity(Gravity.CENTER)
        }
    }
}
