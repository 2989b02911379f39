package tabs

/** The view model of the home tabs: the store view model. */
typealias TabsViewModel = app.home.StoreViewModel
