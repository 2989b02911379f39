// Stand-in: Picasso (d() = get(), e(url) = load, a(res) = placeholder, b(view) = into) under the
// name the app uses; the work goes to the Picasso stand-in imaging.ImageLoader.
package K9

import android.widget.ImageView
import imaging.ImageLoader

class s_2 private constructor() {
    fun e(url: String?): Request = Request(ImageLoader.load(url))

    class Request(private val request: ImageLoader.Request) {
        fun a(resId: Int): Request = apply { request.placeholder(resId) }

        fun b(view: ImageView) = request.into(view)
    }

    companion object {
        private val instance = s_2()

        @JvmStatic
        fun d(): s_2 = instance
    }
}
