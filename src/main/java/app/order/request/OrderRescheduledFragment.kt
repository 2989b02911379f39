/*
 * Shows a card the user cannot dismiss, with a message about the driver and a driver number below
 * it. The current user's stored contact number is inserted into the message in color. onCreateView
 * binds the required children into ActivityBinding, or throws naming the first missing one.
 * onViewCreated fills in the text and wires two DialerClickListener instances: kind 0 on the
 * header action and kind 1 on the number row. driverNumber is read only once, in onViewCreated, so
 * it must be set before then to appear.
 */
package app.order.request

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.binding.SectionHeaderBinding
import app.base.ActivityProvider
import app.user.UserStorage
import app.view.ViewLookup
import app.work.ActivityBinding
import com.quanebex.gasable.R

class OrderRescheduledFragment : ActivityProvider()
{
    private lateinit var binding: ActivityBinding
    var driverNumber = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.isCancelable = false
        val view = inflater.inflate(R.layout.fragment_order_rescheduled, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.driver_msg
        val driverMsg = ViewLookup.findChildViewById(view, R.id.driver_msg) as TextView?
        if (driverMsg != null)
        {
            missingId = R.id.driver_number
            val driverNumberText = ViewLookup.findChildViewById(view, R.id.driver_number) as TextView?
            if (driverNumberText != null)
            {
                missingId = R.id.driver_number_layout
                val driverNumberLayout = ViewLookup.findChildViewById(view, R.id.driver_number_layout) as LinearLayout?
                if (driverNumberLayout != null)
                {
                    missingId = R.id.section_header
                    val sectionHeaderView = ViewLookup.findChildViewById(view, R.id.section_header)
                    if (sectionHeaderView != null)
                    {
                        val sectionHeader = SectionHeaderBinding.bind(sectionHeaderView)
                        // The layout root must be a CardView; otherwise this cast throws.
                        val root = view as CardView
                        binding = ActivityBinding(root, driverMsg, driverNumberText, driverNumberLayout, sectionHeader)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        val message1 = getString(R.string.driver_message1)
        val message2 = getString(R.string.driver_message2)
        val userDetails = UserStorage.userStorage.currentUserDetails()
        // The highlighted number comes from the current user's details, not from driverNumber.
        // When there are no details, the string template writes the literal text null.
        val result =
            message1+"<font color='#008CE9'>"+userDetails?.contactNumber+"</font>"+message2
        // On API 24 and above, FROM_HTML_MODE_LEGACY is used; earlier versions use the
        // one-argument form. Both turn the font tag into colored text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            binding.driverMsg.text = Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY)
        }
        else
        {
            binding.driverMsg.text = Html.fromHtml(result)
        }
        binding.driverNumber.text = driverNumber
        binding.sectionHeader.setTitle(getString(R.string.call_driver))
        binding.sectionHeader.actionView.setOnClickListener(DialerClickListener(this, 0))
        binding.driverNumberLayout.setOnClickListener(DialerClickListener(this, 1))
    }
}
