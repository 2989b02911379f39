/*
 * Immutable map from long keys to values, stored as parallel arrays sorted by key, in which a null
 * value marks an empty slot. put returns a new map with the pair inserted in key order and null
 * slots dropped. indexOfKey binary-searches the keys and returns a match index, or a negative
 * value when the key is absent.
 */
package store.map;

public final class SortedLongMap {
    public final long[] keys;
    public final int size;
    /**
     * Parallel to keys; a null entry counts as absent and is left out by the next put.
     */
    public final Object[] values;

    public SortedLongMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Makes a new map one slot larger than the live entries. It copies non-null entries whose key
     * is not greater than key, places the new pair before the first greater key and then copies
     * the rest, skipping nulls. An equal key is kept, and the new pair follows it. Example: keys
     * [1,5,9] with values [a,null,c] and put(7,x) give liveCount 2, newSize 3 and keys [1,7,9].
     */
    public final SortedLongMap put(long key, Object value) {
        Object[] currentValues = this.values;
        int liveCount = 0;
        for (Object existing : currentValues) {
            if (existing != null) {
                liveCount++;
            }
        }
        int newSize = liveCount + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        int dest = 0;
        // With no live entries the merge is skipped, and the pair becomes the only slot.
        if (newSize > 1) {
            int src = 0;
            while (true) {
                int size = this.size;
                if (dest >= newSize || src >= size) {
                    break;
                }
                long existingKey = this.keys[src];
                Object existingValue = this.values[src];
                if (existingKey <= key) {
                    if (existingValue != null) {
                        newKeys[dest] = existingKey;
                        newValues[dest] = existingValue;
                        dest++;
                    }
                    src++;
                } else {
                    newKeys[dest] = key;
                    newValues[dest] = value;
                    dest++;
                    break;
                }
            }
            // Every source slot was used up without meeting a greater key, so the pair goes last,
            // where dest equals liveCount.
            if (src == this.size) {
                newKeys[liveCount] = key;
                newValues[liveCount] = value;
            } else {
                while (dest < newSize) {
                    long remainingKey = this.keys[src];
                    Object remainingValue = this.values[src];
                    if (remainingValue != null) {
                        newKeys[dest] = remainingKey;
                        newValues[dest] = remainingValue;
                        dest++;
                    }
                    src++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new SortedLongMap(newSize, newKeys, newValues);
    }

    /**
     * Binary search over the first size keys. On a miss, low ends at the insertion point and -(low
     * + 1) is returned; for example, keys [2,4,8] and key 5 give low 2 and a result of -3.
     */
    public final int indexOfKey(long key) {
        int size = this.size;
        int high = size - 1;
        if (high == -1) {
            return -1;
        }
        if (high == 0) {
            long firstKey = this.keys[0];
            if (firstKey == key) {
                return 0;
            }
            return firstKey > key ? -2 : -1;
        } else {
            long[] keys = this.keys;
            int low = 0;
            do {
                int mid = (low + high) >>> 1;
                long diff = keys[mid] - key;
                if (diff < 0) {
                    low = mid + 1;
                } else if (diff <= 0) {
                    return mid;
                } else {
                    high = mid - 1;
                }
            } while (low <= high);
            return -(low + 1);
        }
    }
}
