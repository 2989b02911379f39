/*
 * Counts down the verification timeout in one-second ticks and writes the time left as mm:ss into
 * the phone text. When time runs out, the count and phone text are hidden and the phone label is
 * shown.
 */
package app.account

import android.os.CountDownTimer
import android.view.View
import app.text.StringUtils
import com.quanebex.gasable.user.fragments.VerificationFragment
import java.util.Locale

class VerificationCountDownTimer(
    private val fragment: VerificationFragment,
    millis: Long) : CountDownTimer(millis, 1000L) {
    override fun onTick(msTillDone: Long) {
        // Whole seconds left, truncated. For example, 125,400 ms gives 125 s, which becomes 2 min
        // 5 s and is shown as 02:05.
        val timeLeft = (msTillDone / 1000).toInt()
        val min = timeLeft / 60
        val sec = timeLeft % 60
        val strMin = String.format(Locale.US, "%02d", min)
        val strSec = String.format(Locale.US, "%02d", sec)
        val time = StringUtils.join(strMin, ":", strSec)
        fragment.binding.phoneText.setText(time)
        // The help chip appears once less than 120 seconds remain (min is 1 or 0), and nothing
        // here hides it again.
        if (min <= 1) {
            fragment.binding.helpChip.setVisibility(View.VISIBLE)
        }
    }

    override fun onFinish() {
        fragment.binding.countLabel.setVisibility(View.GONE)
        fragment.binding.phoneText.setVisibility(View.GONE)
        fragment.binding.phoneLabel.setVisibility(View.VISIBLE)
    }
}
