/*
 * Runs one of many small actions chosen by an integer case number against an untyped payload,
 * casting the payload to the type that case expects, so a payload that does not match its case
 * index throws ClassCastException. Most cases are one or two calls: finishing or closing a screen,
 * dismissing a dialog, starting a load, or returning the payload or one of its values. Three cases
 * carry real logic. Case 20 decodes an image stream into a drawable, handling EXIF orientation,
 * sampling and density scaling. Case 27 fills a driver request sheet and starts or closes its
 * countdown. Case 28 sets up an order tracking map, binds the driver's details and requests the
 * driver's location.
 */
package app.hilt

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.account.AccountDeleteCallback
import app.bitmaps.BitmapUtils
import app.cache.DecodeRequest
import app.cache.DecodedImage
import app.cache.ExifInfo
import app.cache.ExifStream
import app.cache.MimeTypes
import app.cache.Paints
import app.cache.ResourceMetadata
import app.cart.CartUpdater
import app.cart.OrderManager
import app.checkout2.MapController
import app.order.callbacks.ActionClickListener as ClickHandler
import app.dimension.Dimensions
import app.exif.Decoder
import app.home.StoreViewModel
import app.images.ImageLoader
import app.location2.LocationFragment
import app.location2.LocationViewModel
import com.google.maps.android.compose.MarkerState as MarkerHolder
import app.marketplace.ordertime.CancelEvent
import app.nav.ScreenController
import retrofit2.Call as ApiCall
import app.order.request.DriverActionListener
import app.order.request.DriverCallClickListener
import app.order.request.DriverRequestFragment
import app.order.request.OrderTrackingFragment
import app.orders.PastOrdersPagingSource
import app.orders.RecurringOrderViewModel
import app.orders.recurring.RecurringEventHandler
import coil.compose.AsyncImagePainter as PainterState
import app.payment2.PaymentViewModel
import app.reward.ui.RewardDialog
import app.size.TargetSize
import app.slots.DualSlotState
import app.source.CatchingSource
import app.state.StateHolder
import app.storage.UserStorage
import app.tasks.FragmentTask
import app.ui4.NoteFragment
import app.util.AppUtils
import app.values.ValueProvider
import com.quanebex.core.model.api.BasePagingSource
import com.quanebex.core.model.location.Target
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.orders.DriverLocationRequest
import com.quanebex.core.model.orders.DriverLocationResponse
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R
import com.quanebex.gasable.devices.fragments.DeviceSelectFragment
import com.quanebex.gasable.payment.PaymentWebViewActivity
import com.quanebex.gasable.payment.WalletActivity
import com.quanebex.gasable.payment.balance.AddBalanceActivity
import com.quanebex.gasable.payment.balance.ShowBalanceActivity
import com.quanebex.gasable.sidemenu.rewards.RewardsActivity
import com.quanebex.gasable.sidemenu.support.SupportActivity
import com.quanebex.gasable.splash.AdminNotificationsActivity
import com.quanebex.lib.components.base.BaseActivity
import com.google.android.gms.maps.model.LatLng
import io.bytes.Buffers
import io.bytes.SourceInputStream
import java.util.Locale
import java.util.Objects
import kotlin.math.roundToInt

/**
 * Nullary callback that runs one of several actions on [payload], selected by [caseIndex].
 */
class ActionThunk(
    val payload: Any,
    val caseIndex: Int
) : Function0<Any?> {
    /**
     * Side-effect cases return Unit and value cases return their value, so one class serves both
     * kinds of caller. Any index outside 0 to 28 falls to the final branch, which treats the
     * payload as a ValueProvider and returns what it provides.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val a = payload as PaymentWebViewActivity
                val intent = Intent()
                // The caller that launched this activity receives RESULT_OK with a "paymentStatus"
                // extra of "0" before the activity finishes.
                intent.putExtra("paymentStatus", "0")
                a.setResult(Activity.RESULT_OK, intent)
                a.finish()
                return Unit }

            1 -> {
                val a = payload as WalletActivity
                // The result callback ignores both of its arguments and always runs
                // PaymentActionLambda case 1 with nulls.
                a.launchForResult(Intent(a, ShowBalanceActivity::class.java)) { _, _ -> PaymentActionLambda(a, 1).invoke(null, null) }
                return Unit }

            2 -> {
                // Cases 2, 11, 15 and 26 return the payload unchanged, so a wrong payload type
                // fails here at the cast and not later in the caller.
                return payload as BasePagingSource<*> }

            3 -> {
                val vm = payload as RecurringOrderViewModel
                // Builds a new paging source from the view model's API on every call, so no two
                // invocations share a source.
                return PastOrdersPagingSource(vm.retrofit.getApiV2()) }

            4 -> {
                val a = payload as AddBalanceActivity
                // The "payment method" tag is the name the fragment manager stores the shown
                // dialog under.
                a.paymentRequest.show(a.supportFragmentManager, "payment method")
                return Unit }

            5 -> {
                val a = payload as RewardsActivity
                // Finishes only when there are fewer than two rewards. With 0 or 1 the activity
                // closes, and with 2 or more it stays open.
                if (a.rewards.size < 2) a.finish()
                return Unit }

            6 -> {
                val dlg = payload as RewardDialog
                dlg.dismiss()
                return Unit }

            7 -> {
                val a = payload as SupportActivity
                a.closeChat()
                return Unit }

            8 -> {
                val a = payload as AdminNotificationsActivity
                a.navigateHomeOrFinish()
                return Unit }

            9 -> {
                val pos = payload as LatLng
                // Wraps the position in a new marker state on every call.
                return MarkerHolder(pos) }

            10 -> {
                val fragment = payload as DeviceSelectFragment
                // requireContext throws on a fragment that is not attached, so the isAdded check
                // guards the toast. When it passes, FragmentTask case 11 is posted to the main
                // thread after 10 ms.
                if (fragment.isAdded && fragment.isVisible) {
                    Toast.makeText(fragment.requireContext(), "is connected", Toast.LENGTH_SHORT).show()
                    Handler(Looper.getMainLooper())
                        .postDelayed(FragmentTask(fragment, 11), 10L)
                }
                return Unit }

            11 -> {
                return payload as StateHolder }

            12 -> {
                // The non-null cast throws if the search text value is null.
                return (payload as LocationViewModel).searchText.value as String }

            13 -> {
                val controller = payload as ScreenController
                controller.refresh()
                return Unit }

            14 -> {
                val vm = payload as StoreViewModel
                vm.userRepository.loadUserDetails()
                return Unit }

            15 -> {
                return payload as Order }

            16 -> {
                val mgr = payload as OrderManager
                Objects.toString(mgr.cart.selection)
                // Repeat orders skip preparation; every other order type calls prepare(false,
                // true).
                if (!mgr.orderType.isRepeat()) {
                    mgr.prepare(false, true)
                }
                return Unit }

            17 -> {
                val a = payload as BaseActivity
                return a.getAreaAddress() }

            18 -> {
                val state = payload as PainterState
                // Returns the request held by the painter state.
                return state.request }

            19 -> {
                val f = payload as NoteFragment
                f.dismiss()
                return Unit }

            20 -> {
                val options = BitmapFactory.Options()
                val request = payload as DecodeRequest
                val input = request.input
                // After every read pass the code checks safeSource.exception and rethrows it. A
                // read failure recorded by the wrapper therefore surfaces as that exception, not
                // as a null bitmap or a truncated decode.
                val safeSource = CatchingSource(input.source())
                // Buffering is what allows peek(). The bounds pass and the EXIF pass each read
                // ahead without consuming, so the final decode still starts at the first byte.
                val bufferedSource = Buffers.buffer(safeSource)

                // Read only the image bounds first.
                options.inJustDecodeBounds = true
                // With inJustDecodeBounds set, BitmapFactory fills outWidth, outHeight,
                // outMimeType and outConfig without allocating pixels.
                BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek(), 1), null, options)
                safeSource.exception?.let { throw it }
                // Cleared here so the final decode produces pixels instead of only bounds.
                options.inJustDecodeBounds = false

                // Read the EXIF orientation as far as the request's policy allows.
                val outMimeType = options.outMimeType
                // Policy ordinal 0 never reads EXIF. Ordinal 1 reads it only when the MIME type is
                // known and listed in exifSupported. Ordinal 2 always reads it. Any other ordinal
                // throws.
                val policy = request.exifPolicy.ordinal
                val exifInfo: ExifInfo
                if (policy == 0 ||
                    (policy == 1 && (outMimeType == null || !MimeTypes.exifSupported.contains(outMimeType)))
                ) {
                    exifInfo = ExifInfo.NONE
                } else {
                    if (policy != 1 && policy != 2) throw NoWhenBranchMatchedException()
                    val exif = Decoder(ExifStream(SourceInputStream(bufferedSource.peek(), 1)))
                    val orientation = exif.getOrientation()
                    // Orientations 2, 4, 5 and 7 mark the image as mirrored. For example,
                    // orientation 7 gives isFlipped true with 90 degrees, and orientation 5 gives
                    // isFlipped true with 270 degrees.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    // Orientations 3 and 4 map to 180, 5 and 8 to 270, and 6 and 7 to 90. Every
                    // other value, including 1 or an unreadable tag, maps to 0.
                    val degrees = when (exif.getOrientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifInfo = ExifInfo(degrees, isFlipped)
                }
                // Rethrows any failure from the EXIF pass before decoding options are built.
                safeSource.exception?.let { throw it }

                options.inMutable = false
                val decodeOptions = request.options
                // inPreferredColorSpace exists only from API 26, so older devices keep the default
                // color space.
                if (Build.VERSION.SDK_INT >= 26) {
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace
                    }
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha

                // Pick the bitmap config.
                val rotation = exifInfo.rotationDegrees
                var config = decodeOptions.config
                val flipped = exifInfo.isFlipped
                // The rotation step below creates its output with the decoded bitmap's config and
                // draws into it through a Canvas, which a hardware config does not allow. Any flip
                // or rotation therefore forces ARGB_8888 in place of a hardware or null config.
                if ((flipped || rotation > 0) && (config == null || BitmapUtils.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // Drops to RGB_565 only for JPEG sources, only when ARGB_8888 was chosen, and only
                // if allowRgb565 is set.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // On API 26 and later, a source that reports RGBA_F16 keeps that config unless a
                // hardware config was requested.
                options.inPreferredConfig =
                    if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                        config != Bitmap.Config.HARDWARE
                    ) Bitmap.Config.RGBA_F16 else config

                // Compute sampling and density scaling.
                val metadata = input.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // A resource decoded at original size is not sampled. BitmapFactory scales it from
                // the resource's density to the display density instead.
                if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // Width and height are swapped for 90 and 270 degrees so the target is
                    // compared against the upright image; a 4000x3000 source rotated 90 is treated
                    // as 3000x4000.
                    val srcWidth = if (rotation == 90 || rotation == 270) options.outHeight else options.outWidth
                    val srcHeight = if (rotation == 90 || rotation == 270) options.outWidth else options.outHeight
                    val scale = decodeOptions.scale
                    val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else Dimensions.toPx(size.width, scale)
                    val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else Dimensions.toPx(size.height, scale)
                    // For a 4000x3000 source and a 1000x1000 target, widthSample is
                    // highestOneBit(4) = 4 and heightSample is highestOneBit(3) = 2. Ordinal 0
                    // takes 2 and ordinal 1 takes 4. A target larger than the source divides to 0,
                    // highestOneBit gives 0, and the result is clamped to 1 below.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale.ordinal) {
                        0 -> Math.min(widthSample, heightSample)
                        1 -> Math.max(widthSample, heightSample)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    // Continuing with sample 2, the decoded size is 2000x1500, giving widthPercent
                    // 0.5 and heightPercent about 0.667. Ordinal 0 takes the larger factor, so
                    // both sides reach at least the target, and ordinal 1 takes the smaller, so
                    // both sides fit within it.
                    val widthPercent = dstWidth / (srcWidth / sample)
                    val heightPercent = dstHeight / (srcHeight / sample)
                    var scaleFactor = when (scale.ordinal) {
                        0 -> Math.max(widthPercent, heightPercent)
                        1 -> Math.min(widthPercent, heightPercent)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // With allowInexactSize, the image is never scaled up past its sampled size.
                    if (decodeOptions.allowInexactSize && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    // Density scaling is turned on only when the factor is not exactly 1.0.
                    val exact = scaleFactor == 1.0
                    options.inScaled = !exact
                    if (!exact) {
                        if (scaleFactor > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity, and pinning one
                            // side at Int.MAX_VALUE keeps that ratio precise. A factor of 2.0
                            // gives inDensity about 1073741824 with target Int.MAX_VALUE. A factor
                            // of 0.5 reverses the two.
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    // Unknown or zero bounds decode at full size with neither sampling nor
                    // scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // Decode the image as a Bitmap.
                val decoded: Bitmap? = bufferedSource.use {
                    BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
                }
                safeSource.exception?.let { throw it }
                // A null result becomes an IllegalStateException with this message, after any
                // recorded read failure has already been rethrown.
                var bitmap: Bitmap = checkNotNull(decoded) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode " +
                        "the image data read from the input source (e.g. network, disk, or memory) as it's " +
                        "not encoded as a valid image format."
                }
                // Stamping the display density keeps BitmapDrawable from rescaling the bitmap a
                // second time.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Undo the EXIF flip and rotation.
                if (flipped || rotation > 0) {
                    // Flip and rotation are both applied around the bitmap's center, which can
                    // push the result off the origin. mapRect measures the moved bounds and the
                    // translate moves them back. For 400x300 rotated 90 degrees, the bounds become
                    // left 50 and top -50, so the image shifts by (-50, 50) into a 300x400 output.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    // The output's width and height are swapped only for quarter turns; a
                    // 180-degree turn or a flip alone keeps the same size.
                    val outBitmap = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(outBitmap).drawBitmap(bitmap, matrix, Paints.bitmapPaint)
                    // The source bitmap is recycled once it has been drawn, and only the new
                    // bitmap is kept.
                    bitmap.recycle()
                    bitmap = outBitmap
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The flag is true when sampling above 1 or density scaling was used, which
                // includes every resource decoded at original size, since inScaled is set there.
                return DecodedImage(drawable, options.inSampleSize > 1 || options.inScaled)
            }

            21 -> {
                // The non-null cast throws if the title value is null.
                return (payload as DualSlotState).title.value as String }

            22 -> {
                val f = payload as LocationFragment
                f.dismiss()
                return Unit }

            23 -> {
                val cb = payload as RecurringEventHandler
                // Sends CancelEvent to the handler.
                cb.invoke(CancelEvent)
                return Unit }

            24 -> {
                return (payload as Product2).totalQuantity }

            25 -> {
                val updater = payload as CartUpdater
                // Calls update with null.
                updater.update(null)
                return Unit }

            26 -> {
                return payload as String }

            27 -> {
                val fragment = payload as DriverRequestFragment
                val driverCall = fragment.driverCall
                // Only call requests and reschedule requests change the sheet; any other driver
                // call, or none at all, leaves it untouched and returns Unit.
                if (driverCall != null && (driverCall.isCallRequest() || driverCall.isRescheduleRequest())) {
                    Objects.toString(driverCall)
                    if (driverCall.isCallRequest()) {
                        // Null numbers become empty strings so the text below still builds.
                        val driverNumber: String = driverCall.driverNumber ?: ""
                        val user = UserStorage.userStorage.currentUserDetails()
                        val str = user?.contactNumber ?: ""
                        val desc = fragment.resources.getString(R.string.call_request_desc)
                        // The user's contact number is wrapped in a font color tag and inserted
                        // into the resource's format placeholder. Html.fromHtml then renders it as
                        // a colored span, using the flags overload on API 24 and later, where it
                        // exists.
                        val descHtml = String.format(desc, "<font color='#008CE9'>" + str + "</font>")
                        val descText: Spanned = if (Build.VERSION.SDK_INT >= 24) {
                            Html.fromHtml(descHtml, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            Html.fromHtml(descHtml)
                        }
                        val numberHtml = fragment.resources.getString(R.string.driver_number_is) +
                            "  <font color='#008CE9'>" + driverNumber + "</font>"
                        val numberText: Spanned = if (Build.VERSION.SDK_INT >= 24) {
                            Html.fromHtml(numberHtml, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            Html.fromHtml(numberHtml)
                        }
                        val reqTitle = fragment.getString(R.string.call_request)
                        val locale = Locale.getDefault().language
                        // Arabic locales put the mark after the id, so order 123 shows "Title
                        // 123#" there and "Title #123" elsewhere.
                        val isAr = locale.startsWith("ar")
                        val titleWithNum: String = if (isAr)
                            reqTitle + " " + driverCall.orderId + "#"
                        else
                            reqTitle + " #" + driverCall.orderId

                        fragment.binding.header.setTitle(titleWithNum)
                        fragment.binding.descriptionText.text = descText
                        fragment.binding.timerLabel.setText(R.string.your_order_scheduledin)
                        fragment.binding.primaryButton.setText(R.string.call_driver)
                        fragment.binding.driverNumberText.text = numberText
                        fragment.binding.driverNumberText.visibility = View.VISIBLE
                        fragment.binding.secondaryButton.visibility = View.GONE
                        // A call request has one button, wired to listener case 0. The reschedule
                        // branch wires the primary button to case 1 and the secondary to case 2.
                        fragment.binding.primaryButton
                            .setOnClickListener(DriverCallClickListener(fragment, driverCall, 0))
                    } else if (driverCall.isRescheduleRequest()) {
                        val rescheduleTitle = fragment.getString(R.string.reschedule_request)
                        val isAr = Locale.getDefault().language.startsWith("ar")
                        val titleWithNum = if (isAr)
                            rescheduleTitle + " " + driverCall.orderId + "#"
                        else
                            rescheduleTitle + " #" + driverCall.orderId

                        fragment.binding.header.setTitle(titleWithNum)
                        fragment.binding.descriptionText.text = fragment.getString(R.string.reschedule_request_desc)
                        fragment.binding.timerLabel.setText(R.string.request_expire_in)
                        fragment.binding.primaryButton.setText(R.string.confirm_reschedule)
                        fragment.binding.driverNumberText.visibility = View.GONE
                        fragment.binding.secondaryButton.visibility = View.VISIBLE
                        fragment.binding.primaryButton
                            .setOnClickListener(DriverCallClickListener(fragment, driverCall, 1))
                        fragment.binding.secondaryButton
                            .setOnClickListener(DriverCallClickListener(fragment, driverCall, 2))
                    }

                    // A missing countdown or timestamp counts as 0. The timestamp is in seconds
                    // and is turned into milliseconds to compare with the clock.
                    val countdown = driverCall.countdown ?: 0
                    val ts = driverCall.timestamp ?: 0L
                    val millisPerSecond = 1000L
                    val startMillis = ts * millisPerSecond
                    try {
                        // For a countdown of 60 and a timestamp 20 s ago, elapsed is 20 and
                        // remaining is 40, so the bar shows 20 of 60 and the countdown starts. A
                        // timestamp 100 s ago gives -40 and closes the request. A future timestamp
                        // clamps elapsed to 0, and a timestamp of 0 makes elapsed the whole clock
                        // time, which closes the request.
                        var elapsed = ((System.currentTimeMillis() - startMillis) / millisPerSecond).toInt()
                        if (elapsed < 0) {
                            elapsed = 0
                        }
                        val remaining = (countdown - elapsed).toLong()
                        if (remaining <= 0L) {
                            fragment.closeRequest()
                        } else {
                            fragment.binding.progressBar.progressMax = countdown.toFloat()
                            fragment.binding.progressBar.progress = elapsed.toFloat()
                            fragment.startCountdown(countdown, remaining)
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
                return Unit }

            28 -> {
                val fragment = payload as OrderTrackingFragment
                // The order comes from the view model's loading state. If it is null, nothing is
                // bound and no observer is registered.
                val order = (fragment.viewModel.value as PaymentViewModel).loadingState.value as Order?
                if (order != null) {
                    val onTheWay2 = order.isOnTheWay2()
                    val viewModel = fragment.viewModel
                    // Both branches then register the fragment's driverData observer, so it is
                    // registered even after the fragment has been dismissed.
                    if (!onTheWay2) {
                        fragment.dismiss()
                    } else {
                        fragment.order = order
                        val ctx = fragment.requireContext()
                        val mapFragment = fragment.binding.mapLayout.container.getFragment<Fragment>()
                        // A new map controller is created before its home position is set below.
                        fragment.mapManager = MapController(ctx, mapFragment, fragment)
                        val activity = fragment.baseActivity()
                        val target: Target? = activity?.getTargetLocation()
                        // If either order coordinate is 0, the activity's target location is used
                        // when both of its coordinates are non-zero; otherwise a fixed default
                        // location is used. When both order coordinates are set but order.target
                        // is null, homeLatLng keeps the controller's own value.
                        if (order.getLatitude() == 0.0 || order.getLongitude() == 0.0) {
                            if (target != null && target.latitude != 0.0 && target.longitude != 0.0) {
                                fragment.mapManager.homeLatLng = LatLng(target.latitude, target.longitude)
                            } else {
                                // Fall back to a fixed default location.
                                val defaultTarget = Target(24.7460718, 46.6588031)
                                fragment.mapManager.homeLatLng =
                                    LatLng(defaultTarget.latitude, defaultTarget.longitude)
                            }
                        } else {
                            val orderTarget = order.target
                            if (orderTarget != null) {
                                fragment.mapManager.homeLatLng =
                                    LatLng(orderTarget.latitude, orderTarget.longitude)
                            }
                        }

                        // Bindings
                        fragment.binding.detailsButton.setOnClickListener(ClickHandler(fragment, 21))
                        fragment.binding.driverName.text = order.driverName
                        fragment.binding.ratingBar.rating = order.getDriverRating().toFloat()
                        fragment.binding.ratingText.text = order.getDriverRating().toString()
                        val addressText = fragment.binding.addressText
                        // A null or empty shipping address falls back to the activity's area
                        // address, which may itself be null.
                        var address: String? = order.shippingAddress ?: ""
                        if (address.isNullOrEmpty()) {
                            address = fragment.baseActivity()?.getAreaAddress()
                        }
                        addressText.text = address

                        val imgUrl = order.driverImage
                        // The image is loaded only for a non-empty URL, with the logo shown as
                        // both the placeholder and the error image.
                        if (!imgUrl.isNullOrEmpty()) {
                            val req = ImageLoader.instance().load(order.driverImage)
                            req.placeholderResId = R.drawable.logo
                            req.error(R.drawable.logo)
                            req.into(fragment.binding.driverImage)
                        }

                        // The two listeners pass their arguments in opposite orders, which selects
                        // a different constructor for each.
                        fragment.binding.callButton
                            .setOnClickListener(DriverActionListener(order, fragment))
                        fragment.binding.messageButton
                            .setOnClickListener(DriverActionListener(fragment, order))

                        // Request the driver's current location.
                        val pvm = viewModel.value as PaymentViewModel
                        val orderId = order.orderId
                        val repo = pvm.driverRepository
                        // Throws NullPointerException if the order has no id.
                        val locationRequest = DriverLocationRequest(orderId!!)
                        val api: ApiCall<DriverLocationResponse>? =
                            repo.retrofit.getApiV2().getDistLocation(AppUtils.toMap(locationRequest))
                        // The request is sent asynchronously, and only if the API returned a call.
                        api?.enqueue(AccountDeleteCallback(repo, 6))
                    }

                    (viewModel.value as PaymentViewModel).driverData.observe(fragment, fragment.changeObserver)
                }
                return Unit }

            else -> return (payload as ValueProvider).provide()
        }
    }
}
