/*
 * Holds one shared ComposableLambda, built once when the class loads, that wraps
 * SingletonContent.INSTANCE under a fixed key with false as its last argument.
 */
package app.ui4;

import store.map.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda composableLambda;

    static {
        SingletonContent singletonContent = SingletonContent.INSTANCE;
        composableLambda = new ComposableLambda(2073815005, singletonContent, false);
    }
}
