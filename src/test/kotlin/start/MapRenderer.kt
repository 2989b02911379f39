// Stand-in for Google Play services' map renderer, which the host (Robolectric) doesn't have.
package start

import android.os.Handler
import android.os.IInterface
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.lang.reflect.Proxy

/**
 * The maps library asks Play services for its renderer (an `ICreator`) and gets none here, so a
 * map never becomes ready. This hands the library a renderer that draws nothing but keeps what a
 * map holds: the camera, and each marker's position; a map is handed to `getMapAsync`'s callback
 * on the main looper, as a device's would be. Everything else answers with an empty value.
 */
internal object MapRenderer {
    private var camera = CameraPosition(LatLng(0.0, 0.0), 16f, 0f, 0f)

    /** The markers the maps hold, by title: each one's position and the marker the map handed out. */
    val markers = LinkedHashMap<String, Pair<LatLng, Any>>()
    private var onMarkerClick: Any? = null

    /** Taps the marker titled [title], as a finger on the map would. */
    fun tap(title: String) {
        val marker = markers.getValue(title).second
        onMarkerClick!!.javaClass.methods.first { it.parameterTypes.singleOrNull()?.let { t -> t != Any::class.java && t.isInstance(marker) } == true && it.returnType == Boolean::class.javaPrimitiveType }
            .apply { isAccessible = true }.invoke(onMarkerClick, marker)
    }

    /** Puts the renderer where the library keeps the one it got from Play services. */
    fun install() {
        val creator = Class.forName("com.google.android.gms.maps.internal.zzcc").declaredFields
            .first { java.lang.reflect.Modifier.isStatic(it.modifiers) && IInterface::class.java.isAssignableFrom(it.type) }
        creator.isAccessible = true
        if (creator.get(null) == null) creator.set(null, delegate(creator.type, null))
        markers.clear()
    }

    private fun delegate(type: Class<*>, position: LatLng?): Any {
        var at = position
        val children = HashMap<String, Any>()
        return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            val arg = args?.firstOrNull()
            (args.orEmpty().firstOrNull { it is LatLng } as LatLng?)?.let { at = it }
            when {
                method.name == "equals" -> self === arg
                method.name == "hashCode" -> System.identityHashCode(self)
                method.name == "toString" -> type.simpleName
                method.name == "setOnMarkerClickListener" -> { onMarkerClick = arg; null }
                // A device's map tells once it has drawn its tiles.
                method.name == "setOnMapLoadedCallback" && arg != null -> generateSequence<Class<*>>(arg.javaClass) { it.superclass }
                    .flatMap { it.interfaces.asSequence() }.flatMap { it.methods.asSequence() }
                    .first { it.parameterCount == 0 && it.returnType == Void.TYPE }
                    .let { loaded -> Handler(Looper.getMainLooper()).post { loaded.invoke(arg) }; null }
                // A marker compared with another (the map finds a tapped marker's node so).
                method.returnType == Boolean::class.javaPrimitiveType && arg is IInterface -> self === arg
                method.name == "getMapAsync" -> generateSequence<Class<*>>(arg!!.javaClass) { it.superclass }
                    .flatMap { it.interfaces.asSequence() }.flatMap { it.methods.asSequence() }
                    .first { it.parameterTypes.singleOrNull() == IGoogleMapDelegate::class.java }
                    .let { ready -> Handler(Looper.getMainLooper()).post { ready.invoke(arg, delegate(IGoogleMapDelegate::class.java, null)) } }
                method.name == "moveCamera" || method.name.startsWith("animateCamera") ->
                    (ObjectWrapper.unwrap(arg as IObjectWrapper) as? CameraPosition)?.let { camera = it }
                method.returnType == CameraPosition::class.java -> camera
                method.returnType == LatLng::class.java -> at
                // The views a map or map fragment shows, and the camera updates and bitmaps it is given.
                method.returnType == IObjectWrapper::class.java -> (when (val given = (arg as? IObjectWrapper)?.let { ObjectWrapper.unwrap(it) } ?: arg) {
                    is LayoutInflater -> FrameLayout(given.context)
                    is LatLng -> CameraPosition(given, args!!.getOrNull(1) as? Float ?: camera.zoom, 0f, 0f)
                    is LatLngBounds -> CameraPosition(given.center, camera.zoom, 0f, 0f)
                    null -> if (method.name == "getView") FrameLayout(org.robolectric.RuntimeEnvironment.getApplication()) else null
                    else -> given
                })?.let { ObjectWrapper.wrap(it) }
                IInterface::class.java.isAssignableFrom(method.returnType) -> if (method.returnType == type) self else {
                    val markerAt = args.orEmpty().firstNotNullOfOrNull { runCatching { it.javaClass.getMethod("getPosition").invoke(it) as? LatLng }.getOrNull() }
                    if (markerAt != null) delegate(method.returnType, markerAt).also { marker ->
                        if (method.name == "addMarker") markers[arg!!.javaClass.getMethod("getTitle").invoke(arg) as String? ?: ""] = markerAt to marker
                    }
                    else children.getOrPut(method.name) { delegate(method.returnType, null) }
                }
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                method.returnType == Float::class.javaPrimitiveType -> if (method.name.contains("Zoom", true)) camera.zoom else 0f
                method.returnType == Double::class.javaPrimitiveType -> 0.0
                method.returnType == Long::class.javaPrimitiveType -> 0L
                method.returnType == String::class.java -> ""
                else -> null
            }
        }
    }
}
