package com.quanebex.gasable.user.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanebex.gasable.R

/** Safe Args directions from VerificationFragment (written as the plugin would generate them). */
class VerificationFragmentDirections private constructor() {
    companion object {
        fun actionVerificationFragmentToAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_VerificationFragment_to_AccountFragment)
    }
}
