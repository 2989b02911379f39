// Stand-in: AppCompat's MenuBuilder under the name the app uses.
package menus

typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
