package tracking

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import com.google.android.material.button.MaterialButton
import maps.AccountDeleteCallback

/**
 * The views of `fragment_order_status_track` that the tracking sheet fills: the driver's call and
 * chat buttons, picture, name and rating, the delivery address, the map and the close button.
 */
class EventConfig {
    lateinit var callButton: ImageView
    lateinit var chatButton: ImageView
    lateinit var imageView: ImageView
    lateinit var nameView: TextView
    lateinit var ratingBar: AppCompatRatingBar
    lateinit var ratingLabel: TextView
    lateinit var locationView: TextView
    lateinit var mapCallback: AccountDeleteCallback
    lateinit var closeButton: MaterialButton

    // The names the sheet's set-up reads the same views under.
    val messageButton get() = chatButton
    val driverImage get() = imageView
    val driverName get() = nameView
    val ratingText get() = ratingLabel
    val addressText get() = locationView
    val mapLayout get() = mapCallback
    val detailsButton get() = closeButton
}
