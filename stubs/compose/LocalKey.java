// Stand-in: Compose runtime's CompositionLocal as the key type of the app's copy of the
// composition-local map (store.map.MapView) under the name the app uses; the served CompositionLocal
// is a sealed class, so this is a plain type the map's keys implement.
package compose;

public interface LocalKey {
}
