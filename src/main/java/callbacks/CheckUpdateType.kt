package callbacks

/** A callback run when a dialog is dismissed. */
typealias CheckUpdateType = () -> Unit
