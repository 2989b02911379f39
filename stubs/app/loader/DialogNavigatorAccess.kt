// Stand-in: the members of Navigation Compose's DialogNavigator that the app's copy of DialogHost
// reads but the library keeps internal or protected: its NavigatorState, dismissing an entry (a pop
// of that entry), completing an entry's transition, and a dialog destination's properties and
// content.
package app.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.DialogNavigator

val DialogNavigator.state: NavigatorState
    get() = Navigator::class.java.getDeclaredMethod("getState").let {
        it.isAccessible = true
        it.invoke(this) as NavigatorState
    }

fun DialogNavigator.dismiss(backStackEntry: NavBackStackEntry) {
    popBackStack(backStackEntry, false)
}

fun DialogNavigator.onTransitionComplete(entry: NavBackStackEntry) {
    state.markTransitionComplete(entry)
}

val DialogNavigator.Destination.dialogProperties: DialogProperties
    get() = DialogNavigator.Destination::class.java.getDeclaredField("dialogProperties").let {
        it.isAccessible = true
        it.get(this) as DialogProperties
    }

@Suppress("UNCHECKED_CAST")
val DialogNavigator.Destination.content: @Composable (NavBackStackEntry) -> Unit
    get() = DialogNavigator.Destination::class.java.getDeclaredField("content").let {
        it.isAccessible = true
        it.get(this) as @Composable (NavBackStackEntry) -> Unit
    }
