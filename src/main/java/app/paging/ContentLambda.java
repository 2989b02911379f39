/*
 * Captures every argument of a PaginatedListWithHeader call so the call can be repeated later with
 * a new composer, as a Function2 of composer and changed flags. The constructor only stores the
 * values; invoke rebuilds the flags and passes the same modifier, collection, sizes, timeout,
 * alignment and three content slots back in the same order.
 */
package app.paging;

import app.apk.OrderActionScreen;
import app.flow.ProductCollection;
import app.product.flow.ProductLambdas;

import compose.ComposeContext;
import compose.ComposeFlags;

import ui.Alignment2;
import ui.ViewModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import store.map.ComposableBlock;

/**
 * Restores its captured arguments and re-invokes
 * {@link OrderActionScreen#PaginatedListWithHeader}.
 */
public final class ContentLambda implements Function2 {
    public final ViewModifier modifier;
    public final ProductCollection productCollection;
    public final float widthDp, heightDp, radius;
    public final long timeoutMs;
    public final Alignment2 alignment;
    public final Function2 content;
    public final ComposableBlock leading, trailing;
    public final int changedFlags, defaultFlags;

    public ContentLambda(final ViewModifier modifier, final ProductCollection productCollection,
                         final float widthDp, final float heightDp, final float radius,
                         final long timeoutMs, final Alignment2 alignment,
                         final ComposableBlock leading, final Function2 content,
                         final ComposableBlock trailing, final int changedFlags,
                         final int defaultFlags) {
        // Reading the default content initializes its holder.
        final ComposableBlock defaultContent = ProductLambdas.defaultContent;
        this.modifier = modifier;
        this.productCollection = productCollection;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.radius = radius;
        this.timeoutMs = timeoutMs;
        this.alignment = alignment;
        this.leading = leading;
        this.content = content;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(final Object $composer, final Object $changed) {
        // The composer argument must be a ComposeContext; the incoming changed value is unboxed
        // but never used.
        final ComposeContext composer = (ComposeContext) $composer;
        ((Integer) $changed).intValue();
        // OR-ing with 1 forces the lowest bit on before updateChangedFlags; for example a
        // changedFlags of 6 becomes 7.
        final int updatedChanged = ComposeFlags.updateChangedFlags(changedFlags | 1);
        // Unlike PanelLambda, the default flags also go through updateChangedFlags here.
        final int updatedDefaults = ComposeFlags.updateChangedFlags(defaultFlags);
        final ComposableBlock defaultContent = ProductLambdas.defaultContent;
        OrderActionScreen.PaginatedListWithHeader(modifier, productCollection, widthDp,
                heightDp, radius, timeoutMs, alignment, leading, content, trailing, composer,
                updatedChanged, updatedDefaults);
        // Function2 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
