/*
 * Two-argument callback taking a status and a count and working on Compose snapshot state: the
 * count goes into the page state, and the status decides between marking loading finished and
 * clearing the products. The listener then receives the stored count.
 */
package app.paging;

import app.cart.LoadState;

import chip.AppSession;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Stores the incoming count, clears the products when it is zero and reports it.
 */
public final class StateReducer implements Function2 {
    public final Function1 onLoaded;
    public final MutableIntState pageState;
    public final MutableState loadState;
    public final SnapshotStateList products;

    public StateReducer(final Function1 onLoaded, final MutableIntState pageState,
                        final MutableState loadState, final SnapshotStateList products) {
        this.onLoaded = onLoaded;
        this.pageState = pageState;
        this.loadState = loadState;
        this.products = products;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final int status = ((Integer) o).intValue();
        final int incoming = ((Integer) o2).intValue();
        pageState.setValue(incoming);
        // The two branches exclude each other, so (-1, 0) marks LOADED without clearing the
        // products.
        if (status == -1) {
            loadState.setValue(LoadState.LOADED);
        } else if (pageState.getValue() == 0) {
            AppSession.setProducts(products, loadState, EmptyList.INSTANCE);
        }
        // This runs whichever branch was taken, even none, reporting the page state value on every
        // call when onLoaded is set.
        if (onLoaded != null) onLoaded.invoke(pageState.getValue());
        return Unit.INSTANCE;
    }
}
