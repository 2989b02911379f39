// Stand-in: AppCompat's MenuPresenter.Callback (b: a menu closes, i: a sub-menu opens) under the
// name the app uses.
package n

interface w_2 {
    fun b(menu: l_2, closing: Boolean)
    fun i(menu: l_2): Boolean
}
