/*
 * Calls ClickableLabel again with the label's stored text, sizes, colours and callbacks whenever
 * Compose composes the label anew.
 */
package g4

import androidx.compose.runtime.Composer

/** Restart block of ClickableLabel. */
class e_2(
    private val text: String,
    private val fillHeight: Float,
    private val imageHeight: Float,
    private val shapeColor: Long,
    private val imageWidth: Long,
    private val onClick: () -> Unit,
    private val onSignUp: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * changedFlags is not read. The saved changed value, lowest bit set, passes through W.e_2.P,
     * and defaults is handed on unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        app.ui6.ClickableLabel(
            text, fillHeight, imageHeight, shapeColor, imageWidth, onClick, onSignUp, composer, W.e_2.P(changed or 1), defaults
        )
    }
}
