// Stand-in: kotlinx.collections.immutable's PersistentHashMapBuilder (Compose runtime's copy, internal
// there) under the name the app uses: a map that starts from an ImmutableMap's node and copies the
// node before its first change under a new owner, so a built map never changes.
package persistent;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ownership.OwnerToken;

public class MapBuilder extends AbstractMap<Object, Object> {
    public Map<Object, Object> node;
    public OwnerToken owner = new OwnerToken();
    private OwnerToken nodeOwner;
    private ImmutableMap built;

    public MapBuilder(ImmutableMap map) {
        this.built = map;
        this.node = map.node;
    }

    public int getSize() {
        return node.size();
    }

    @Override
    public int size() {
        return getSize();
    }

    @Override
    public boolean containsKey(Object key) {
        return node.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return node.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return node.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        if (node.containsKey(key) && node.get(key) == value) {
            return value;
        }
        return writableNode().put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return node.containsKey(key) ? writableNode().remove(key) : null;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.unmodifiableMap(node).entrySet();
    }

    /** The map of the entries now; the same map while nothing changed since the last build. */
    public ImmutableMap build() {
        if (node != built.node) {
            owner = new OwnerToken();
            built = new ImmutableMap(node, getSize());
        }
        return built;
    }

    private Map<Object, Object> writableNode() {
        if (nodeOwner != owner) {
            node = new HashMap<>(node);
            nodeOwner = owner;
        }
        return node;
    }
}
