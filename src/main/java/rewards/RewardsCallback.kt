/*
 * Untyped result callback that updates a RewardsActivity by hiding loading, opening its shared
 * reward details dialog for one reward, or replacing its reward list and refreshing the adapter.
 */
package rewards

import com.quanebex.core.model.menu.Reward
import com.quanebex.gasable.sidemenu.rewards.RewardsActivity

// kind 0 handles a loaded list of rewards; any other kind handles a single picked reward
class RewardsCallback(
    val activity: RewardsActivity,
    val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // This cast is unchecked, so a null result is skipped and an empty list only hides
                // loading.
                val list = p1 as List<Reward>?
                activity.hideLoading()
                when {
                    list == null -> {}
                    // A single reward skips the list and opens its details directly.
                    list.size == 1 -> {
                        activity.callbackHolder.reward = list[0]
                        activity.callbackHolder.show(
                            activity.supportFragmentManager,
                            "Reward Details"
                        )
                    }

                    list.size > 1 -> activity.rewards.run {
                        // The list is cleared first so that new rewards replace the old ones
                        // instead of being appended.
                        activity.rewards.clear()
                        activity.rewards.addAll(list)
                        activity.adapter?.notifyDataSetChanged()
                    }
                }
            }

            else -> (p1 as Reward).run {
                activity.callbackHolder.reward = this
                activity.callbackHolder.show(activity.supportFragmentManager, "Reward Details")
            }
        }
    }
}
