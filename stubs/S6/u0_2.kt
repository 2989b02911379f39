// Stand-in: Play measurement's component scope (zzjc: context, clock, logger, worker, constants)
// under the name the app uses.
package S6

import android.content.Context

interface u0_2 {
    fun zza(): Context
    fun zzb(): y6.a_2
    fun zzd(): W7.b_2
    fun zzj(): M_2
    fun zzl(): f0
}
