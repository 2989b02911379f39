/*
 * Holds one shared ComposableLambda, built once at class load around the CloseIconContent
 * singleton.
 */
package app.checkout;

import store.map.ComposableLambda;

public abstract class CloseButtonContent {
    public static final ComposableLambda content;

    static {
        CloseIconContent icon = CloseIconContent.instance;
        content = new ComposableLambda(56570050, icon, false);
    }
}
