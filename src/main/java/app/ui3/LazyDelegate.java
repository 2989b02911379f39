/*
 * Implements EdgeValues by forwarding each of the four reads to the EdgeValues held in a State,
 * fetched with getValue on every call rather than once. Arguments and results pass through
 * unchanged, so it behaves as whichever instance the State returns at that moment.
 */
package app.ui3;

import app.compose.CollectionFactory;
import androidx.compose.runtime.State;

import edges.EdgeValues;

import metrics.LayoutMetrics;
import metrics.TextLayoutOptions;

public final class LazyDelegate implements EdgeValues {
    public final State delegate;

    public LazyDelegate(EdgeValues instance) {
        State delegate = CollectionFactory.stateOf(instance);
        this.delegate = delegate;
    }

    @Override
    public final int readFirst(LayoutMetrics p0) {
        return ((EdgeValues)this.delegate.getValue()).readFirst(p0);
    }

    @Override
    public final int readSecond(LayoutMetrics p0, TextLayoutOptions p1) {
        return ((EdgeValues)this.delegate.getValue()).readSecond(p0, p1);
    }

    @Override
    public final int readThird(LayoutMetrics p0) {
        return ((EdgeValues)this.delegate.getValue()).readThird(p0);
    }

    @Override
    public final int readFourth(LayoutMetrics p0, TextLayoutOptions p1) {
        return ((EdgeValues)this.delegate.getValue()).readFourth(p0, p1);
    }
}
