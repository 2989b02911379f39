// Stand-in: the Material carousel's keyline refresh, posted when the carousel's bounds change, under
// the name the app uses (kind 2); it hands the work to the real CarouselLayoutManager.
package com.cyvazo

import com.google.android.material.carousel.CarouselLayoutManager

class CarouselTask(private val layoutManager: CarouselLayoutManager, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    /** Setting the alignment again recomputes the keylines for the new bounds. */
    override fun run() = layoutManager.setCarouselAlignment(layoutManager.carouselAlignment)
}
