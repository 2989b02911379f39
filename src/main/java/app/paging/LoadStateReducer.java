/*
 * Acts as a two-argument callback that takes a load status and an item count, records both in the
 * shared AreaIdState holders, then either marks loading finished or reloads starting from an empty
 * list. It shares the cart and the product and order lists with FutureUtils.loadItems, handing all
 * of them over along with the page and load state.
 */
package app.paging;

import app.cart.CartManager;
import app.cart.LoadState;

import compose.AreaIdState;
import compose.ObservableValue;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ObservableList;

import util.FutureUtils;

/** Stores the page and item counts and reloads items when the list is empty. */
public final class LoadStateReducer implements Function2 {
    public final Function1 onCompleted;
    public final AreaIdState pageState;
    public final AreaIdState itemCount;
    public final ObservableValue loadState;
    public final CartManager cart;
    public final ObservableList productsState;
    public final ObservableList ordersState;

    public LoadStateReducer(final Function1 onCompleted, final AreaIdState pageState,
                            final AreaIdState itemCount, final ObservableValue loadState,
                            final CartManager cart, final ObservableList productsState,
                            final ObservableList ordersState) {
        this.onCompleted = onCompleted;
        this.pageState = pageState;
        this.itemCount = itemCount;
        this.loadState = loadState;
        this.cart = cart;
        this.productsState = productsState;
        this.ordersState = ordersState;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final int newLoadState = ((Integer) o).intValue();
        final int newItemCount = ((Integer) o2).intValue();
        pageState.setValue(newLoadState);
        itemCount.setValue(newItemCount);
        // A status of -1 marks loading finished and skips the reload; for (-1, 5) only the two
        // holders and the load state change.
        if (newLoadState == -1) {
            loadState.setValue(LoadState.LOADED);
        } else if (itemCount.getValue() == 0) {
            FutureUtils.loadItems(cart, productsState, ordersState, pageState, loadState, EmptyList.INSTANCE);
            // pageState is read after loadItems has received it, so the callback fires only if its
            // value is 1 at that point, and it is then passed the item count.
            if (pageState.getValue() == 1 && onCompleted != null) {
                onCompleted.invoke(itemCount.getValue());
            }
        }
        return Unit.INSTANCE;
    }
}
