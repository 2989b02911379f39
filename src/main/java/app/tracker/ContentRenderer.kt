/*
 * Stores every argument for d_2.j and replays them with the given composer each time it is
 * invoked. The changed argument is ignored, and the flags are derived from the stored value
 * instead.
 */
package app.tracker

import O6.d_2
import androidx.compose.runtime.Composer
import compose.CollectionFactory.updateChangedFlags
import j0.e_2
import j0.r
import app.nav.K_2
import app.nav.O_2

class ContentRenderer(
    private val navController: O_2,
    private val graph: K_2,
    private val modifier: r,
    private val colorsArg: e_2,
    private val onClick: Function1<*, *>,
    private val onDismiss: Function1<*, *>,
    private val onChange: Function1<*, *>,
    private val onSubmit: Function1<*, *>,
    private val onCancel: Function1<*, *>,
    private val flags: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is or-ed into the stored flags before updateChangedFlags, so 6 becomes 7.
        val i = updateChangedFlags(flags or 1)
        d_2.j(navController, graph, modifier, colorsArg, onClick, onDismiss, onChange, onSubmit, onCancel, composer, i)
    }
}
