/*
 * Collects string name-value pairs in a HashMap, where a repeated name replaces its earlier value.
 * It can also produce a copy in which every key carries a given prefix, and toString delegates to
 * f_2.zzb.
 */
package app.util.headers;

import j6.f_2;

import t6.C_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PrefixedHeaderMap {
    public final HashMap entries;

    public PrefixedHeaderMap() {
        super();
        this.entries = new HashMap();
    }

    /**
     * Returns a fresh map on each call and leaves entries unchanged. Prefix "x-" turns key "id"
     * into "x-id", and an empty prefix yields a plain copy. A null prefix throws
     * NullPointerException from concat as soon as any entry exists.
     */
    public final HashMap prefixKeys(String prefix) {
        HashMap prefixed = new HashMap();
        Iterator iterator = this.entries.entrySet().iterator();
        while(iterator.hasNext()) {
            Object entry = iterator.next();
            String key = String.valueOf(((Map.Entry)entry).getKey());
            Object value = ((Map.Entry)entry).getValue();
            prefixed.put(prefix.concat(key), value);
        }

        return prefixed;
    }

    public final void put(String name, String value) {
        C_2.k(name, "Name should be non-null");
        this.entries.put(name, value);
    }

    public String toString() {
        return f_2.zzb(this.entries);
    }
}
