package app.ui5;

import store.map.ComposableLambda;

public abstract class DefaultTextStyles {
    /**
     * A single instance wraps ColorPalette.defaultStyles, with a fixed integer and false.
     */
    public static final ComposableLambda content = new ComposableLambda(1144216154, ColorPalette.defaultStyles, false);
}
