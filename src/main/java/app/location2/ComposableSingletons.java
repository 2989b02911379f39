/*
 * Builds two shared ComposableLambda wrappers once, at class load. They wrap the
 * LocationDisabledContent and AddressSearchRow singletons, each with a fixed key and a false flag.
 */
package app.location2;

import store.map.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda otherLambda;

    public static final ComposableLambda locationDisabledLambda;

    static {
        LocationDisabledContent INSTANCE = LocationDisabledContent.INSTANCE;
        locationDisabledLambda = new ComposableLambda(-2083465708, INSTANCE, false);
        AddressSearchRow INSTANCE2 = AddressSearchRow.INSTANCE;
        otherLambda = new ComposableLambda(-1531738621, INSTANCE2, false);
    }
}
