package app.wallet

import android.view.View

/**
 * A hand-written binding shared by several layouts; [kind] names the layout and [target] holds its
 * root. Kind 14 is `fragment_device_scan`: the barcode scanner, the manual set-up button and the
 * section header.
 */
class ActivityWalletBinding {
    @JvmField val kind: Int
    @JvmField var target: Any? = null
    @JvmField var barcodeScanner: Any? = null
    @JvmField var deviceManualSetup: Any? = null
    @JvmField var sectionHeader: Any? = null

    constructor(root: View, barcodeScanner: View, deviceManualSetup: View, sectionHeader: Any, kind: Int) {
        this.kind = kind
        this.target = root
        this.barcodeScanner = barcodeScanner
        this.deviceManualSetup = deviceManualSetup
        this.sectionHeader = sectionHeader
    }
}
