// The marketplace view model under the name the home route's composables give it.
package Y3

typealias p_2 = app.collectors.MarketplaceViewModel
