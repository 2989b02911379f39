// Stand-in: Firebase's Component under the name the app uses, holding the real Component; b(class)
// is Component.builder, whose e is the type (1 for a set component), f the factory, a adds a
// dependency and b() builds the component.
package U7

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Dependency

class b_2(@JvmField val component: Component<Any?>) {

    class Builder(private val anInterface: Class<*>) {
        @JvmField var e: Int = 0
        @JvmField var f: ComponentFactory<*>? = null
        private val dependencies = ArrayList<Dependency>()

        fun a(dependency: Dependency): Builder {
            dependencies.add(dependency)
            return this
        }

        @Suppress("UNCHECKED_CAST")
        fun b(): b_2 {
            val cls = anInterface as Class<Any?>
            val builder = if (e == 1) Component.intoSetBuilder(cls) else Component.builder(cls)
            for (dependency in dependencies) builder.add(dependency)
            builder.factory(checkNotNull(f) { "Missing required property: factory." } as ComponentFactory<Any?>)
            return b_2(builder.build())
        }
    }

    companion object {
        /** Component.builder(anInterface) */
        @JvmStatic
        fun b(anInterface: Class<*>): Builder = Builder(anInterface)
    }
}
