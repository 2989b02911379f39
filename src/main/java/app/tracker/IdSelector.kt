/*
 * Returns the item's f; an item that is not an o_2 throws ClassCastException.
 */
package app.tracker

import app.nav.f
import app.nav.o_2

object IdSelector : (Any) -> String {
    override fun invoke(o: Any): String {
        return (o as o_2).f
    }
}
