package app.messaging

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.order.invoice.OrderViewUtils
import app.storage.UserStorage
import com.google.firebase.messaging.FirebaseMessaging
import com.quanebex.gasable.R
import kotlinx.coroutines.tasks.await
import java.io.File
import notifications.NotificationChannels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.ui.res.painterResource
import app.cart.OrderStep
import app.market.ui.ButtonRowLambda
import runtime.block
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.products.ProductReview
import review.ProductReviewContent
import graph.AuthToken
import graph.TokenManager

/** App-wide helpers: the application context, push notifications and the messaging token. */
object AppHelpers {

    /** A border [width] dp wide in [color] (packed). */
    @JvmStatic
    fun windowLayoutTypeMethod(width: Float, color: Long): y.v_2 =
        y.v_2(androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong())))

    /** The last position the GPS tracker reported (latitude, longitude); 0.0 before any. */
    @JvmField
    var defaultScaleX: Double = 0.0

    @JvmField
    var defaultScaleY: Double = 0.0

    /** The application context, set when App starts. */
    @JvmStatic
    fun getContext(): Context = OrderViewUtils.mApp!!

    /**
     * Posts a notification with [title] and [body] on the delivery channel; tapping it opens the
     * activity named [activityClassName] with [extras].
     */
    @JvmStatic
    fun showNotification(title: String?, body: String?, activityClassName: String, extras: Bundle?) {
        val context = getContext()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannels.create().also {
                NotificationChannels.configure(it)
                NotificationChannels.finish(it)
            })
        }
        val intent = Intent().setClassName(context, activityClassName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        extras?.let(intent::putExtras)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val id = System.currentTimeMillis().toInt()
        val notification = NotificationCompat.Builder(context, NotificationChannels.CHANNEL_ID)
            .setSmallIcon(R.drawable.notifications_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, intent, flags))
            .build()
        manager.notify(id, notification)
    }

    /**
     * The messaging token of this install. When Firebase cannot answer, the token last saved by
     * MessagingService.onNewToken is used ("" when there is none).
     */
    @JvmStatic
    suspend fun awaitFcmToken(): String =
        try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            UserStorage.userStorage.getFcmToken() ?: ""
        }

    /** Writes [content] to the file [name] in the app's cache directory. */
    @JvmStatic
    fun writeCacheFile(name: String, content: String) {
        File(getContext().cacheDir, name).writeText(content)
    }

    /** A width and height packed into one Long, as Compose's IntSize stores them. */
    @JvmStatic
    fun packSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** The current access token of the Facebook login, if any. */
    @JvmStatic
    fun currentAuthToken(): AuthToken? = TokenManager.holder.instance().currentToken

    /**
     * The products and stores tabs: [selected] gives the shown tab, a tap hands the picked one to
     * [onSelect]. [listed] (how many items the shown list holds) is not drawn.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ProductsTabs(changed: Int, composer: Composer, listed: Function0<*>, selected: Function0<*>, onSelect: Function1<*, *>) {
        val content: @Composable () -> Unit = {
            val tab = selected() as OrderStep
            val pick = onSelect as (Any?) -> Any?
            TabRow(selectedTabIndex = if (tab == OrderStep.PRODUCTS) 0 else 1) {
                Tab(
                    selected = tab == OrderStep.PRODUCTS,
                    onClick = { pick(OrderStep.PRODUCTS) },
                    text = { Text(stringResource(R.string.products_title)) },
                )
                Tab(
                    selected = tab == OrderStep.STORES,
                    onClick = { pick(OrderStep.STORES) },
                    text = { Text(stringResource(R.string.stores_title)) },
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The price button under a list: once [shown] reads true and [label] (the selection's summary)
     * is not empty, a button with the summary, the continue text and [icon] (by default the
     * forward arrow, bit 1 of [defaults]) runs [onClick]. [color] is left at its default by the
     * callers. A recomposition runs it again through [ButtonRowLambda].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PriceButton(
        label: Function0<*>, icon: Int, shown: Function0<*>, color: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, defaults: Int
    ) {
        composer.startRestartGroup(-1210338524)
        val iconRes = if (defaults and 2 != 0) R.drawable.arrow_right else icon
        val content: @Composable () -> Unit = {
            val text = label() as String
            if (shown() == true && text.isNotEmpty()) {
                Button(onClick = { onClick() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(text, Modifier.weight(1f))
                    Text(stringResource(R.string.continue_text))
                    Icon(painterResource(iconRes), null)
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endRestartGroup()?.block = ButtonRowLambda(label, icon, shown, color, onClick, changed, defaults)
    }

    /**
     * Content of the order review screen: a loading bar while [isLoading] reads true, then the
     * order's products with their rating, each opening its review through [onRate]; [onBack]
     * leaves the screen.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun orderFormContent(
        changed: Int,
        composer: Composer,
        isLoading: Function0<*>,
        products: Function0<*>,
        onBack: Function0<*>,
        onRate: Function1<*, *>
    ) {
        val content: @Composable () -> Unit = {
            OrderFormContent(
                isLoading = { isLoading() == true },
                products = { (products() as List<*>).filterIsInstance<ProductReview>() },
                onBack = { onBack() },
                onRate = { (onRate as (ProductReview) -> Any?)(it) }
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@Composable
private fun OrderFormContent(
    isLoading: () -> Boolean,
    products: () -> List<ProductReview>,
    onBack: () -> Unit,
    onRate: (ProductReview) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) {
                Text(text = stringResource(R.string.order_review_back))
            }
            Text(text = stringResource(R.string.order_review_title), style = MaterialTheme.typography.titleMedium)
        }
        if (isLoading()) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(products()) { review ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onRate(review) }.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    with(ProductReviewContent(review.product, review)) { CardContent() }
                }
                HorizontalDivider()
            }
        }
    }
}
