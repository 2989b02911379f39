/*
 * Draws map markers from two lists read on every non-skipped call: a StoreMarker for each Store
 * from onPowerSourceClick, then a PowerSourceMarker for each PowerSource from navigator. Field
 * names don't match their use: storesProvider is the store card callback and onStoreClick the
 * power-source select callback. Each marker's click lambdas are cached through H() and c0(). They
 * are reused until the captured state, callback or item reports a change.
 */
package app.map.events;

import W.g0_2;
import W.n_2;
import W.o_2;
import W.s_2;

import android.content.Context;

import app.payment.ui.ItemContentRenderer;
import app.splash2.ResultSupplier;
import app.store.card.StoreCardAction;
import app.ui.actions.DeferredAction;

import com.quanebex.core.model.location.Target;
import com.quanebex.core.model.marketplace.PowerSource;
import com.quanebex.core.model.orders.Store;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import markers.ActionDispatcher;

import state.DualSlotState;

public final class StoreListContent implements Function2 {
    public final Context context;
    public final Function0 onPowerSourceClick;
    public final DualSlotState powerSourcesProvider;
    public final Function0 navigator;
    public final Function1 onStoreClick;
    public final Function1 storesProvider;

    public StoreListContent(Function0 onPowerSourceClick, Function0 navigator, Context context, DualSlotState powerSourcesProvider, Function1 storesProvider, Function1 onStoreClick) {
        this.onPowerSourceClick = onPowerSourceClick;
        this.navigator = navigator;
        this.context = context;
        this.powerSourcesProvider = powerSourcesProvider;
        this.storesProvider = storesProvider;
        this.onStoreClick = onStoreClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        o_2 composer = (o_2) composerObject;
        // Nothing changed and the composer may skip this group
        if ((((Number) changed).intValue() & 3) == 2) {
            s_2 composer2 = (s_2) composer;
            // If y() returns false, the method falls through and draws every marker despite the
            // changed bits.
            if (composer2.y()) {
                composer2.M();
                return Unit.INSTANCE;
            }
        }
        s_2 composer3 = (s_2) composer;
        composer3.S(-354753107);
        // Elements are cast to Store, so the supplier must return Store objects; an empty Iterable
        // draws no store markers.
        Iterable stores = (Iterable) this.onPowerSourceClick.invoke();
        ArrayList storeResults = new ArrayList(ia.d_2.g0(stores, 10));
        Iterator storeIterator = stores.iterator();
        while (storeIterator.hasNext()) {
            Store store = (Store) storeIterator.next();
            String storeId = String.valueOf(store.getId());
            Target location = store.getLocation();
            composer3.S(-1898049187);
            DualSlotState dualSlotState = this.powerSourcesProvider;
            // Non-short-circuit | calls i() for both the DualSlotState and the store every time.
            boolean stateChanged = composer3.i(dualSlotState) | composer3.i(store);
            Object rememberedClick = composer3.H();
            g0_2 emptyValue = n_2.a;
            if (stateChanged || rememberedClick == emptyValue) {
                // DeferredAction 8 captures powerSourcesProvider together with this store, so each
                // marker gets its own click lambda.
                rememberedClick = new DeferredAction(8, dualSlotState, store);
                composer3.c0(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composer3.q(false);
            composer3.S(-1898051002);
            Function1 storeCallback = this.storesProvider;
            boolean callbackChanged = composer3.g(storeCallback) | composer3.i(store);
            Object rememberedAction = composer3.H();
            if (callbackChanged || rememberedAction == emptyValue) {
                // StoreCardAction variant 3 captures storesProvider and this store; a new callback
                // or store rebuilds it.
                rememberedAction = new StoreCardAction(storeCallback, store, 3);
                composer3.c0(rememberedAction);
            }
            Function0 onAction = (Function0) rememberedAction;
            composer3.q(false);
            // The marker content is ItemContentRenderer variant 4 for this store, wrapped by
            // e0.e_2.e with a fixed int.
            ActionDispatcher.StoreMarker(this.context, storeId, location, onClick, 0.0f, onAction, e0.e_2.e(-819551302, new ItemContentRenderer(store, 4), composer3), composer3, 12582912);
            storeResults.add(Unit.INSTANCE);
        }
        // Matches S(-354753107), so the power-source loop runs after that block has been closed.
        composer3.q(false);
        // Elements are cast to PowerSource; an empty Iterable draws no power-source markers.
        Iterable powerSources = (Iterable) this.navigator.invoke();
        ArrayList powerSourceResults = new ArrayList(ia.d_2.g0(powerSources, 10));
        Iterator powerSourceIterator = powerSources.iterator();
        while (powerSourceIterator.hasNext()) {
            PowerSource powerSource = (PowerSource) powerSourceIterator.next();
            composer3.S(-1898038378);
            Object rememberedSupplier = composer3.H();
            g0_2 emptyValue2 = n_2.a;
            // There is no change test: ResultSupplier(8) is built only when the slot holds the
            // n_2.a marker and is reused afterwards.
            if (rememberedSupplier == emptyValue2) {
                rememberedSupplier = new ResultSupplier(8);
                composer3.c0(rememberedSupplier);
            }
            Function0 supplier = (Function0) rememberedSupplier;
            composer3.q(false);
            composer3.S(-1898040155);
            Function1 clickCallback = this.onStoreClick;
            // Rebuilt when onStoreClick or the power source changes, giving a DeferredAction 9
            // that captures both.
            boolean clickChanged = composer3.g(clickCallback) | composer3.i(powerSource);
            Object rememberedSelect = composer3.H();
            if (clickChanged || rememberedSelect == emptyValue2) {
                rememberedSelect = new DeferredAction(9, clickCallback, powerSource);
                composer3.c0(rememberedSelect);
            }
            Function0 onSelect = (Function0) rememberedSelect;
            composer3.q(false);
            ActionDispatcher.PowerSourceMarker(powerSource, supplier, true, onSelect, composer3, 432);
            powerSourceResults.add(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
