/*
 * Six named colors, each a long produced once by L_2.d from a fixed numeric literal.
 */
package app.ui.theme2;

import q0.L_2;

public abstract class ColorPalette {
    public static final long red = L_2.d(4292749609L);
    public static final long gray = L_2.d(4286216826L);
    public static final long blue = L_2.d(4278226153L);
    public static final long orange = L_2.d(4294417947L);
    public static final long green = L_2.d(4286430464L);
    public static final long brightRed = L_2.d(4294918718L);
}
