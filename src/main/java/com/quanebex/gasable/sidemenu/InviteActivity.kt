/*
 * Shows the invite screen. The copy and share buttons get InviteClickListener instances tied to
 * this activity, shareUrl is set, and a QR code of it is drawn into barCodeIv. The QR wraps
 * shareUrl in a UrlHolder and combines a default-constructed offset, shape set, colour scheme,
 * logo, background and highlighting into QrVectorOptions for a QrDrawable.
 */
package com.quanebex.gasable.sidemenu

import android.os.Bundle
import androidx.activity.viewModels
import com.quanebex.gasable.BuildConfig
import com.quanebex.gasable.R
import com.quanebex.gasable.databinding.ActivityInviteBinding
import dagger.hilt.android.AndroidEntryPoint
import drawing.paint.BackgroundConfig
import drawing.paint.ColorScheme
import drawing.paint.LogoConfig
import drawing.paint.ShapeSet
import app.sidemenu.listeners.InviteClickListener
import app.sidemenu.listeners.ProfileViewModel
import app.qr.QrHighlighting
import app.qr.UrlHolder
import qrcode.QrOffset
import vector.QrDrawable
import qr.vector.QrVectorOptions

@AndroidEntryPoint
class InviteActivity : Hilt_InviteActivity() {
    private val viewModel: ProfileViewModel by viewModels()
    lateinit var binding: ActivityInviteBinding

    /**
     * Empty by default; only the IsGoogle branch below assigns it before the QR is built.
     */
    var shareUrl: String= ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackButton(binding.sectionToolbar.toolbar)
        binding.sectionToolbar.toolbar.setTitle(R.string.invite)
        // Both buttons use the same listener class, told apart only by the number passed with the
        // activity.
        binding.buttonCopy.setOnClickListener(InviteClickListener(this, 1))
        binding.buttonShare.setOnClickListener(InviteClickListener(this, 0))

        // Store link for the Google Play build
        if (BuildConfig.IsGoogle) {
            // The id parameter is the running app's package name, so the link follows the
            // installed application id.
            shareUrl ="https://play.google.com/store/apps/details?id=${packageName}"
        }

        // The holder takes the string shareUrl holds at this point, so it must be assigned above;
        // reassigning the field later does not change the drawn code.
        val urlHolder = UrlHolder(shareUrl)
        val offset = QrOffset()
        val shapes = ShapeSet()
        val colorScheme = ColorScheme()
        val logo = LogoConfig()
        val background = BackgroundConfig()
        val highlighting = QrHighlighting()
        val options = QrVectorOptions(
            offset,
            shapes,
            colorScheme,
            logo,
            background,
            highlighting,
        )
        val qrDrawable = QrDrawable(
            data = urlHolder,
            options = options,
        )
        binding.barCodeIv.setImageDrawable(qrDrawable)
        logEvent("invite_open")
    }
}
