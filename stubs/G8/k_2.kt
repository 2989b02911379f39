// Stand-in: a compiled Firebase component factory under the name the app uses: it gives the value
// it was built with.
package G8

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

class k_2(private val value: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? = value
}
