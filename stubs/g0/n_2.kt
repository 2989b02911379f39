// Stand-in: Compose runtime-saveable's autoSaver (saves a value as it is) under the name the app
// uses, in the app's Saver form (kind, save, restore).
package g0

import com.google.android.gms.internal.measurement.I1_2

object n_2 {
    @JvmField
    val a = I1_2(0, { _: Any?, value: Any? -> value }, { value: Any? -> value })
}
