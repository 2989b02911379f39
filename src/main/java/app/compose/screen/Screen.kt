package app.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/** Whether the screen is narrower than 360 dp. */
@Composable
fun isCompactScreen(): Boolean = LocalConfiguration.current.screenWidthDp < 360
