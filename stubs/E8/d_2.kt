// Stand-in: the factory of Firebase's LibraryVersionComponent.fromContext under the name the app
// uses: the library version the extractor reads from the application context.
package E8

import android.content.Context
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

class d_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val name: String?,
    private val extractor: D5.e_2
) : ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? =
        a_2(name, extractor.a(container.get(Context::class.java)))
}
