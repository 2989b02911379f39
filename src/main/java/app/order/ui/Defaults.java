package app.order.ui;

import store.map.d_2;

/**
 * One shared instance, created when the class is first initialized.
 */
public abstract class Defaults {
    // Composable lambda registered under a fixed key.
    public static final d_2 DEFAULT = new d_2(-753720254, AddressRow.INSTANCE, false);
}
