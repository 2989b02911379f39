/*
 * Supplies composable content that draws, through render on the Composer it is handed, a
 * full-width row whose close icon calls the stored action.
 */
package app.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.quanebex.gasable.R
import runtime.render

/**
 * Composable content: kind 7 is a sheet's top row with a close icon that runs [action].
 */
class InvokeLambda(private val kind: Int, private val action: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.render {
            // Arrangement.End follows the layout direction, so the icon sits at the right in
            // left-to-right layouts and at the left in right-to-left ones.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = { action.invoke() }) {
                    Icon(painterResource(R.drawable.close), contentDescription = null)
                }
            }
        }
    }
}
