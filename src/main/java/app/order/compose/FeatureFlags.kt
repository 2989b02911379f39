package app.order.compose

/** Switches of features that are still being rolled out; all are off. */
object FeatureFlags {
    var enabled: Boolean = false
}
