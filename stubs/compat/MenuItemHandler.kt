// Stand-in: androidx.core's MenuProvider (onMenuItemSelected) under the name the app uses.
package compat

typealias MenuItemHandler = androidx.core.view.MenuProvider
