package app.screens

import androidx.compose.runtime.mutableStateOf

/**
 * A screen's lifecycle state: [resumed] turns true once the screen is resumed.
 */
class ScreenState {
    val resumed = mutableStateOf<Any?>(false)
}
