// Stand-in: Compose runtime's PersistentCompositionLocalHashMap (the composition locals' persistent
// map, internal there) under the name the app uses; its builder is store.map.MapView.
package store.map;

import java.util.Map;

import persistent.ImmutableMap;

public class ClickHandler extends ImmutableMap {
    public ClickHandler(Map<Object, Object> node, int size) {
        super(node, size);
    }
}
