// Stand-in: androidx.collection.ArrayMap under the name the app uses (VersionedParcel's caches); the served ArrayMap does the work.
package data;

import androidx.collection.ArrayMap;

public class PushData extends ArrayMap<Object, Object> {
    public PushData(int capacity) {
        super(capacity);
    }
}
