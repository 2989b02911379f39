/*
 * A home action carrying the reward whose dialog was tapped.
 */
package app.home2

import com.quanebex.core.model.menu.Reward

data class OpenRewards(val reward: Reward) : HomeAction()
