package score

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import app.analytics.UiHelpers

/** Re-runs UiHelpers.SectionHeader (kind 5) with the score of its first run. */
class ScoreRestarter(private val score: Function0<*>, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.SectionHeader(score, composer, W.e_2.P(changed or 1))
    }
}
