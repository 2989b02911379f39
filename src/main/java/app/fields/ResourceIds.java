/*
 * Holds two public static arrays of attribute ids and no methods, so callers read the fields
 * directly.
 */
package app.fields;

/**
 * Resource attribute id arrays.
 */
public abstract class ResourceIds {
    /**
     * Eleven ids in ascending order, so valid indexes run from 0 to 10.
     */
    public static final int[] attrIds = {
            2130969003,
            2130969098,
            2130969099,
            2130969175,
            2130969176,
            2130969177,
            2130969178,
            2130969217,
            2130969218,
            2130969347,
            2130969530
    };
    /**
     * Holds a single id, so index 0 is its only valid position.
     */
    public static final int[] extraAttrIds = {
            2130968940
    };
}
