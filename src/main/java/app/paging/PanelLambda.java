/*
 * Stores the scope, modifier, cart, action callback, limit, elevation, content and footer of a
 * renderPanel call so the call can be run again as a Function2 taking a composer and changed
 * flags. Nothing is computed at construction; each invoke passes the same values back to
 * FutureUtils.renderPanel.
 */
package app.paging;

import app.cart.CartManager;

import compose.ComposeContext;
import compose.ComposeFlags;

import layout.ColumnScope2;

import ui.ViewModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import store.map.ComposableBlock;

import util.FutureUtils;

/**
 * Restores its captured arguments and re-invokes {@link FutureUtils#renderPanel}.
 */
public final class PanelLambda implements Function2 {
    public final ColumnScope2 scope;
    public final ViewModifier modifier;
    public final CartManager cart;
    public final Function1 onAction;
    public final Integer limit;
    public final float elevation;
    public final Function2 content;
    public final ComposableBlock footer;
    public final int changedFlags, defaultFlags;

    public PanelLambda(final ColumnScope2 scope, final ViewModifier modifier,
                       final CartManager cart, final Function1 onAction,
                       final Integer limit, final float elevation,
                       final Function2 content, final ComposableBlock footer,
                       final int changedFlags, final int defaultFlags) {
        this.scope = scope;
        this.modifier = modifier;
        this.cart = cart;
        this.onAction = onAction;
        this.limit = limit;
        this.elevation = elevation;
        this.content = content;
        this.footer = footer;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(final Object $composer, final Object $changed) {
        // The changed argument is unboxed and ignored; only the stored flags are used.
        final ComposeContext composer = (ComposeContext) $composer;
        ((Integer) $changed).intValue();
        // changedFlags gets its lowest bit forced on before updateChangedFlags, so 4 becomes 5,
        // while defaultFlags is passed on unchanged.
        FutureUtils.renderPanel(scope, modifier, cart, onAction, limit, elevation, content, footer,
                composer, ComposeFlags.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
