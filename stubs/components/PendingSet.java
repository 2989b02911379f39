// Stand-in: Firebase components' LazySet under the name the app uses: providers queue in pending
// until values exists.
package components;

import com.google.firebase.inject.Provider;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PendingSet {
    public volatile Set<Object> values = null;
    public final Set<Provider<Object>> pending = Collections.newSetFromMap(new ConcurrentHashMap<>());
}
