/*
 * Combines a NavController and an OrderViewModel into a Function2 that, given a Composer and an
 * Integer, calls one of four screen functions chosen by a selector. Each target takes the adjusted
 * changed flags first, then the Composer, the controller and the view model, in that order. One
 * constructor fixes the selector at 1, and the other takes it as an argument.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;

import app.apk.OrderActionScreen;

import app.order.compose.OrderUiHelpers;

import app.orders.ui.OrderViewModel;

import app.ui.helpers.UiHelpers;

import compose.CollectionFactory;

import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

public final class ViewLambda implements Function2{
    public final NavController OrderViewModelFactory;
    public final OrderViewModel setErrorConfig;
    // Selects which composable is invoked.
    public final int handleResponse$delegate;
    // Changed flags passed on to the composable.
    public final int changed;
    /**
     * The selector is always 1 here, so this form only ever reaches ComparisonsKt.c. The int
     * argument becomes the changed flags.
     */
    public ViewLambda(int id, NavController navigation, OrderViewModel viewModel) {
        this.handleResponse$delegate = 1;
        this.OrderViewModelFactory = navigation;
        this.setErrorConfig = viewModel;
        this.changed = id;
    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (handleResponse$delegate) {
            case 0: {
                Object p0_composer = p0;
                ((Integer) p1).intValue();
                int int5 = CollectionFactory.updateChangedFlags(changed | 1);
                UiHelpers.orderScreen(int5, (Composer)p0_composer, this.OrderViewModelFactory, this.setErrorConfig);
                return Unit.INSTANCE;
            }
            case 1: {
                Object p0_composer = p0;
                ((Integer) p1).intValue();
                // A stored changed value of 8 is passed as 8 | 1 = 9 through
                // CollectionFactory.updateChangedFlags, and the result is given as the first
                // argument.
                int int5 = CollectionFactory.updateChangedFlags(changed | 1);
                ComparisonsKt.c(int5, (Composer)p0_composer, this.OrderViewModelFactory, this.setErrorConfig);
                return Unit.INSTANCE;
            }
            case 2: {
                Object p0_composer = p0;
                ((Integer) p1).intValue();
                int int5 = CollectionFactory.updateChangedFlags(changed | 1);
                OrderUiHelpers.orderTabsNavigation(int5, (Composer)p0_composer, this.OrderViewModelFactory, this.setErrorConfig);
                return Unit.INSTANCE;
            }
            default: {
                Object p0_composer = p0;
                ((Integer) p1).intValue();
                int int5 = CollectionFactory.updateChangedFlags(changed | 1);
                // Reached for selector 3 and for any value outside 0 to 2.
                OrderActionScreen.OpenRecurringOrdersScreen(int5, (Composer)p0_composer, this.OrderViewModelFactory, this.setErrorConfig);
                return Unit.INSTANCE;
            }
        }
    }
    /**
     * Here the third argument is the changed flags and the fourth the selector, unlike the other
     * constructor, whose only int is the flags.
     */
    public ViewLambda(OrderViewModel update, NavController navigation, int p3, int value) {
        this.setErrorConfig = update;
        this.OrderViewModelFactory = navigation;
        this.changed = p3;
        this.handleResponse$delegate = value;
    }
}
