// Stand-in: Picasso (get().load(url).placeholder(res).error(res).into(view)) under the name the app
// uses. The Picasso instance is built from the first target view's context, because library
// manifests (and with them Picasso's context provider) are not merged.
package imaging

import android.widget.ImageView
import com.squareup.picasso.Picasso

object ImageLoader {
    private var picasso: Picasso? = null

    @get:JvmName("instanceField")
    val instance: ImageLoader get() = this

    @JvmStatic
    fun instance(): ImageLoader = this

    @JvmStatic
    fun get(): ImageLoader = this

    @JvmStatic
    fun getInstance(): ImageLoader = this

    fun load(url: String?): Request = Request(url)

    @Synchronized
    fun picasso(view: ImageView): Picasso =
        picasso ?: Picasso.Builder(view.context.applicationContext).build().also { picasso = it }

    /** One image request; Picasso runs it when [into] names the target view. */
    class Request(private val url: String?) {
        var placeholderRes: Int = 0
        var placeholderResId: Int
            get() = placeholderRes
            set(value) { placeholderRes = value }
        var errorRes: Int = 0

        fun placeholder(resId: Int): Request = apply { placeholderRes = resId }

        fun error(resId: Int): Request = apply { errorRes = resId }

        fun into(view: ImageView) {
            val creator = picasso(view).load(url?.takeIf { it.isNotEmpty() })
            if (placeholderRes != 0) creator.placeholder(placeholderRes)
            if (errorRes != 0) creator.error(errorRes)
            creator.into(view)
        }
    }
}
