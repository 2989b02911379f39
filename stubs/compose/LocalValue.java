// Stand-in: Compose runtime's ValueHolder (a composition local's value in the composition-local map,
// internal there) under the name the app uses: a plain type the map's values implement.
package compose;

public interface LocalValue {
}
