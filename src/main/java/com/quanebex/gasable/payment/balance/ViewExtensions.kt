package com.quanebex.gasable.payment.balance

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import imaging.ImageLoader

/** Shows the image at [url], or [placeholder] when there is none or until it has loaded. */
fun ImageView.load(url: String?, placeholder: Drawable?) {
    setImageDrawable(placeholder)
    if (!url.isNullOrEmpty()) ImageLoader.get().load(url).into(this)
}

fun View.gone() {
    visibility = View.GONE
}
