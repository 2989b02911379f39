// Stand-in: kotlinx.collections.immutable's PersistentHashMap (Compose runtime's copy, internal there)
// under the name the app uses: a map over a node that nothing changes once the map holds it.
package persistent;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class ImmutableMap extends AbstractMap<Object, Object> {
    public final Map<Object, Object> node;
    private final int size;

    public ImmutableMap(Map<Object, Object> node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.unmodifiableMap(node).entrySet();
    }
}
