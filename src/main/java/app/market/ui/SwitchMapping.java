package app.market.ui;

import app.cart.MarketTab;

/**
 * Maps tab positions to branch numbers. Slot 0 gets 1, and every other slot stays 0.
 */
public abstract class SwitchMapping {
    public static final int[] WhenMappings;

    static {
        int[] mapping = new int[MarketTab.values().length];
        try {
            MarketTab tab = MarketTab.PRODUCTS;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        WhenMappings = mapping;
    }
}
