/*
 * Mutable builder over an ImmutableMap that narrows the untyped Map methods to LocalKey keys and
 * LocalValue values. Lookups, containment checks and removals with an argument of another type
 * return false, null or the default without reaching the base builder. build caches its
 * ClickHandler result and hands the same instance back until node changes.
 */
package store.map;

import compose.LocalKey;
import compose.LocalValue;

import j$.util.Map$_CC;

import ownership.OwnerToken;

import persistent.ImmutableMap;
import persistent.MapBuilder;

public final class MapView extends MapBuilder {
    public ClickHandler cache;

    public MapView(ImmutableMap map) {
        super(map);
    }

    @Override
    public final boolean containsKey(Object key) {
        return !(key instanceof LocalKey) ? false : super.containsKey((LocalKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return !(value instanceof LocalValue) ? false : super.containsValue((LocalValue) value);
    }

    @Override
    public final LocalValue get(Object key) {
        if (key instanceof LocalKey) {
            return (LocalValue) super.get((LocalKey) key);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // A key that is not a LocalKey gets defaultValue back unchanged. Otherwise defaultValue is
        // cast to LocalValue before the desugared default getOrDefault runs, so a LocalKey key
        // with a default of another type throws ClassCastException.
        return !(key instanceof LocalKey) ? defaultValue : (LocalValue) Map$_CC.$default$getOrDefault(this, (LocalKey) key, (LocalValue) defaultValue);
    }

    @Override
    public final ClickHandler build() {
        // Reuses cache while node is unchanged, otherwise takes a new OwnerToken and rebuilds.
        // When cache is still null, the first build creates it.
        if (this.cache != null && this.node == this.cache.node) {
            return this.cache;
        }
        // Only reached when a new result is built; a cache hit keeps the current OwnerToken.
        this.owner = new OwnerToken();
        // The new result captures the current node and size, and its node is what later build
        // calls compare against.
        this.cache = new ClickHandler(this.node, getSize());
        return this.cache;
    }

    @Override
    public final LocalValue remove(Object key) {
        if (key instanceof LocalKey) {
            return (LocalValue) super.remove((LocalKey) key);
        }
        return null;
    }
}
