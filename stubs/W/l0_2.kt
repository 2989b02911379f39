// Stand-in: Compose runtime's MutableIntState under the name the app uses; f() reads the value.
package W

import androidx.compose.runtime.MutableIntState

typealias l0_2 = MutableIntState

/** intValue */
fun MutableIntState.f(): Int = intValue
