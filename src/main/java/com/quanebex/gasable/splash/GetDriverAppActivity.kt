/*
 * Shows an attention screen with a toolbar and a single button whose click is handled by
 * ActionClickListener with code 7.
 */
package com.quanebex.gasable.splash

import C4.ActionClickListener
import android.os.Bundle
import com.quanebex.gasable.R
import com.quanebex.gasable.databinding.ActivityGetDriverAppBinding
import com.quanebex.lib.components.base.BaseActivity

class GetDriverAppActivity : BaseActivity() {

    private lateinit var binding: ActivityGetDriverAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetDriverAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.sectionToolbar.toolbar)
        // Setting the title after setupToolbar means this text replaces whatever title that call
        // leaves.
        binding.sectionToolbar.toolbar.title = getString(R.string.attention)

        binding.getAppDriver.setOnClickListener(ActionClickListener(this, 7))
    }
}
