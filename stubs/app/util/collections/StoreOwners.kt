// Stand-in: Compose's SaveableStateHolder (the saved state of a NavHost's entries) under the name
// the app uses.
package app.util.collections

typealias StoreOwners = androidx.compose.runtime.saveable.SaveableStateHolder
