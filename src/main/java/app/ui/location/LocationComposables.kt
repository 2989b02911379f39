package app.ui.location

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.checkout.DetailRow
import runtime.render

/**
 * The location field in its compiled form: the checkout's [DetailRow] holding the address, run in
 * the caller's composer; bit n of [defaults] takes the default of parameter n.
 */
object LocationComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LocationField(
        modifier: Modifier?,
        padding: PaddingValues?,
        address: String?,
        background: Any?,
        icon: Int?,
        onIconClick: Function0<*>?,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.render {
            val color = when (background) {
                is Color -> background
                is Long -> Color(background.toULong())
                else -> Color.Unspecified
            }
            if (defaults and 32 != 0 || onIconClick == null) {
                DetailRow(modifier ?: Modifier, padding ?: PaddingValues(), address.orEmpty(), color, icon, onClick = { onClick.invoke() })
            } else {
                DetailRow(modifier ?: Modifier, padding ?: PaddingValues(), address.orEmpty(), color, icon, { onIconClick.invoke() }) { onClick.invoke() }
            }
        }
    }
}
