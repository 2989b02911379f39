/*
 * Shows a forced-update screen the user cannot leave by going back or up. The update button calls
 * launchPlayStore, falling back to a toast and finish() when no store app can open it. The
 * question link calls openChat, and the back-press callback gets an empty block.
 */
package com.quanebex.gasable.splash

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity
import viewbinding.ActivityUpdateRequiredBinding

/**
 * Force Update Screen
 */
class UpdateRequiredActivity : BaseActivity() {

    private lateinit var binding: ActivityUpdateRequiredBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateRequiredBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The version shown is the app name plus the hard-coded literal "2.9.9", so it reads "<app
        // name> 2.9.9" whatever build is installed.
        binding.appVersion.text = String.format("%s %s", getString(R.string.app_name), "2.9.9")
        setSupportActionBar(binding.sectionToolbar.detailsToolbar)
        binding.sectionToolbar.detailsToolbar.title = getString(R.string.update_required)

        // Both toolbar navigation affordances are turned off, so the toolbar offers no route out
        // of the update screen.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setHomeButtonEnabled(false)

        binding.appUpdate.setOnClickListener {
            try {
                launchPlayStore()
            } catch (exception: ActivityNotFoundException) {
                Log.e(UpdateRequiredActivity::class.simpleName, exception.message.orEmpty())

                Toast.makeText(this@UpdateRequiredActivity, getString(R.string.issue_occurred), Toast.LENGTH_SHORT).show()
                finish()
            }
        }

        // An empty block is passed, so pressing back runs nothing here.
        setBackPressCallback {
            //disable back press default callback;
        }

        binding.sectionOrderVia.haveAQuestion.setOnClickListener {
            openChat()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


}
