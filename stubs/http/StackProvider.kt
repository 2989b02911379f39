// Stand-in: Volley's default HTTP stack (HurlStack) under the name the app uses; the kind is that of
// the compiled lambda it stands for.
package http

import com.android.volley.toolbox.HurlStack

class StackProvider(@Suppress("UNUSED_PARAMETER") kind: Int) : HurlStack()
