// A merged class of small helpers under the name the app uses, the app's own composables (store
// cards, texts, icons) beside library ones (the app names it
// kotlin.comparisons.ComparisonsKt, which the Kotlin library itself holds). Each member says what it
// stands for.
package comparisons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.net.graph.GraphException
import java.io.InputStream
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

object ComparisonsKt {
    /**
     * Facebook SDK's Utility.getStringPropertyAsJSON: the [key] property of [json], a string parsed as
     * JSON; a value that is not a JSON object or array is wrapped as {[nonJsonKey]: value}, or fails
     * without that key.
     */
    @JvmStatic
    fun e0(key: String, nonJsonKey: String?, json: JSONObject): Any? {
        var value = json.opt(key)
        if (value is String) {
            value = JSONTokener(value).nextValue()
        }
        if (value != null && value !is JSONObject && value !is JSONArray) {
            if (nonJsonKey != null) {
                val wrapped = JSONObject()
                wrapped.putOpt(nonJsonKey, value)
                return wrapped
            }
            throw GraphException("Got an unexpected non-JSON object.")
        }
        return value
    }

    /** Facebook SDK's Utility.readStreamToString: the whole stream as UTF-8 text. */
    @JvmStatic
    fun q0(inputStream: InputStream?): String =
        inputStream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""

    /**
     * Play services' SafeParcelWriter.beginObjectHeader: writes the object header [id] with a size
     * to be filled in, and returns the position after it, which [E0] takes.
     */
    @JvmStatic
    fun D0(id: Int, parcel: android.os.Parcel): Int {
        parcel.writeInt(id or -0x10000)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    /** SafeParcelWriter.finishObjectHeader: writes the size of the object begun at [start]. */
    @JvmStatic
    fun E0(start: Int, parcel: android.os.Parcel) =
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start)

    /** SafeParcelWriter's field header: field [id] of [size] bytes, which the caller then writes. */
    @JvmStatic
    fun F0(parcel: android.os.Parcel, id: Int, size: Int) {
        if (size >= 0xffff) {
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(size shl 16 or id)
        }
    }

    /** TextOverflow.equals(a, b) on the packed values. */
    @JvmStatic
    fun S(a: Int, b: Int): Boolean = a == b

    /** Compose's Key(nativeKeyCode), packed. */
    @JvmStatic
    fun h(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode

    /** The app's plain content wrapper: [content] laid out in a Box. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(content: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        val box: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Box { (content as @androidx.compose.runtime.Composable () -> Unit)() }
        }
        (box as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The app's small text button: [text] in [size] sp on a round primary-coloured button that runs
     * [onClick]; bit 1 of [defaults] leaves the modifier empty.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun z(
        modifier: androidx.compose.ui.Modifier?,
        onClick: () -> Unit,
        text: String,
        size: Int,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        val button: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Surface(
                onClick = onClick,
                // Above what the caller draws after it (a product card's "+" lies over its card).
                modifier = (if (defaults and 1 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier).zIndex(1f),
                shape = androidx.compose.foundation.shape.CircleShape,
                color = androidx.compose.material3.MaterialTheme.colorScheme.primary
            ) {
                androidx.compose.material3.Text(
                    text,
                    modifier = androidx.compose.ui.Modifier.padding(horizontal = 8.dp),
                    fontSize = androidx.compose.ui.unit.TextUnit(size.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp)
                )
            }
        }
        (button as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Compose foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        painter: androidx.compose.ui.graphics.painter.Painter,
        contentDescription: String?,
        modifier: androidx.compose.ui.Modifier?,
        alignment: androidx.compose.ui.Alignment?,
        contentScale: androidx.compose.ui.layout.ContentScale?,
        alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        val image: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.Image(
                painter,
                contentDescription,
                if (defaults and 4 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier,
                if (defaults and 8 != 0) androidx.compose.ui.Alignment.Center else alignment ?: androidx.compose.ui.Alignment.Center,
                if (defaults and 16 != 0) androidx.compose.ui.layout.ContentScale.Fit else contentScale ?: androidx.compose.ui.layout.ContentScale.Fit,
                if (defaults and 32 != 0) androidx.compose.ui.graphics.DefaultAlpha else alpha,
                if (defaults and 64 != 0) null else colorFilter
            )
        }
        (image as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The app's drawable image: the drawable [id] as an icon, tinted by [tint] unless bit 2 of
     * [defaults] takes the default tint, in the caller's composer.
     */
    @JvmStatic
    fun k(modifier: androidx.compose.ui.Modifier?, id: Int, tint: Long, contentDescription: String?,
          composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        T.K_2.a(p0(id, composer, 0), contentDescription, modifier, tint, composer, 0, if (defaults and 4 != 0) 8 else 0)

    /** The app's rating: a star and [rating] beside it, in the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun C(rating: Double, composer: androidx.compose.runtime.Composer, changed: Int) {
        val row: @androidx.compose.runtime.Composable () -> Unit = { C(rating) }
        (row as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** [C] in its source form (named apart from the compiled C on the JVM). */
    @androidx.compose.runtime.Composable
    @JvmName("CSource")
    fun C(rating: Double) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            k(androidx.compose.ui.Modifier.padding(end = 4.dp), com.quanebex.gasable.R.drawable.ic_baseline_star_24)
            androidx.compose.material3.Text(rating.toString())
        }
    }

    /**
     * A store's buttons in their compiled form: buy from it ([onBuy]), call it ([onCall]) and the
     * directions to it ([onDirections]).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun A(onBuy: Function0<*>, onCall: Function0<*>, onDirections: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val row: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(
                androidx.compose.ui.Modifier.fillMaxWidth(),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)
            ) {
                androidx.compose.material3.Button(onClick = { onBuy.invoke() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.quanebex.gasable.R.string.store_buy))
                }
                androidx.compose.material3.OutlinedButton(onClick = { onCall.invoke() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.quanebex.gasable.R.string.active_order_call_store))
                }
                androidx.compose.material3.OutlinedButton(onClick = { onDirections.invoke() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.quanebex.gasable.R.string.active_order_directions))
                }
            }
        }
        (row as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A store's image in its compiled form: the image at [url], the full width, with the app logo while it loads. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun B(url: String, composer: androidx.compose.runtime.Composer, changed: Int) {
        val image: @androidx.compose.runtime.Composable () -> Unit = {
            s(url, androidx.compose.ui.Modifier.fillMaxWidth().height(150.dp), com.quanebex.gasable.R.drawable.logo)
        }
        (image as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A store's hours and distance in their compiled form: with [open] set the hours of [workTime],
     * otherwise when it opens next; then [distance] in km.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun D(open: Boolean, workTime: com.quanebex.core.model.orders.WorkTime?, distance: Double, composer: androidx.compose.runtime.Composer, changed: Int) {
        val row: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                if (workTime != null) {
                    androidx.compose.material3.Text(
                        if (open) "${workTime.getOpenTime()} - ${workTime.getCloseTime()}"
                        else androidx.compose.ui.res.stringResource(com.quanebex.gasable.R.string.store_open_at) + " " + workTime.dayName() + " " + workTime.getOpenTime()
                    )
                }
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.quanebex.gasable.R.string.store_distance_km, distance))
            }
        }
        (row as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A store's address and hours in their compiled form: [address], then the day and hours of [workTime]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun E(address: String, workTime: com.quanebex.core.model.orders.WorkTime, composer: androidx.compose.runtime.Composer, changed: Int) {
        val column: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(address)
                androidx.compose.material3.Text("${workTime.dayName()} ${workTime.getOpenTime()} - ${workTime.getCloseTime()}")
            }
        }
        (column as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Compose UI's painterResource(id), read in the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p0(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter {
        var painter: androidx.compose.ui.graphics.painter.Painter? = null
        val read: @androidx.compose.runtime.Composable () -> Unit = { painter = androidx.compose.ui.res.painterResource(id) }
        (read as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        return painter!!
    }

    /** The app's plain slot: [content] drawn as it is, in the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(content: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The app's plain slot in its source form: [content] drawn as it is. */
    @androidx.compose.runtime.Composable
    fun i(content: @androidx.compose.runtime.Composable () -> Unit) {
        content()
    }

    /** Material3's Icon in its source form: the drawable [id] at [modifier], tinted by [tint] (as drawn when unspecified). */
    @androidx.compose.runtime.Composable
    fun k(
        modifier: androidx.compose.ui.Modifier,
        id: Int,
        tint: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
        contentDescription: String? = null
    ) {
        androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(id), contentDescription, modifier, tint)
    }

    /** The app's plain content wrapper in its source form: [content] laid out in a Box. */
    @androidx.compose.runtime.Composable
    fun j(content: @androidx.compose.runtime.Composable () -> Unit) {
        androidx.compose.foundation.layout.Box { content() }
    }

    /** The app's loading state: a progress circle in the middle of the space it is given. */
    @androidx.compose.runtime.Composable
    fun l() {
        androidx.compose.foundation.layout.Box(
            androidx.compose.ui.Modifier.fillMaxSize(),
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) {
            androidx.compose.material3.CircularProgressIndicator()
        }
    }

    /**
     * The app's network image: the image at [url] (Coil's AsyncImage), with the drawable
     * [placeholder] (0 for none) while it loads or when it fails.
     */
    @androidx.compose.runtime.Composable
    fun s(
        url: String?,
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        placeholder: Int = 0,
        contentDescription: String? = null,
        contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit
    ) {
        // Without a placeholder of the caller's, a plain shape shows where the image can't be had.
        val fallback = androidx.compose.ui.res.painterResource(if (placeholder != 0) placeholder else com.quanebex.gasable.R.drawable.image_placeholder)
        coil.compose.AsyncImage(
            model = url,
            contentDescription = contentDescription,
            modifier = modifier,
            placeholder = fallback,
            error = fallback,
            contentScale = contentScale
        )
    }

    /** [s] that runs [onClick] when tapped, while [enabled] and [onClick] is given. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun t(
        url: String?,
        modifier: androidx.compose.ui.Modifier,
        placeholder: Int,
        contentDescription: String?,
        contentScale: androidx.compose.ui.layout.ContentScale,
        enabled: Boolean,
        onClick: (() -> Unit)?
    ) {
        s(url, if (onClick != null) modifier.clickable(enabled, onClick = onClick) else modifier, placeholder, contentDescription, contentScale)
    }

    /** Facebook SDK's Utility.getMethodQuietly: the public method of the class named [className], or null. */
    @JvmStatic
    fun d0(className: String, methodName: String, vararg parameterTypes: Class<*>): java.lang.reflect.Method? = try {
        c0(Class.forName(className), methodName, *parameterTypes)
    } catch (e: ClassNotFoundException) {
        null
    }

    /** Facebook SDK's Utility.getMethodQuietly: the public method of [clazz], or null. */
    @JvmStatic
    fun c0(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>): java.lang.reflect.Method? = try {
        clazz.getMethod(methodName, *parameterTypes)
    } catch (e: NoSuchMethodException) {
        null
    }

    /** Facebook SDK's Utility.invokeMethodQuietly: [method] called on [receiver], or null when it fails. */
    @JvmStatic
    fun g0(receiver: Any?, method: java.lang.reflect.Method, vararg args: Any?): Any? = try {
        method.invoke(receiver, *args)
    } catch (e: IllegalAccessException) {
        null
    } catch (e: java.lang.reflect.InvocationTargetException) {
        null
    }

    /** Compose UI's painterResource(id), in its source form (named apart from the compiled p0 on the JVM). */
    @androidx.compose.runtime.Composable
    @JvmName("p0Source")
    fun p0(id: Int): androidx.compose.ui.graphics.painter.Painter = androidx.compose.ui.res.painterResource(id)

    /** Compose foundation's Pager laid out horizontally: HorizontalPager with the same settings. */
    @androidx.compose.runtime.Composable
    fun u(
        modifier: androidx.compose.ui.Modifier,
        state: androidx.compose.foundation.pager.PagerState,
        contentPadding: androidx.compose.foundation.layout.PaddingValues,
        reverseLayout: Boolean,
        flingBehavior: androidx.compose.foundation.gestures.TargetedFlingBehavior,
        userScrollEnabled: Boolean,
        beyondViewportPageCount: Int,
        pageSpacing: androidx.compose.ui.unit.Dp,
        pageSize: androidx.compose.foundation.pager.PageSize,
        pageNestedScrollConnection: androidx.compose.ui.input.nestedscroll.NestedScrollConnection,
        key: ((index: Int) -> Any)?,
        verticalAlignment: androidx.compose.ui.Alignment.Vertical,
        snapPosition: androidx.compose.foundation.gestures.snapping.SnapPosition,
        pageContent: @androidx.compose.runtime.Composable androidx.compose.foundation.pager.PagerScope.(page: Int) -> Unit,
    ) {
        androidx.compose.foundation.pager.HorizontalPager(
            state = state,
            modifier = modifier,
            contentPadding = contentPadding,
            pageSize = pageSize,
            beyondViewportPageCount = beyondViewportPageCount,
            pageSpacing = pageSpacing,
            verticalAlignment = verticalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            reverseLayout = reverseLayout,
            key = key,
            pageNestedScrollConnection = pageNestedScrollConnection,
            snapPosition = snapPosition,
            pageContent = pageContent,
        )
    }

    /**
     * The app's store purchase card: the store (its card) and the button that buys from it, which
     * hands the store to [onBuy]; named apart from the compiled v on the JVM.
     */
    @androidx.compose.runtime.Composable
    @JvmName("vSource")
    fun v(store: com.quanebex.core.model.orders.Store, onBuy: (com.quanebex.core.model.orders.Store) -> Unit) {
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier.padding(16.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp)
        ) {
            app.uiutil.UiHelpers.orderStoreCard(store, {}, androidx.compose.runtime.currentComposer, 0)
            androidx.compose.material3.Button(
                onClick = { onBuy(store) },
                modifier = androidx.compose.ui.Modifier.fillMaxWidth()
            ) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.quanebex.gasable.R.string.store_buy))
            }
        }
    }

    /** [p] with [color] packed. */
    @androidx.compose.runtime.Composable
    fun p(text: String, modifier: androidx.compose.ui.Modifier, color: Long, style: androidx.compose.ui.text.TextStyle) =
        p(text, modifier, androidx.compose.ui.graphics.Color(color.toULong()), style)

    /** [p] in its compiled form, [color] packed; bit 1 of [defaults] takes no modifier. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun p(
        text: String,
        modifier: androidx.compose.ui.Modifier?,
        color: Long,
        style: androidx.compose.ui.text.TextStyle,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { p(text, modifier ?: androidx.compose.ui.Modifier, color, style) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The app's styled text: material3's Text with [color] and [style]. */
    @androidx.compose.runtime.Composable
    fun p(
        text: String,
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
        style: androidx.compose.ui.text.TextStyle = androidx.compose.material3.LocalTextStyle.current
    ) {
        androidx.compose.material3.Text(text, modifier, color = color, style = style)
    }

    /**
     * The app's network image in its compiled form: [s] in the caller's composer; bits 2 to 4 of
     * [defaults] take no placeholder, no description and ContentScale.Fit, and the sixth argument,
     * always left to its default by the app, is not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun s(
        url: String?,
        modifier: androidx.compose.ui.Modifier?,
        placeholder: Int,
        contentDescription: String?,
        contentScale: androidx.compose.ui.layout.ContentScale?,
        unused: Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        val image: @androidx.compose.runtime.Composable () -> Unit = {
            s(
                url,
                if (defaults and 2 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier,
                if (defaults and 4 != 0) 0 else placeholder,
                if (defaults and 8 != 0) null else contentDescription,
                if (defaults and 16 != 0) androidx.compose.ui.layout.ContentScale.Fit
                    else contentScale ?: androidx.compose.ui.layout.ContentScale.Fit
            )
        }
        (image as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The app's store badge: the store's logo, with the app logo while it loads. */
    @androidx.compose.runtime.Composable
    fun F(store: com.quanebex.core.model.orders.Store) {
        s(store.image, androidx.compose.ui.Modifier, com.quanebex.gasable.R.drawable.logo, store.name)
    }

    /**
     * The app's switch in its compiled form: on while [checked] answers true, a toggle hands the new
     * state to [onCheckedChange]; the track is [checkedColor] when on and [uncheckedColor] when off
     * (both packed).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(
        checked: Function0<*>,
        onCheckedChange: Function1<*, *>,
        checkedColor: Long,
        uncheckedColor: Long,
        composer: androidx.compose.runtime.Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int
    ) {
        val switch: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Switch(
                checked = checked.invoke() == true,
                onCheckedChange = onCheckedChange as (Boolean) -> Unit,
                colors = androidx.compose.material3.SwitchDefaults.colors(
                    checkedTrackColor = androidx.compose.ui.graphics.Color(checkedColor.toULong()),
                    uncheckedTrackColor = androidx.compose.ui.graphics.Color(uncheckedColor.toULong())
                )
            )
        }
        (switch as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * One product of a product row, in its compiled form: the product's title, price and quantity (when set) in
     * [textColor] (packed), tapping it runs [onClick] with the product when given. Bit 1 of
     * [defaults] leaves the colour to the surroundings, bit 2 leaves the tap off.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        product: com.quanebex.core.model.products.Product,
        textColor: Long,
        onClick: Function1<*, *>?,
        composer: androidx.compose.runtime.Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int
    ) {
        val click = if ((defaults and 4) != 0) null else onClick as ((com.quanebex.core.model.products.Product) -> Unit)?
        val color = if ((defaults and 2) != 0) androidx.compose.ui.graphics.Color.Unspecified
            else androidx.compose.ui.graphics.Color(textColor.toULong())
        val item: @androidx.compose.runtime.Composable () -> Unit = { e(product, color, click) }
        (item as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * One product of a product row: the product's title, price and quantity (when set) in
     * [textColor]; tapping it runs [onClick] with the product when given.
     */
    @androidx.compose.runtime.Composable
    fun e(
        product: com.quanebex.core.model.products.Product,
        textColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
        onClick: ((com.quanebex.core.model.products.Product) -> Unit)? = null
    ) {
        androidx.compose.foundation.layout.Column(
            if (onClick == null) androidx.compose.ui.Modifier
            else androidx.compose.ui.Modifier.clickable { onClick(product) }
        ) {
            androidx.compose.material3.Text(product.title, color = textColor)
            androidx.compose.material3.Text("${product.price} ${product.currency ?: ""}", color = textColor)
            if (product.quantity > 0) androidx.compose.material3.Text("x${product.quantity}", color = textColor)
        }
    }

    /**
     * The app's multi-line text field: [text] with [hint] while empty, at least [minLines] lines;
     * every edit goes to [onValueChange] (a state setter of the app's).
     */
    @androidx.compose.runtime.Composable
    @JvmName("qSource")
    fun q(text: String, modifier: androidx.compose.ui.Modifier, hint: String, minLines: Int, onValueChange: kotlin.jvm.functions.Function1<Any?, Unit>) {
        androidx.compose.material3.OutlinedTextField(
            value = text,
            onValueChange = { onValueChange.invoke(it) },
            modifier = modifier,
            placeholder = { androidx.compose.material3.Text(hint) },
            minLines = minLines
        )
    }

    /**
     * The app's multi-line text field in its compiled form: [text] (null shows empty) with [hint]
     * while empty, at least [minLines] and at most [maxLines] lines, the font size packed in
     * [fontSize]; every edit goes to [onValueChange]. [colors] (TextFieldColors) and [trailing]
     * (composable content) are used when given; bit n of [defaults] takes the default of parameter
     * n.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun q(
        text: String?,
        modifier: androidx.compose.ui.Modifier?,
        hint: String?,
        minLines: Int,
        maxLines: Int,
        fontSize: Long,
        lineHeight: Long,
        alpha: Float,
        colors: Any?,
        trailing: Any?,
        onValueChange: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        fun isDefault(bit: Int) = (defaults and (1 shl bit)) != 0
        val field: @androidx.compose.runtime.Composable () -> Unit = {
            val style = androidx.compose.material3.LocalTextStyle.current.merge(
                fontSize = if (isDefault(5)) androidx.compose.ui.unit.TextUnit.Unspecified else material.Texts.packedTextUnit(fontSize),
                lineHeight = if (isDefault(6)) androidx.compose.ui.unit.TextUnit.Unspecified else material.Texts.packedTextUnit(lineHeight)
            )
            val fieldColors = colors as? androidx.compose.material3.TextFieldColors
            androidx.compose.material3.OutlinedTextField(
                value = text.orEmpty(),
                onValueChange = onValueChange as (String) -> Unit,
                modifier = if (isDefault(1)) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier,
                textStyle = style,
                placeholder = if (isDefault(2) || hint == null) null else ({ androidx.compose.material3.Text(hint) }),
                trailingIcon = if (isDefault(9) || trailing == null) null else trailing as @androidx.compose.runtime.Composable () -> Unit,
                minLines = if (isDefault(3)) 1 else minLines,
                maxLines = if (isDefault(4) || maxLines < 1) Int.MAX_VALUE else maxLines,
                colors = if (isDefault(8) || fieldColors == null) androidx.compose.material3.OutlinedTextFieldDefaults.colors() else fieldColors
            )
        }
        (field as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A product card's option controls in their compiled form: a button that opens or closes the
     * options ([onOptionsToggle]) and one that opens or closes the details ([onDialogToggle]).
     * [onOptionsDismiss], [onConfirm] and [onOptionSelected] belong to the dialogs the card draws.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun w(
        onOptionsDismiss: Function0<*>,
        onConfirm: Function0<*>,
        onOptionsToggle: Function0<*>,
        onDialogToggle: Function0<*>,
        onOptionSelected: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val row: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.fillMaxWidth()) {
                androidx.compose.material3.TextButton(onClick = { onOptionsToggle.invoke() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.quanebex.gasable.R.string.product_options))
                }
                androidx.compose.material3.TextButton(onClick = { onDialogToggle.invoke() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.quanebex.gasable.R.string.product_details))
                }
            }
        }
        (row as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** v in its compiled form: the store purchase card, run in the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v(store: com.quanebex.core.model.orders.Store, onBuy: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val card: @androidx.compose.runtime.Composable () -> Unit = { v(store, onBuy as (com.quanebex.core.model.orders.Store) -> Unit) }
        (card as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The app's product type card in its compiled form: [x] in the caller's composer; the trailing
     * content (bit 5 of [defaults]) is not drawn.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun x(
        modifier: androidx.compose.ui.Modifier,
        type: com.quanebex.core.model.marketplace.ProductType,
        onClick: () -> Unit,
        onDetails: () -> Unit,
        trailing: Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        val card: @androidx.compose.runtime.Composable () -> Unit = { x(modifier, type, onClick, onDetails) }
        (card as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The app's product type card: the type's service name and price; a tap selects it, its details
     * button runs [onDetails].
     */
    @androidx.compose.runtime.Composable
    @JvmName("xSource")
    fun x(
        modifier: androidx.compose.ui.Modifier,
        type: com.quanebex.core.model.marketplace.ProductType,
        onClick: () -> Unit,
        onDetails: () -> Unit
    ) {
        androidx.compose.material3.OutlinedCard(onClick = onClick, modifier = modifier) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(8.dp)) {
                androidx.compose.material3.Text(type.serviceName, style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
                androidx.compose.material3.Text("${type.price} ${type.currency}", style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
                androidx.compose.material3.TextButton(onClick = onDetails) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.quanebex.gasable.R.string.more_info))
                }
            }
        }
    }

    /** The app's tap area: the space it is given, running [action] when tapped. */
    @androidx.compose.runtime.Composable
    fun l(action: () -> Unit) {
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.fillMaxSize().clickable(onClick = action))
    }
}
