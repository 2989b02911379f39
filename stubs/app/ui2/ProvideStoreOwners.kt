// Stand-in: navigation-compose's NavBackStackEntry.LocalOwnersProvider (the entry's lifecycle,
// view model store and saved state for its content) under the name the app uses.
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

@Composable
fun ProvideStoreOwners(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: @Composable () -> Unit) {
    entry.LocalOwnersProvider(saveableStateHolder, content)
}
