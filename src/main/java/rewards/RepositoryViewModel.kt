/*
 * View model that exposes a supplied PaymentViewModel's cardResult as rewardsData.
 */
package rewards

import androidx.lifecycle.ViewModel
import app.orders.PaymentViewModel

class RepositoryViewModel(val appRepository: PaymentViewModel) : ViewModel() {
    val rewardsData = appRepository.cardResult
}
