package T4

/**
 * The installation offer's content (PowerlyInstallDialog, PowerlyInstallSheet) is the first
 * commit's power source card: a tap outside it or its header action dismisses, its button installs.
 */
typealias d_2 = app.station.ui.PowerSourceSection
