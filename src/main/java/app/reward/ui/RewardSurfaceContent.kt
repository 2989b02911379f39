package app.reward.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.quanebex.core.model.menu.Reward
import runtime.render

/**
 * The content of the reward's surface ([RewardContent] variant 1): the reward's column, RewardContent
 * variant 0, with the same reward and onClick. [kind] is 1, the only kind.
 */
class RewardSurfaceContent(val reward: Reward, val onClick: () -> Unit, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.render {
        Column {
            RewardContent(reward, onClick, 0).invoke(this, currentComposer, 0)
        }
    }
}
