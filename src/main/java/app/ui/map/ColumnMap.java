/*
 * Maps ordinals 0 to 7 of IntEnums.values(8) to cases 1 to 8, with ordinal 6 moved to case 3; any
 * other slots stay 0.
 */
package app.ui.map;

import core.IntEnums;

public abstract class ColumnMap {
    public static final int[] ORDER_MAP;

    static {
        int[] map = new int[IntEnums.values(8).length];
        map[0] = 1;
        map[1] = 2;
        map[6] = 3;
        map[2] = 4;
        map[3] = 5;
        map[4] = 6;
        map[5] = 7;
        map[7] = 8;
        ORDER_MAP = map;
    }
}
