package app.nav;

import android.os.Bundle;

/**
 * The argument type list has exactly one entry, Bundle; both fields are created once at class
 * load.
 */
public abstract class NavArgTypes {
    public static final Class[] argumentTypes;
    public static final u.e_2 defaultConverter;

    static {
        argumentTypes = new Class[]{Bundle.class};
        defaultConverter = new u.e_2(0);
    }
}
