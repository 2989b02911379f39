/*
 * Turns text style values (font size, color and locale) into Android spans on a Spannable over a
 * start–end range, and resolves font sizes to pixels. A size is a packed long whose unit type,
 * read with TextUnit.getType, is checked against the sp and em constants. A size in any other unit
 * gives NaN or adds no span.
 */
package text.locale;

import app.locale.LocaleKey;
import app.locale.LocaleList2;
import app.locale.LocaleSelector;

import android.os.Build;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import graphics.Brushes;

import kotlin.math.MathKt;

import units.Density;
import units.TextUnit;
import units.TextUnitType;

public abstract class SpanStyleUtils {

    // ── Resolve font size to pixels ───────────────────────────────────────────

    public static final float resolveFontSize(long fontSize, float defaultPx, Density density) {
        long type = TextUnit.getType(fontSize);
        float scale;
        // 4294967296L is the sp unit type
        if (TextUnitType.areEqual(type, 4294967296L)) {
            // At a font scale up to 1.05 the sp size converts straight to pixels. A larger scale
            // divides the sp value by defaultPx expressed in sp and multiplies that ratio back by
            // defaultPx.
            if (!(density.getFontScale() > 1.05)) {
                return density.toPx(fontSize);
            }
            long defaultSp = density.toSp(defaultPx);
            scale = TextUnit.getValue(fontSize) / TextUnit.getValue(defaultSp);
        } else {
            // 8589934592L is the em unit type
            if (!TextUnitType.areEqual(type, 8589934592L)) {
                return Float.NaN;
            }
            // For em, the value itself is the scale, so 1.5em with a defaultPx of 20 gives 30
            // pixels.
            scale = TextUnit.getValue(fontSize);
        }
        return scale * defaultPx;
    }

    // ── Apply color span ──────────────────────────────────────────────────────

    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        // 16L marks an unspecified color
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(Brushes.toArgb(color)), start, end, 33);
        }
    }

    // ── Apply size span ───────────────────────────────────────────────────────

    public static final void applySizeSpan(Spannable spannable, long fontSize, Density density, int start, int end) {
        long type = TextUnit.getType(fontSize);
        if (TextUnitType.areEqual(type, 4294967296L)) {
            // An sp size becomes an absolute span rounded to the nearest whole pixel, and false
            // marks the size as pixels, not dip.
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(density.toPx(fontSize)), false), start, end, 33);
        } else if (TextUnitType.areEqual(type, 8589934592L)) {
            // An em size becomes a relative span with the em value as the multiplier. Other units
            // add no span.
            spannable.setSpan(new RelativeSizeSpan(TextUnit.getValue(fontSize)), start, end, 33);
        }
    }

    // ── Apply locale span ───────────────────────────────────────────────────

    public static final void applyLocaleSpan(Spannable spannable, LocaleList2 localeList, int start, int end) {
        // A null locale list leaves the text without a locale span.
        if (localeList != null) {
            Object span;
            // API 24 and later build one span from the whole locale list. Older levels build a
            // LocaleSpan from a single locale.
            if (Build.VERSION.SDK_INT >= 24) {
                span = TextLocaleUtils.instance.toLocaleList(localeList);
            } else {
                // An empty list falls back to the primary locale of LocaleSelector's current list.
                LocaleKey locale = localeList.locales.isEmpty()
                        ? LocaleSelector.instance.getCurrent().getPrimary()
                        : localeList.getPrimary();
                span = new LocaleSpan(locale.platformLocale);
            }
            spannable.setSpan(span, start, end, 33);
        }
    }

}
