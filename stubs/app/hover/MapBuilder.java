// Stand-in: Dagger's MapBuilder (dagger.internal) under the name the app uses: collects the
// entries of a map binding, then freezes them.
package app.hover;

import java.util.LinkedHashMap;

import mapping.FrozenMap;

public final class MapBuilder {
    private final LinkedHashMap<Object, Object> entries;
    /** The kind of map built; the view model key set is kind 1. */
    public final int kind;

    public MapBuilder(int expectedSize, int kind) {
        this.entries = new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : expectedSize + expectedSize / 3 + 1);
        this.kind = kind;
    }

    public MapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public FrozenMap build() {
        return new FrozenMap<>(entries);
    }
}
