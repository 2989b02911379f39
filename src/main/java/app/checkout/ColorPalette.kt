package app.checkout

/**
 * An event of the checkout screens.
 */
sealed class ColorPalette
