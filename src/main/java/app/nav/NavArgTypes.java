/*
 * Holds two shared constants: a one-element array naming Bundle as the argument type, and an empty
 * ArrayMap.
 */
package app.nav;

import android.os.Bundle;

public abstract class NavArgTypes {
    public static final Class[] argumentTypes;
    public static final androidx.collection.ArrayMap defaultConverter;

    static {
        argumentTypes = new Class[]{Bundle.class};
        defaultConverter = new androidx.collection.ArrayMap(0);
    }
}
