package app.compose.icons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The drawable [icon] as a decorative image sized by [modifier]. */
@Composable
fun showLabel(modifier: Modifier, icon: Int) {
    Image(painter = painterResource(icon), contentDescription = null, modifier = modifier)
}
