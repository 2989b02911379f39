package rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reward.ui.RewardContent
import com.quanebex.core.model.menu.Reward

/** The reward dialog's body: the reward's logo, description and more-info button ([onMoreInfo]). */
@Composable
fun RewardDialogBody(reward: Reward, onMoreInfo: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        RewardContent(reward, onMoreInfo, 0).invoke(this, currentComposer, 0)
    }
}
