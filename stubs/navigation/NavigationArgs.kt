// Stand-in: AndroidX Navigation's NavArgs and NavDirections under the names the generated argument classes use.
package navigation

interface NavigationArgs : androidx.navigation.NavArgs

interface NavigationDirections : androidx.navigation.NavDirections
