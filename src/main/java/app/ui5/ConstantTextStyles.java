/*
 * Builds one shared ComposableLambda from ColorPalette.constantStyles once, when the class loads.
 */
package app.ui5;

import store.map.ComposableLambda;

public abstract class ConstantTextStyles {
    public static final ComposableLambda content = new ComposableLambda(-1591176501, ColorPalette.constantStyles, false);
}
