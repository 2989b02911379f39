package app.home2

/**
 * What the home screen asks HomeUiEventHandler to do.
 */
sealed class HomeAction
