/*
 * Defines text styles once at class load. Each of three groups has a base style built with the M_2
 * constructor and two variants copied from it with only a different H7.b_2.x value.
 */
package app.ui.theme2;

import R0.M_2;

import W0.z_2;

import y.v_2;

public abstract class TextStyles {
    public static final v_2 defaultTextStyle;
    public static final M_2 displayLarge;
    public static final M_2 displayMedium;
    public static final M_2 displaySmall;
    public static final M_2 headlineLarge;
    public static final M_2 headlineMedium;
    public static final M_2 headlineSmall;
    public static final M_2 titleLarge;
    public static final M_2 titleMedium;
    public static final M_2 titleSmall;

    static {
        // The default style is built from token q, apart from the M_2 groups below.
        defaultTextStyle = z7.c_2.a(1, ActiveColorTokens.q);
        // Each group's Large style is the base, and its Medium and Small copies pass larger x
        // values. Small ends up with the largest value in every group: 16, 14 and 22.
        M_2 textStyle = new M_2(ActiveColorTokens.c, H7.b_2.x(12), z_2.g, 0L, 0, 0L, 16777208);
        displayLarge = textStyle;
        displayMedium = M_2.a(textStyle, 0L, H7.b_2.x(14), null, null, 0L, 0, 0L, null, null, 16777213);
        displaySmall = M_2.a(displayLarge, 0L, H7.b_2.x(16), null, null, 0L, 0, 0L, null, null, 16777213);
        M_2 textStyle2 = new M_2(ActiveColorTokens.c, H7.b_2.x(11), z_2.h, 0L, 0, 0L, 16777208);
        headlineLarge = textStyle2;
        headlineMedium = M_2.a(textStyle2, 0L, H7.b_2.x(12), null, null, 0L, 0, 0L, null, null, 16777213);
        headlineSmall = M_2.a(headlineLarge, 0L, H7.b_2.x(14), null, null, 0L, 0, 0L, null, null, 16777213);
        M_2 textStyle3 = new M_2(ActiveColorTokens.c, H7.b_2.x(16), z_2.h, 0L, 0, 0L, 16777208);
        titleLarge = textStyle3;
        titleMedium = M_2.a(textStyle3, 0L, H7.b_2.x(18), null, null, 0L, 0, 0L, null, null, 16777213);
        titleSmall = M_2.a(titleLarge, 0L, H7.b_2.x(22), null, null, 0L, 0, 0L, null, null, 16777213);
    }
}
