package callbacks

/** An action run once some work is over, such as a list screen's shimmer being hidden. */
typealias ActionCallback = () -> Unit
