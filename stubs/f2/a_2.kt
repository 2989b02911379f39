// Stand-in: lifecycle's CreationExtras.Empty under the name the app uses (b).
package f2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
