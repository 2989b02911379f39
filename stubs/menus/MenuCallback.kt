// Stand-in: AppCompat's MenuBuilder.Callback (menu item picks and menu changes) under the name the
// app uses.
package menus

typealias MenuCallback = androidx.appcompat.view.menu.MenuBuilder.Callback
