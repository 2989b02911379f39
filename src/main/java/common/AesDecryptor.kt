package common

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The rating row's pieces. */
object AesDecryptor {

    /** One star of [size] dp in [tint] (a packed colour). */
    @Composable
    fun indicator(size: Float, rotation: Int, tint: Long, modifier: Modifier?) {
        Icon(Icons.Filled.Star, null, (modifier ?: Modifier).size(size.dp), Color(tint.toULong()))
    }
}
