package app.reward.ui

import androidx.compose.runtime.internal.composableLambdaInstance

/** The composable lambdas RewardContent passes on unchanged: the label of the more-info button. */
object RewardContentSingletons {
    val moreInfoButton = composableLambdaInstance(-1450917622, false, OutlinedMoreInfoButton)
}
