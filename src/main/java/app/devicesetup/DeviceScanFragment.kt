/*
 * Shows a barcode scanner screen. onCreateView inflates the layout, looks up each required child
 * view and wraps them in a binding, and throws if any view is absent. onViewCreated then sets the
 * header title, wires the back and manual-setup buttons to dismiss, limits decoding to QR and Code
 * 39, and starts continuous decoding into scanCallback. onPause and onResume stop and restart the
 * scanner, so they depend on barcodeView having been assigned in onViewCreated.
 */
package app.devicesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.base.ActivityProvider
import app.ui.binding.SectionHeaderBinding
import app.wallet.ActivityWalletBinding
import app.core.TypedDelegate
import app.analytics.SharedUtils
import com.quanebex.gasable.R
import com.google.android.material.button.MaterialButton
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory

class DeviceScanFragment : ActivityProvider() {

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var barcodeView: DecoratedBarcodeView
    lateinit var binding: ActivityWalletBinding
    var viewModel: ((String) -> Unit)? = null
    /**
     * Receives the decoded results while continuous decoding runs.
     */
    val scanCallback = TypedDelegate(this, 18)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_device_scan, container, false)
        // Holds the ID of the view being looked up, updated before each lookup, so the exception
        // below names the first missing view.
        var missingId = R.id.barcode_scanner
        val barcodeScanner = SharedUtils.findViewByIdRecursive(view, R.id.barcode_scanner) as DecoratedBarcodeView?
        if (barcodeScanner != null) {
            missingId = R.id.buttonsLayout
            val buttonsLayout = SharedUtils.findViewByIdRecursive(view, R.id.buttonsLayout) as LinearLayout?
            if (buttonsLayout != null) {
                missingId = R.id.device_manual_setup
                val deviceManualSetup = SharedUtils.findViewByIdRecursive(view, R.id.device_manual_setup) as MaterialButton?
                if (deviceManualSetup != null) {
                    missingId = R.id.section_header
                    val sectionHeader = SharedUtils.findViewByIdRecursive(view, R.id.section_header)
                    if (sectionHeader != null) {
                        val headerBinding = SectionHeaderBinding.bind(sectionHeader)
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        val root = view as LinearLayout
                        binding = ActivityWalletBinding(root, barcodeScanner, deviceManualSetup, headerBinding, 14)
                        return root
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera preview while the fragment is not in the foreground; onResume starts it
        // again.
        barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        barcodeView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.sectionHeader as SectionHeaderBinding).setTitle(getString(R.string.sensor_select_scan))
        (binding.sectionHeader as SectionHeaderBinding).backButton.setOnClickListener { dismiss() }

        barcodeView = binding.barcodeScanner as DecoratedBarcodeView
        // An empty string clears the library's default prompt text over the preview.
        barcodeView.setStatusText("")
        (binding.deviceManualSetup as MaterialButton).setOnClickListener { dismiss() }
        // Only these two formats are decoded, and any other barcode is ignored.
        val formats: Collection<BarcodeFormat> =
            listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)
        barcodeView.getBarcodeView().setDecoderFactory(DefaultDecoderFactory(formats))
        // Unlike a single decode, continuous mode keeps passing results to the callback until the
        // scanner is paused.
        barcodeView.decodeContinuous(scanCallback)
    }

}
