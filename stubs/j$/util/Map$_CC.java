// Stand-in: the Android desugar library's companion of java.util.Map's default methods under the name
// the app uses ($default$getOrDefault is Map.getOrDefault's default body, for a map that overrides it).
package j$.util;

import java.util.Map;

public final class Map$_CC {
    private Map$_CC() {
    }

    public static Object $default$getOrDefault(Map map, Object key, Object defaultValue) {
        Object value = map.get(key);
        return value != null || map.containsKey(key) ? value : defaultValue;
    }
}
