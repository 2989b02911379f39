/*
 * Maps theme color roles onto active color tokens at class load. Many roles copy another role's
 * value instead of reading a token directly.
 */
package app.ui.theme2;

public abstract class ThemeColors {
    public static final long background;
    public static final long error;
    public static final long outline;
    public static final long primary;
    public static final long onBackground;
    public static final long onPrimary;
    public static final long onSecondary;
    public static final long onSurface;
    public static final long secondary;
    public static final long surface;
    public static final long tertiary;
    public static final long onTertiary;
    public static final long onError;

    static {
        primary = ActiveColorTokens.a;
        onPrimary = ActiveColorTokens.s;
        secondary = ActiveColorTokens.c;
        // onSecondary, onTertiary and onError all equal onPrimary, which is token s.
        onSecondary = onPrimary;
        surface = ActiveColorTokens.l;
        // onSurface, onBackground and outline all trace back to secondary, which is token c.
        onSurface = secondary;
        background = ActiveColorTokens.i;
        onBackground = onSurface;
        error = background;
        outline = onBackground;
        tertiary = ActiveColorTokens.v;
        onTertiary = onPrimary;
        onError = onPrimary;
    }
}
