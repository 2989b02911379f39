/*
 * Collects counts emitted by a flow and, on each positive count, reloads the products and orders
 * from the items of the list state's current pager snapshot. It shares the cart, the product and
 * order lists, and the page, loading and item-count holders with FutureUtils.loadItems, then
 * reports the item count afterwards.
 */
package app.paging;

import app.cart.CartManager;

import app.flow.ValueCollector;

import compose.AreaIdState;
import compose.ObservableValue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import pager.PagerSnapshot;

import lists.LazyOrderListState;

import state.ObservableList;

import util.FutureUtils;

import java.util.ArrayList;

/** On a positive emitted count, reloads items from the current pager snapshot. */
public final class ResultCollector implements ValueCollector {
    public final LazyOrderListState listState;
    public final Function1 onCount;
    public final CartManager cart;
    public final ObservableList productsState;
    public final ObservableList ordersState;
    public final AreaIdState pageState;
    public final ObservableValue loading;
    public final AreaIdState itemCount;

    public ResultCollector(final LazyOrderListState listState,
                           final Function1 onCount,
                           final CartManager cart,
                           final ObservableList productsState,
                           final ObservableList ordersState,
                           final AreaIdState pageState,
                           final ObservableValue loading,
                           final AreaIdState itemCount) {
        this.listState = listState;
        this.onCount = onCount;
        this.cart = cart;
        this.productsState = productsState;
        this.ordersState = ordersState;
        this.pageState = pageState;
        this.loading = loading;
        this.itemCount = itemCount;
    }

    @Override
    public Object emit(final Object o, final Continuation continuation) {
        // Zero or negative counts are ignored; a count of 3 triggers the reload.
        if (((Number) o).intValue() > 0) {
            // The items come from whatever snapshot the list state holds at emit time, not from
            // the emitted value.
            final ArrayList items = ((PagerSnapshot) listState.snapshot.getValue()).items;
            FutureUtils.loadItems(cart, productsState, ordersState, pageState, loading, items);
            // pageState is checked after loadItems has received it, and the callback is given the
            // current item count.
            if (pageState.getValue() == 1 && onCount != null) {
                onCount.invoke(itemCount.getValue());
            }
        }
        // Returns Unit directly without using the continuation, so emit never suspends.
        return Unit.INSTANCE;
    }
}
