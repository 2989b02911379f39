package app.ui.helpers

/**
 * The state of the nearby charging-station search: whether a search runs ([enabled]) and the
 * latitude and longitude it was last run for ([defaultWidth], [defaultHeight]).
 */
object UiHelpers {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var defaultWidth: Double = 0.0

    @JvmField
    var defaultHeight: Double = 0.0
}
