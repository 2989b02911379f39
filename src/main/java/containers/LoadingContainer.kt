package containers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * [content] filling [modifier]'s space (the whole space when none is given), covered while
 * [isLoading] answers true by a loading circle on [background].
 */
@Composable
fun LoadingContainer(modifier: Modifier?, background: Color, isLoading: () -> Boolean, content: @Composable () -> Unit) {
    Box(modifier ?: Modifier.fillMaxSize()) {
        content()
        if (isLoading()) {
            Box(Modifier.fillMaxSize().background(background), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
