package mapstate

import com.quanebex.core.model.location.Target

/**
 * Settings of a map screen, remembered once: the place it shows, the map language, the start and
 * the largest zoom, and which gestures and controls it allows.
 */
class DualSlotState(
    val target: Target?,
    val language: String?,
    val zoom: Float,
    val maxZoom: Float,
    val gesturesEnabled: Boolean,
    val tiltEnabled: Boolean,
    val bearingEnabled: Boolean,
    val rotationEnabled: Boolean
)
