package app.market.ui;

import app.cart.OrderStep;

/**
 * Maps tab positions to branch numbers. PRODUCTS' slot gets 1, and every other slot stays 0.
 */
public abstract class SwitchMapping {
    public static final int[] WhenMappings;

    static {
        int[] mapping = new int[OrderStep.values().length];
        try {
            OrderStep tab = OrderStep.PRODUCTS;
            mapping[tab.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        WhenMappings = mapping;
    }
}
