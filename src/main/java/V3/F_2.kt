// The home's view model (the home tabs' TabsViewModel) under the name the home route's composables
// give it.
package V3

typealias F_2 = app.home.StoreViewModel
