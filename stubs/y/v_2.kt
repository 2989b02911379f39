// Stand-in: Compose foundation's BorderStroke under the name the app uses; it holds the real one.
package y

import androidx.compose.foundation.BorderStroke

class v_2(val stroke: BorderStroke)
