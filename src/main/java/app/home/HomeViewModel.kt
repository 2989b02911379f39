package app.home

/** The home screen's view model: the store view model, under the name the home screen uses. */
typealias HomeViewModel = StoreViewModel
