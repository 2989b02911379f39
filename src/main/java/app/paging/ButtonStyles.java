/*
 * Holds four shared ComposableBlock constants, each built from a fixed number, a lambda from
 * LambdaHolder and false, so every use refers to the same instance.
 */
package app.paging;

import store.map.ComposableBlock;

public abstract class ButtonStyles {

    public static final ComposableBlock filledStyle = new ComposableBlock(-1706145205, LambdaHolder.filled, false);
    public static final ComposableBlock outlinedStyle = new ComposableBlock(1492802562, LambdaHolder.outlined, false);
    public static final ComposableBlock textStyle = new ComposableBlock(-1321988601, LambdaHolder.text, false);
    public static final ComposableBlock tonalStyle = new ComposableBlock(183660144, LambdaHolder.tonal, false);
}
