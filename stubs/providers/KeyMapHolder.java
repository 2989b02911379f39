// Stand-in: Dagger's LazyClassKeyMap (dagger.internal) under the name the app uses: a map keyed by
// class whose entries are stored under the class names, so the classes load only when looked up.
package providers;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import dagger.internal.LazyClassKeyMap;

public final class KeyMapHolder extends AbstractMap<Class<?>, Boolean> {
    private final Map<Class<?>, Boolean> map;

    @SuppressWarnings("unchecked")
    public KeyMapHolder(Map<String, ?> keys) {
        map = LazyClassKeyMap.of((Map<String, Boolean>) keys);
    }

    @Override
    public Boolean get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Set<Entry<Class<?>, Boolean>> entrySet() {
        return map.entrySet();
    }
}
