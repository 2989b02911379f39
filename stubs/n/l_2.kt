// Stand-in: AppCompat's MenuBuilder under the name the app uses.
package n

typealias l_2 = androidx.appcompat.view.menu.MenuBuilder
