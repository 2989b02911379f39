package dialogs

/** The loading and transition dialog under the name BaseActivity imports. */
typealias ActivityCallback = app.dialogs.ActivityCallback
