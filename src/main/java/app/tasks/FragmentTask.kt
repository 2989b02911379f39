package app.tasks

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.quanebex.gasable.R

/**
 * Work posted to run later on a fragment. Kind 11: the device set-up has joined the sensor's Wi-Fi
 * network, so it goes on to sending the home network's details to the sensor.
 */
class FragmentTask(private val fragment: Fragment, private val kind: Int) : Runnable {
    override fun run() {
        NavHostFragment.findNavController(fragment).navigate(R.id.networkSelectFragment)
    }
}
