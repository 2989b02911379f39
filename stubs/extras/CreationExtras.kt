// Stand-in: lifecycle's CreationExtras under the name the app uses.
package extras

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
