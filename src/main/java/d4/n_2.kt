package d4

import androidx.compose.runtime.Composer

/** Restart block of AppUtils.CloseIconButton, with the paddings and icon it resolved. */
class n_2(
    private val title: String?,
    private val description: () -> Unit,
    private val top: Float,
    private val bottom: Float,
    private val icon: Int?,
    private val onClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        app.util.AppUtils.CloseIconButton(title, description, top, bottom, icon, onClick, composer, W.e_2.P(changed or 1))
    }
}
