/*
 * Builds two font families once at class load: an Arabic family from five entries and a Latin
 * family from seven. Each entry pairs a font resource with a z_2 constant and two further ints.
 */
package app.ui.theme2;

import W0.D_2;
import W0.r;
import W0.z_2;

import com.quanebex.gasable.R;

import app.analytics.i;

public abstract class AppFonts {
    public static final r arabicFamily;
    public static final r latinFamily;

    static {
        // The regular Arabic font appears twice, once with 0 and 12 and once with 1 and 8. The
        // Latin italic entry likewise uses 1 and 8 where the others use 0 and 12.
        D_2[] fontArr = {i.d(R.font.font_arabic_light, z_2.f, 0, 12), i.d(R.font.font_arabic_regular, z_2.g, 0, 12), i.d(R.font.font_arabic_regular, z_2.g, 1, 8), i.d(R.font.font_arabic_medium, z_2.h, 0, 12), i.d(R.font.font_arabic_bold, z_2.i, 0, 12)};
        arabicFamily = new r(i.k(fontArr));
        D_2[] fontArr2 = {i.d(R.font.font_latin_thin, z_2.e, 0, 12), i.d(R.font.font_latin_light, z_2.f, 0, 12), i.d(R.font.font_latin_regular, z_2.g, 0, 12), i.d(R.font.font_latin_italic, z_2.g, 1, 8), i.d(R.font.font_latin_medium, z_2.h, 0, 12), i.d(R.font.font_latin_bold, z_2.i, 0, 12), i.d(R.font.font_latin_black, z_2.j, 0, 12)};
        latinFamily = new r(i.k(fontArr2));
    }
}
