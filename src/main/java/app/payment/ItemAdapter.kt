/*
 * Feeds a RecyclerView from one untyped list and one untyped listener, with an integer view type,
 * set by the constructor, deciding the row kind. Public constructors choose that type from the
 * listener's static type. onCreateViewHolder inflates the matching layout, checks that each
 * required child exists and wraps the children in a binding and holder. onBindViewHolder casts the
 * holder, the list element and the listener back to the types of that kind, fills the views and
 * wires clicks to the listener. The type never changes after construction, so each adapter
 * instance shows a single kind of row.
 */
package app.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.balance.callbacks.ShowBalanceCallback
import app.binding.UserStorage
import app.databinding.BindingBase
import app.devices.DeviceApproveViewHolder
import app.devices.DeviceViewHolder
import app.devices.WifiViewHolder
import app.dialog.PlaceViewHolder
import app.hilt.PaymentActionLambda
import app.images.ImageLoader
import app.notifications.NotificationViewHolder
import app.sidemenu.listeners.NotificationsObserver
import app.ui.binding.SensorItemBindingBase
import app.ui.callbacks.ScreenCallback
import app.view.ViewLookup as ViewFinder
import databinding.ActivityWalletBinding
import app.wifi.WifiItemBinding
import app.work.DialogListSearchBinding
import com.quanebex.core.model.app.Notification
import com.quanebex.core.model.devices.Sensor
import com.quanebex.core.model.menu.Reward
import com.quanebex.core.model.payment.BalanceItem
import com.quanebex.core.model.util.Item
import com.quanebex.gasable.R
import com.quanebex.gasable.devices.fragments.DeviceApproveFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.firebase.messaging.q_2
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import rewards.CardViewHolder
import rewards.RewardsCallback

/**
 * The internal primary constructor takes the row kind directly, while the public secondary
 * constructors at the end derive it. The list is only read here, never reassigned or changed, so
 * its contents and order are the caller's to keep in step with notifications to the adapter.
 */
class ItemAdapter internal constructor(val viewType:Int,val list: List<*>, listener: Any?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // The type of viewHolder:
        // 0 -> BalanceViewHolder
        // 1 -> NotificationViewHolder
        // 2 -> CardViewHolder
        // 3 -> DeviceViewHolder
        // 4 -> DeviceApproveViewHolder
        // 5 -> WifiViewHolder
        // Other -> PlaceViewHolder
    // The listener:
    val listener:Any? = listener
    /** The listener under the name the row click handlers read it by. */
    val onItemClick: Any? get() = listener
    /**
     * Every branch yields the list size, but every kind other than 0 and 1 first casts the list to
     * ArrayList, so those kinds need an ArrayList or the count throws ClassCastException.
     */
    override fun getItemCount(): Int {
        return when(viewType){
            0-> {
                list.size
            }
            1-> {
                list.size
            }
            2-> {
                (list as ArrayList<*>).size
            }
            3-> {
                (list as ArrayList<*>).size
            }
            4-> {
                (list as ArrayList<*>).size
            }
            5-> {
                (list as ArrayList<*>).size
            }
            else->{
                (list as ArrayList<*>).size
            }
        }
    }

    /**
     * Each branch casts the holder, the element at position and the listener to the types of its
     * kind, so a list holding other element types throws ClassCastException at bind time. Click
     * listeners are set again on every bind, which replaces those a recycled holder carried from
     * its previous row. With a null listener, rows still bind, and the cast to a non-null type
     * throws only when a row is clicked.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType){
            // Balance rows, e.g. bonus "5" and currency "USD", give a bonus line of "+ 5 USD". The
            // popular badge is shown only when isPopular() is true and is hidden otherwise, so a
            // recycled row never keeps a stale badge.
            0 -> {
                // Get the view holder:
                val balanceHolder = holder as BalanceViewHolder
                // Get the data object:
                val balanceItem = list[position] as BalanceItem
                // Adding click listener:
                balanceHolder.itemView.setOnClickListener {
                    (listener as ShowBalanceCallback).invoke(balanceItem)
                }
                // Update the views:
                (balanceHolder.binding.fourthView as TextView).text = balanceItem.price
                (balanceHolder.binding.secondView as AppCompatTextView).text = balanceItem.currency
                (balanceHolder.binding.firstView as AppCompatTextView).text = "+ " + balanceItem.bonus + " " + balanceItem.currency
                (balanceHolder.binding.thirdView as AppCompatTextView).visibility = if (balanceItem.isPopular())View.VISIBLE else View.GONE
            }
            // Notification rows show a relative age computed from the notification's separate date
            // and time strings, followed by the title and message.
            1->{
                // Get the notification holder:
                val notificationHolder = holder as NotificationViewHolder
                // Get the notification object:
                val notification = list[position] as Notification
                // The date of the notification with format:
                val dataDate = String.format("%s %s",notification.date,notification.time)
                // The root's context is needed only to read the localized "ago" string resources
                // below.
                val context = (notificationHolder.binding.root as LinearLayout).context
                // Format the date to relative present date:
                val timeAgo: String? = try {
                    // The pattern expects a day/month/year date, a space, and a 12-hour time with
                    // an AM/PM marker, as built by joining date and time above. English locale
                    // makes the AM/PM text parse whatever the device locale is, and UTC makes the
                    // stored time count as UTC.
                    val format: DateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    // Text that doesn't fit the pattern makes parse throw ParseException, which
                    // the catch below turns into a null age.
                    val date = format.parse(dataDate)!!
                    // Positive for timestamps in the past, negative for timestamps in the future.
                    // The four TimeUnit conversions each truncate toward zero.
                    val difference = Date().time - date.time
                    val unit = TimeUnit.MILLISECONDS
                    val seconds = unit.toSeconds(difference)
                    val minutes = unit.toMinutes(difference)
                    val hours = unit.toHours(difference)
                    val days = unit.toDays(difference)
                    // Same as seconds > 0. A difference under one second, or any future timestamp,
                    // falls to the literal "just now", which is not taken from resources.
                    if (seconds >= 0L && seconds != 0L) {
                        // The checks run from the smallest unit up, so the first unit whose count
                        // stays under its limit wins. For example, 90,000,000 ms is 90,000 s,
                        // 1,500 min and 25 h, which passes all three checks and ends in the days
                        // branch with 1.
                        if (seconds < 60L) {
                            String.format(context.getString(R.string.notifications_sec_ago), "$seconds")
                        } else if (minutes < 60L) {
                            String.format(context.getString(R.string.notifications_min_ago), "$minutes")
                        } else if (hours < 24L) {
                            String.format(context.getString(R.string.notifications_hrs_ago), "$hours")
                        } else if (days >= 7L) {
                            // Above 360 days, years are counted as 360-day blocks, so 400 days
                            // gives 1 and 719 gives 1.
                            if (days > 360L) {
                                String.format(context.getString(R.string.notifications_years_ago), "${days / 360}")
                            } else if (days > 30L) {
                                String.format(context.getString(R.string.notifications_months_ago), "${days / 30}")
                            } else {
                                // From 7 to 30 days, the value is a count of whole weeks, so 20
                                // days gives 2 and 30 gives 4.
                                String.format(context.getString(R.string.notifications_week_ago), "${days / 7}")
                            }
                        } else {
                            String.format(context.getString(R.string.notifications_days_ago), "$days")
                        }
                    } else {
                        "just now"
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    // Fails when the exception carries no message
                    e.message!!
                    // A null age clears the date text, so a recycled row never shows the previous
                    // notification's age.
                    null
                }
                // Update the view:
                (notificationHolder.binding.notificationDate as TextView).text  = timeAgo
                (notificationHolder.binding.notificationTitle as TextView).text = notification.title
                (notificationHolder.binding.notificationMsg as TextView).text   = notification.text
                // Set the listener:
                notificationHolder.itemView.setOnClickListener {
                    (listener as NotificationsObserver).invoke(notification)
                }
            }
            // Reward rows show the reward name and logo, and a click passes the reward to the
            // listener.
            2->{
                // Get the card view holder:
                val cardViewHolder = holder as CardViewHolder
                // Get a reward object:
                val reward = (list as ArrayList<*>)[position] as Reward
                // Update the view:
                (cardViewHolder.binding.productDetail as TextView).text = reward.name
                // With an empty logo the placeholder image is shown, in place of any earlier logo.
                if(reward.logo.isNotEmpty()){
                    // The placeholder is set on the request before into() attaches it to the image
                    // view.
                    val request = ImageLoader.get().load(reward.logo)
                    request.placeholder(R.drawable.ic_market)
                    request.into(cardViewHolder.binding.productImg as ImageView)
                }else{
                    ImageLoader.get().load(null).placeholder(R.drawable.ic_market)
                        .into(cardViewHolder.binding.productImg as ImageView)
                }
                // Adding listener:
                cardViewHolder.itemView.setOnClickListener {
                    (listener as RewardsCallback).invoke(reward)
                }
            }
            // Sensor rows fill name, battery, product, image and update time, then push the level
            // into the nested level bar binding.
            3->{
                // Get the sensor view holder:
                val deviceViewHolder = holder as DeviceViewHolder
                // Get the sensor
                val sensor = (list as ArrayList<*>)[position] as Sensor
                // Update the view:
                deviceViewHolder.binding.nameText.text = sensor.name
                // For example, a batteryLevel of 85 gives "85 %". The value is written as it is,
                // with no range check.
                val batteryText = "${sensor.batteryLevel} %"
                deviceViewHolder.binding.batteryLevelText.text = batteryText
                deviceViewHolder.binding.productText.text = sensor.productName
                val request = ImageLoader.get().load(sensor.productImage)
                request.placeholder(R.drawable.logo)
                request.into(deviceViewHolder.binding.productImage)
                deviceViewHolder.binding.updateText.text = sensor.updatedAt
                // When level is null or no number, the custom view keeps whatever value it was last bound with.
                // The level is a percentage, as the bars' maxima (10, 10, 10, 70) add up to 100.
                sensor.levelInt?.let {
                    // The level is written to the nested binding first, so that the changed flag
                    // and the rebind below pick up the new value.
                    val levelBinding = deviceViewHolder.binding.levelBar
                    levelBinding.level = it
                    // Mark the level as changed and rebind
                    synchronized(levelBinding) {
                        // The or sets the lowest bit and keeps any other pending bits. The lock on
                        // the binding object guards this read-modify-write of dirtyFlags.
                        levelBinding.dirtyFlags = levelBinding.dirtyFlags or 1L
                    }
                    levelBinding.notifyChange()
                    // Runs the pending bindings at once, so the bar shows the new level during
                    // this bind.
                    levelBinding.executePendingBindings()
                }
                // Add a listener
                deviceViewHolder.binding.cardView.setOnClickListener {
                    (listener as PaymentActionLambda).invoke(sensor,position)
                }
                // The card and the more button hand the listener the same sensor and the position
                // captured at bind time, not the holder's current adapter position.
                deviceViewHolder.binding.moreButton.setOnClickListener {
                    (listener as PaymentActionLambda).invoke(sensor,position)
                }

            }
            // Approval rows show the sensor name and last update, and their two buttons route the
            // sensor to the fragment's onApprove or onDeny.
            4->{
                val deviceApproveHolder = holder as DeviceApproveViewHolder
                val sensor = (list as ArrayList<*>)[position] as Sensor
                (deviceApproveHolder.binding.fourthView as TextView).text = sensor.name
                (deviceApproveHolder.binding.firstView as TextView).text = sensor.updatedAt
                (deviceApproveHolder.binding.secondView as MaterialButton).setOnClickListener  {
                    (listener as DeviceApproveFragment).onApprove(sensor)
                }
                (deviceApproveHolder.binding.thirdView as MaterialButton).setOnClickListener {
                    (listener as DeviceApproveFragment).onDeny(sensor)
                }
            }
            5->{
                // Wi-Fi rows treat each element as a String, showing it as the SSID and passing it
                // to the listener on click.
                val wifiViewHolder = holder as WifiViewHolder
                // Get the item:
                val wifiItem = (list as ArrayList<*>)[position] as String
                (wifiViewHolder.binding.ssid as TextView).text = wifiItem
                // Adding listener:
                wifiViewHolder.itemView.setOnClickListener {
                    (listener as Function1<Any, Unit>).invoke(wifiItem)
                }
            }
            else->{ // PlaceViewHolder
                // Get the Place view holder:
                val placeViewHolder = holder as PlaceViewHolder
                // Get the item:
                val item = (list as ArrayList<*>)[position] as Item
                (placeViewHolder.binding.d as TextView).text = item.label
                // Load the image:
                if(item.img.isNotEmpty()){
                    (placeViewHolder.binding.c as ImageView).visibility = View.VISIBLE
                    // The image view is made visible before loading, because a recycled holder may
                    // have hidden it for an item with no image.
                    val request = ImageLoader.get().load(item.img)
                    request.placeholder(R.drawable.logo)
                    request.into(placeViewHolder.binding.c as ImageView)
                }else{// no given image: hide the image view
                    (placeViewHolder.binding.c as ImageView).visibility = View.GONE
                }
                (placeViewHolder.binding.b as ImageView).visibility = if(item.selected)View.VISIBLE else View.GONE
                // Adding click listener
                (placeViewHolder.binding.a as CardView).setOnClickListener {
                    (listener as Function1<Any?, Any?>).invoke(item)
                }
            }
        }
    }

    /**
     * Branches on the adapter's own viewType field and never reads the viewType parameter, so
     * every row built by one adapter has the same layout. Each hand-built branch records the id it
     * is about to look up in missingId before the lookup. When a lookup returns null, the throw
     * after the nested checks therefore names the first child that was not found.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(this.viewType){
            0->{
                // Inflated with attachToRoot false, so the parent's layout params apply while the
                // RecyclerView itself adds the view.
                val balanceView = LayoutInflater.from(parent.context).inflate(R.layout.item_balance,parent,false)
                // Look up the child views; the first missing id is reported
                var missingId = R.id.balance_bonus
                val balanceBonus = ViewFinder.findChildViewById(balanceView, R.id.balance_bonus) as AppCompatTextView?
                if (balanceBonus != null) {
                    missingId = R.id.balance_currency
                    val balanceCurrency = ViewFinder.findChildViewById(balanceView, R.id.balance_currency) as AppCompatTextView?
                    if (balanceCurrency != null) {
                        missingId = R.id.balance_popular
                        val balancePopular = ViewFinder.findChildViewById(balanceView, R.id.balance_popular) as AppCompatTextView?
                        if (balancePopular != null) {
                            missingId = R.id.balance_price
                            val balancePrice = ViewFinder.findChildViewById(balanceView, R.id.balance_price) as TextView?
                            if (balancePrice != null) {
                                // The row needs all four text views, the bonus, currency, popular
                                // badge and price, before the binding and holder are built.
                                val balanceBinding = UserStorage(balanceView as LinearLayout, balanceBonus, balanceCurrency, balancePopular, balancePrice, 1)
                                return BalanceViewHolder(balanceBinding)
                            }
                        }
                    }
                }
                // getResourceName gives the package, type and entry name, e.g. a missing currency
                // view yields a message naming the balance_currency id.
                val resourceName = balanceView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1->{
                val notificationView = LayoutInflater
                    .from(parent.context).inflate(R.layout.item_notifications,parent,false)
                var missingId = R.id.notification_date
                val notificationDate = ViewFinder.findChildViewById(notificationView, R.id.notification_date) as TextView?
                if (notificationDate != null) {
                    missingId = R.id.notification_msg
                    val notificationMsg = ViewFinder.findChildViewById(notificationView, R.id.notification_msg) as TextView?
                    if (notificationMsg != null) {
                        missingId = R.id.notification_title
                        val notificationTitle = ViewFinder.findChildViewById(notificationView, R.id.notification_title) as TextView?
                        if (notificationTitle != null) {
                            missingId = R.id.order_status
                            // The order_status chip must exist in the layout but is not kept in
                            // the binding.
                            if ((ViewFinder.findChildViewById(notificationView, R.id.order_status) as Chip?) != null) {
                                // The binding keeps the date, message and title views, which the
                                // bind step reads as notificationDate, notificationMsg and
                                // notificationTitle.
                                val notificationBinding = DialogListSearchBinding(notificationView as LinearLayout, notificationDate, notificationMsg, notificationTitle)
                                return NotificationViewHolder(notificationBinding)
                            }
                        }
                    }
                }
                val resourceName = notificationView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            2->{
                val cardView = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_rewards,parent,false)
                // The root is cast to CardView before any lookup, so a layout whose root is not a
                // CardView throws ClassCastException instead of the missing-view error.
                val rewardCard = cardView as CardView
                var missingId = R.id.product_detail
                val productDetail = ViewFinder.findChildViewById(cardView, R.id.product_detail) as TextView?
                if (productDetail != null) {
                    missingId = R.id.product_img
                    val productImg = ViewFinder.findChildViewById(cardView, R.id.product_img) as ImageView?
                    if (productImg != null) {
                        val cardViewBinding = ActivityWalletBinding(rewardCard, productDetail, productImg, 10)
                        return CardViewHolder(cardViewBinding)
                    }
                }
                val resourceName = cardView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            3->{
                val inflater = LayoutInflater.from(parent.context)
                // Uses the data-binding inflater instead of child lookups, so this kind has no
                // missing-view check here and relies on the cast to SensorItemBindingBase.
                val deviceBinding = BindingBase.inflateInternal(inflater, R.layout.item_device, parent, false) as SensorItemBindingBase
                return DeviceViewHolder(deviceBinding)
            }
            4->{
                val deviceView = LayoutInflater
                    .from(parent.context).inflate(R.layout.item_device_approve,parent,false)
                var missingId = R.id.senor_last_update
                val lastUpdate = ViewFinder.findChildViewById(deviceView, R.id.senor_last_update) as TextView?
                if (lastUpdate != null) {
                    missingId = R.id.senor_last_update_label
                    // The last-update label must exist but is not passed on. The sensor_header
                    // frame checked below is handled the same way.
                    if ((ViewFinder.findChildViewById(deviceView, R.id.senor_last_update_label) as TextView?) != null) {
                        missingId = R.id.sensor_approve
                        val approveButton = ViewFinder.findChildViewById(deviceView, R.id.sensor_approve) as MaterialButton?
                        if (approveButton != null) {
                            missingId = R.id.sensor_deny
                            val denyButton = ViewFinder.findChildViewById(deviceView, R.id.sensor_deny) as MaterialButton?
                            if (denyButton != null) {
                                missingId = R.id.sensor_header
                                if ((ViewFinder.findChildViewById(deviceView, R.id.sensor_header) as FrameLayout?) != null) {
                                    missingId = R.id.sensor_name
                                    val sensorName = ViewFinder.findChildViewById(deviceView, R.id.sensor_name) as TextView?
                                    if (sensorName != null) {
                                        // The binding gets the root card, the last-update text,
                                        // the approve and deny buttons, and the name, in that
                                        // order.
                                        val deviceApproveBinding = UserStorage(deviceView as MaterialCardView, lastUpdate, approveButton, denyButton, sensorName, 7)
                                        return DeviceApproveViewHolder(deviceApproveBinding)
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = deviceView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            5->{
                val wifiView = LayoutInflater
                    .from(parent.context).inflate(R.layout.item_wifi_network,parent,false)
                // The cast to MaterialCardView runs before the ssid lookup, so a different root
                // type fails first.
                val wifiCard = wifiView as MaterialCardView
                val ssid = ViewFinder.findChildViewById(wifiView, R.id.ssid) as TextView?
                if (ssid == null) {
                    val resourceName = wifiView.resources.getResourceName(R.id.ssid)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The binding holds only the card and its ssid text view.
                val networkBinding = WifiItemBinding(7, wifiCard, ssid)
                return WifiViewHolder(networkBinding)
            }
            else->{// PlaceViewHolder
                val placeView = LayoutInflater
                    .from(parent.context).inflate(R.layout.item_list_dialog,parent,false)
                // Place rows need the checkmark, image and label views, with the root cast to
                // CardView.
                var missingId = R.id.item_checked
                val itemChecked = ViewFinder.findChildViewById(placeView, R.id.item_checked) as ImageView?
                if (itemChecked != null) {
                    missingId = R.id.item_img
                    val itemImg = ViewFinder.findChildViewById(placeView, R.id.item_img) as ImageView?
                    if (itemImg != null) {
                        missingId = R.id.item_label
                        val itemLabel = ViewFinder.findChildViewById(placeView, R.id.item_label) as TextView?
                        if (itemLabel != null) {
                            val itemCard = placeView as CardView
                            // The fields are filled one by one after construction. The bind step
                            // reads a as the clickable card, b as the checkmark, c as the image
                            // and d as the label.
                            val placeBinding  = q_2()
                            placeBinding.a = itemCard
                            placeBinding.b = itemChecked
                            placeBinding.c = itemImg
                            placeBinding.d = itemLabel
                            return PlaceViewHolder(placeBinding)
                        }
                    }
                }
                val resourceName = placeView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    /**
     * Outside this module the listener's static type alone decides the row kind. Passing a bare
     * null listener would match several overloads.
     */
    constructor(list: List<*>,listener: ShowBalanceCallback?): this(0, list, listener)
    /**
     * Notification rows, like balance rows, accept any List. The remaining overloads need an
     * ArrayList, to match the casts in getItemCount and onBindViewHolder.
     */
    constructor(list: List<*>,listener: NotificationsObserver?): this(1, list, listener)
    /**
     * Reward rows use type 2, and PaymentActionLambda listeners below select the sensor rows of
     * type 3.
     */
    constructor(list: ArrayList<*>,listener: RewardsCallback?): this(2, list, listener)
    constructor(list: ArrayList<*>,listener: PaymentActionLambda?): this(3, list, listener)
    /**
     * Approval rows use type 4, and the fragment itself serves as the approve and deny handler.
     */
    constructor(list: ArrayList<*>,listener: DeviceApproveFragment?): this(4, list, listener)
    /**
     * Type 6 has no branch of its own, so it falls to the else branches and builds place rows from
     * item_list_dialog.
     */
    constructor(list: ArrayList<*>,listener: ScreenCallback?): this(6, list, listener)
    /**
     * Wi-Fi rows use type 5, with a listener that takes the clicked SSID string.
     */
    constructor(list: ArrayList<*>,listener: Function1<Any, Unit>?): this(5, list, listener)

}
