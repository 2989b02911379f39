/*
 * Draws the feedback sheet's rating choices as column content: the column calls invoke with its
 * scope and composer, a row of circles is drawn from the shared option list, and taps go back
 * through the untyped callback. The class keeps no selection of its own, so the caller passes the
 * current selected value each time it builds the row.
 */
package app.feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feedback2.FeedbackOption
import runtime.render

/**
 * The feedback sheet's rating row: one 50 dp picture per [FeedbackUi.feedbackOptions], the one
 * whose id matches [selected] highlighted, a tap handing its option to [onSelect]; under it the
 * chosen option's label.
 */
class FeedbackOptionsRow(
    private val selected: FeedbackOption?,
    private val onSelect: Function1<*, *>,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        composer.render {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
                for (option in FeedbackUi.feedbackOptions) {
                    // Options are matched by id, not by equality, so a selected option with the
                    // same id but a different title or picture is still highlighted. A null
                    // selection highlights none.
                    val background = if (selected != null && selected.id == option.id) {
                        MaterialTheme.colorScheme.primaryContainer
                    } else {
                        MaterialTheme.colorScheme.surface
                    }
                    // onSelect is stored untyped, so it is cast to take any value, and then the
                    // whole option, not only its id, is handed to it.
                    Box(
                        Modifier.size(50.dp).background(background, CircleShape)
                            .clickable { (onSelect as (Any?) -> Any?).invoke(option) },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The option's label also serves as the picture's content description for
                        // accessibility.
                        Image(painterResource(option.imageRes), contentDescription = stringResource(option.title))
                    }
                }
            }
            // With no selection only the row is drawn, and no label line takes space below it.
            if (selected != null) {
                Text(stringResource(selected.title), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
            }
        }
    }
}
