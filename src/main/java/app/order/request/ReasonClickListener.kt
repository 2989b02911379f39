/*
 * Reacts to taps in a reason dialog, depending on kind. With kind 0, if the RadioButton c is
 * checked, it clears the RadioGroup d, checks c again, and enables and focuses the EditText b,
 * then posts a FocusRunnable on b after 200 ms. Any other kind checks that a reason was chosen and
 * reads it from the checked button in d or from the text in b. It then dismisses host.d if it is
 * showing and passes the reason string to host.c.
 */
package app.order.request

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.work.s_2
import app.task.FocusRunnable
import com.quanebex.gasable.R
import com.google.firebase.messaging.q_2

class ReasonClickListener : View.OnClickListener
{
    private var kind: Int
    private lateinit var reasonViews: q_2
    private lateinit var host: s_2

    constructor(reasonViews: q_2, host: s_2, kind: Int)
    {
        this.kind = kind
        this.reasonViews = reasonViews
        this.host = host
    }

    override fun onClick(view: View?)
    {
        when (kind)
        {
            0 ->
            {
                if ((reasonViews.c as RadioButton).isChecked)
                {
                    (reasonViews.d as RadioGroup).clearCheck()
                    (reasonViews.c as RadioButton).isChecked = true
                    (reasonViews.b as EditText).isEnabled = true
                    (reasonViews.b as EditText).requestFocus()
                    (reasonViews.b as EditText).postDelayed(
                        FocusRunnable(6, host, reasonViews.b as EditText),
                        200
                    )
                }
            }

            else ->
            {
                // With neither a choice in the group nor the free-text option checked, nothing is
                // sent and the dialog stays open.
                if ((reasonViews.d as RadioGroup).checkedRadioButtonId == -1 && !(reasonViews.c as RadioButton).isChecked)
                {
                    Toast.makeText(
                        host.b_4 as Context,
                        R.string.please_select_reason,
                        Toast.LENGTH_LONG
                    ).show()
                }
                else
                {
                    var reason = ""
                    // A checked button in the group takes precedence over the free-text option
                    // when both are set.
                    if ((reasonViews.d as RadioGroup).checkedRadioButtonId != -1)
                    {
                        // The checked id is looked up under a, so the button must sit inside a;
                        // otherwise rb!! throws.
                        val rb =
                            (reasonViews.a as LinearLayout).findViewById<RadioButton>((reasonViews.d as RadioGroup).checkedRadioButtonId)
                        reason = rb!!.text.toString()
                    }
                    else if ((reasonViews.c as RadioButton).isChecked)
                    {
                        // Only fully empty text is refused; text made only of spaces still passes
                        // as a reason.
                        if ("" == (reasonViews.b as EditText).text.toString())
                        {
                            Toast.makeText(
                                host.b_4 as Context,
                                R.string.please_write_reason,
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        }
                        reason = (reasonViews.b as EditText).text.toString()
                    }
                    (host.d as Dialog?)?.let {
                        if (it.isShowing)
                        {
                            it.dismiss()
                        }
                    }
                    (host.c as (String) -> Unit).invoke(reason)
                }
            }
        }
    }
}
