/*
 * Stores name-value pairs in a HashMap, where a repeated name replaces its value, and formats them
 * through f_2.zzb in toString.
 */
package app.util.headers;

import j6.f_2;

import java.util.HashMap;

public final class SimpleHeaderMap {
    public final HashMap entries;

    public SimpleHeaderMap() {
        super();
        this.entries = new HashMap();
    }

    public final void put(String name, String value) {
        this.entries.put(name, value);
    }

    public String toString() {
        return f_2.zzb(this.entries);
    }
}
