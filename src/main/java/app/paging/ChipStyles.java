/*
 * Holds two shared ComposableBlock constants, built the same way from LambdaHolder lambdas.
 */
package app.paging;

import store.map.ComposableBlock;

public abstract class ChipStyles {

    public static final ComposableBlock compactStyle = new ComposableBlock(371601852, LambdaHolder.compact, false);
    public static final ComposableBlock denseStyle = new ComposableBlock(459817051, LambdaHolder.dense, false);
}
