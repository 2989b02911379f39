/*
 * Holds three static arrays of resource attribute ids, each built once in the static initializer.
 * mainAttrs has five entries and the other two arrays have one each.
 */
package app.nav;

public abstract class StyleAttrs {
    public static final int[] mainAttrs;
    public static final int[] extraAttrs;
    public static final int[] sectionAttrs;

    static {
        int[] mainAttrs2 = new int[5];
        mainAttrs2[0] = 16842755;
        mainAttrs2[1] = 2130968578;
        mainAttrs2[2] = 2130968983;
        mainAttrs2[3] = 2130968984;
        mainAttrs2[4] = 2130969787;
        mainAttrs = mainAttrs2;
        extraAttrs = new int[]{2130969520};
        sectionAttrs = new int[]{2130969158};
    }
}
