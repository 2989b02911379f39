// Stand-in: a merged holder class under the name the app uses. Its roles: hand-written view-binding
// holders (root and child views in a, b_4, c, d; kind names the layout), the shimmer state of a
// list screen (the shimmer binding, the views it hides, the views it disables), a
// ViewModelProvider over a store, factory and extras (handing the work to the real
// androidx.lifecycle.ViewModelProvider), the app-wide socket holder in e, and an entry of the
// app's copy of Compose's saveable-state registry (app.util.collections.ValueRegistry).
package androidx.work

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

open class s_2 : app.util.collections.MapViewModel {
    @JvmField var a: Any? = null
    @JvmField var b_4: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var kind: Int = 0

    /** A view binding: the root and three child views or bindings. */
    constructor(root: Any?, b: Any?, c: Any?, d: Any?, kind: Int) {
        this.a = root
        this.b_4 = b
        this.c = c
        this.d = d
        this.kind = kind
    }

    /** A view binding of a row: the root (in a and b_4, where its view holder reads it) and two child views (the second line in c, the first in d). */
    constructor(root: Any?, c: Any?, d: Any?, kind: Int) {
        this.a = root
        this.b_4 = root
        this.c = c
        this.d = d
        this.kind = kind
    }

    /** A shimmer state: the shimmer binding, the views hidden and the views disabled while it runs. */
    constructor(shimmer: Any?, hidden: List<*>?, disabled: List<*>?) {
        this.b_4 = shimmer
        this.c = hidden
        this.d = disabled
    }

    /** A ViewModelProvider over the given store, factory and creation extras. */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        this.a = store
        this.b_4 = factory
        this.c = extras
    }

    /**
     * The app-wide socket holder (kind 9): the realtime socket (io.socket.client.Socket) in b_4, the
     * user id in d and the attached activity in c. The flag only sets this constructor apart.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
        this.kind = kind
    }

    /** A saveable-state registry's entry: the registry in a, the key in b_4, the value provider in c. */
    constructor(registry: app.util.collections.ValueRegistry, key: String, provider: () -> Any?) {
        this.a = registry
        this.b_4 = key
        this.c = provider
    }

    /** Unregisters the entry's value provider; a key left with none is removed. */
    override fun C() {
        val callbacks = (a as app.util.collections.ValueRegistry).callbacks
        val key = b_4 as String
        val list = callbacks[key] ?: return
        list.remove(c)
        if (list.isEmpty()) callbacks.remove(key)
    }

    /** Whether the realtime socket in b_4 is connected. */
    fun s(): Boolean = (b_4 as io.socket.client.Socket?)?.connected() == true

    /** Connects the realtime socket in b_4; a connected or missing socket is left as it is. */
    fun d() {
        val socket = b_4 as io.socket.client.Socket? ?: return
        if (!socket.connected()) socket.connect()
    }

    /** The view model of [modelClass] kept under [key], created by the factory when missing. */
    fun o(modelClass: KClass<out ViewModel>, key: String): ViewModel =
        ViewModelProvider.create(a as ViewModelStore, b_4 as ViewModelProvider.Factory, c as CreationExtras)
            .get(key, modelClass)

    companion object {
        /** The app-wide socket holder; its socket is kept in b_4. */
        lateinit var e: s_2

        /**
         * The view binding of the web page screen (activity_payment_web_view): the root in a and
         * b_4, the toolbar header (app.checkout2.SectionHeaderBinding) in c and the WebView in d.
         */
        @JvmStatic
        fun q(inflater: android.view.LayoutInflater): s_2 {
            val root = inflater.inflate(com.quanebex.gasable.R.layout.activity_payment_web_view, null, false)
            fun find(id: Int): android.view.View = androidx.viewbinding.ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            val header = app.checkout2.SectionToolbarBinding.bind(find(com.quanebex.gasable.R.id.section_header))
            return s_2(root, root, header, find(com.quanebex.gasable.R.id.web_view), 0)
        }
    }
}
