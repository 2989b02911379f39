/*
 * Builds the order tracking screen. onCreateView inflates the layout and checks that each required
 * view exists, throwing a NullPointerException that names any missing one, then keeps the views it
 * needs in an EventConfig holder exposed as binding. The tracked order is read from the loading
 * state of an activity-scoped PaymentViewModel whenever refresh runs. On dismissal it emits
 * unsubscribe_driver with the driver id over a socket, then clears the order.
 */
package app.order.request

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.fragment.app.FragmentContainerView
import androidx.work.s_2
import app.analytics.SharedUtils
import app.checkout2.MapController
import app.hilt.ActionThunk
import app.hilt.ChangeObserver
import app.payment2.PaymentViewModel
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import tracking.EventConfig
import orders.PageEvents
import maps.AccountDeleteCallback
import androidx.lifecycle.ViewModelLazy as UserStorage
import io.socket.client.Socket as SocketClient
import org.json.JSONObject

class OrderTrackingFragment : InjectedFragmentBase(), PageEvents {
    /**
     * Stays null until onCreateView finishes, so reading binding earlier throws a
     * NullPointerException.
     */
    private var trackingViews: EventConfig? = null
    /**
     * Resolved lazily from the activity's store, factory and extras, so this fragment shares the
     * activity's PaymentViewModel instance instead of owning one.
     */
    val viewModel = UserStorage(
        PaymentViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras })
    override var order: Order? = null
    lateinit var mapManager: MapController
    val changeObserver = ChangeObserver(this, 4)
    val binding: EventConfig get() = trackingViews!!

    /** Takes the tracked order again from the shared view model's loading state. */
    fun refreshOrderDetails() {
        // A null state clears the order, and a value of any other type throws ClassCastException.
        order = (viewModel.value as PaymentViewModel).loadingState.value as Order?
    }

    override fun refresh() = refreshOrderDetails()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val inflatedView = inflater.inflate(R.layout.fragment_order_status_track, container, false)
        // Each lookup searches the tree recursively and fails fast, so a layout missing any
        // required ID stops view creation.
        val viewDriverCall =
            SharedUtils.findViewByIdRecursive<ImageView>(inflatedView, R.id.driver_call)
                .let { if (it == null) throw missingViewError(inflatedView, R.id.driver_call) else it }
        val viewDriverChat = SharedUtils.findViewByIdRecursive<ImageView?>(
            inflatedView, R.id.driver_chat
        ).let { if (it == null) throw missingViewError(inflatedView, R.id.driver_chat) else it }
        val viewDriverImage =
            SharedUtils.findViewByIdRecursive<ImageView?>(inflatedView, R.id.driver_image).let {
                if (it == null) throw missingViewError(inflatedView, R.id.driver_image)
                else it
            }
        // Views like this one are only checked for presence and are not kept.
        if (SharedUtils.findViewByIdRecursive<MaterialCardView?>(
                inflatedView, R.id.driver_image_container
            ) == null
        ) {
            throw missingViewError(inflatedView, R.id.driver_image_container)
        }
        val viewDriverName = SharedUtils.findViewByIdRecursive<TextView?>(
            inflatedView, R.id.driver_name
        ).let {
            if (it == null) throw missingViewError(inflatedView, R.id.driver_name)
            else it
        }
        val viewDriverRating = SharedUtils.findViewByIdRecursive<AppCompatRatingBar?>(
            inflatedView, R.id.driver_rating
        ).let {
            if (it == null) throw missingViewError(inflatedView, R.id.driver_rating)
            else it
        }
        val viewDriverRatingLabel = SharedUtils.findViewByIdRecursive<TextView?>(
            inflatedView, R.id.driver_rating_label
        ).let {
            if (it == null) throw missingViewError(inflatedView, R.id.driver_rating_label)
            else it
        }
        if (SharedUtils.findViewByIdRecursive<ImageView?>(
                inflatedView, R.id.location_icon
            ) == null
        ) {
            throw missingViewError(inflatedView, R.id.location_icon)
        }
        if (SharedUtils.findViewByIdRecursive<TextView?>(
                inflatedView, R.id.location_title
            ) == null
        ) {
            throw missingViewError(inflatedView, R.id.location_title)
        }
        val viewOrderLocation = SharedUtils.findViewByIdRecursive<TextView?>(
            inflatedView, R.id.order_location
        ).let {
            if (it == null) throw missingViewError(inflatedView, R.id.order_location)
            else it
        }
        val sectionMapView = SharedUtils.findViewByIdRecursive<View?>(
            inflatedView, R.id.section_map
        ).let {
            if (it == null) throw missingViewError(inflatedView, R.id.section_map)
            else it
        }
        // The map and marker IDs are searched only under section_map, and marker_title only under
        // marker_home_dragged.
        val viewMap =
            SharedUtils.findViewByIdRecursive<FragmentContainerView?>(sectionMapView, R.id.map).let {
                if (it == null) throw missingViewError(sectionMapView, R.id.map)
                else it
            }
        if (SharedUtils.findViewByIdRecursive<ImageView?>(
                sectionMapView, R.id.marker_home
            ) == null
        ) {
            throw missingViewError(sectionMapView, R.id.marker_home)
        }
        val viewMarkerHomeDragged = SharedUtils.findViewByIdRecursive<View?>(
            sectionMapView, R.id.marker_home_dragged
        ).let {
            if (it == null) throw missingViewError(sectionMapView, R.id.marker_home_dragged)
            else it
        }
        if (SharedUtils.findViewByIdRecursive<TextView?>(
                viewMarkerHomeDragged, R.id.marker_title
            ) == null
        ) {
            throw missingViewError(viewMarkerHomeDragged, R.id.marker_title)
        }
        // Both map section roots are expected to be FrameLayouts
        viewMarkerHomeDragged as FrameLayout
        // A root of another type makes these casts throw ClassCastException.
        sectionMapView as FrameLayout
        // The holder stores this wrapper, built from the map container and 15, as mapCallback.
        val viewSectionMap = AccountDeleteCallback(viewMap, 15)
        val viewTrackingClose =
            (SharedUtils.findViewByIdRecursive<MaterialButton?>(inflatedView, R.id.tracking_close)).let {
                if (it == null) throw missingViewError(inflatedView, R.id.tracking_close)
                else it
            }
        // The layout root must be a LinearLayout, or this cast throws.
        val rootLayout = inflatedView as LinearLayout
        // The holder is assigned last, so if any lookup or cast above throws, trackingViews
        // remains null.
        trackingViews = EventConfig().apply {
            callButton = viewDriverCall
            chatButton = viewDriverChat
            imageView = viewDriverImage
            nameView = viewDriverName
            ratingBar = viewDriverRating
            ratingLabel = viewDriverRatingLabel
            locationView = viewOrderLocation
            mapCallback = viewSectionMap
            closeButton = viewTrackingClose
        }
        return rootLayout
    }

    /**
     * getResourceName puts the ID's package:type/name form into the message.
     */
    private fun missingViewError(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup is not done here but passed to runWhenInjected as a thunk built from this fragment
        // and 28.
        val pendingRunnable = ActionThunk(this, 28)
        runWhenInjected(pendingRunnable)
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        // With no order, nothing is emitted, but the order is still cleared and dismissal goes on.
        order?.let {
            val internalInstance = s_2.e
            val orderDriverId = it.driverId
            val jsonObject = JSONObject()
            // The driver id is sent under the key dist_id.
            jsonObject.put("dist_id", orderDriverId)
            jsonObject.toString()
            // Emits only when s() returns true and b_4 is non-null; b_4 of another type throws
            // ClassCastException.
            if (internalInstance.s()) {
                (internalInstance.b_4 as SocketClient?)?.emit("unsubscribe_driver", jsonObject)
            }

        }
        // Cleared before the base dismissal, so nothing tracks an order until refresh reads one
        // again.
        order = null
        super.onDismiss(dialogInterface)
    }
}
