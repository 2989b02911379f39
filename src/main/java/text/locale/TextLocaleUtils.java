/*
 * Converts a LocaleList2 into platform locales, either wrapped as a span value or applied to a
 * text paint. Both methods map each LocaleKey to its platformLocale in list order, copy the
 * results into a Locale array and build a list with LocaleListFactory.create.
 */
package text.locale;

import app.locale.LocaleKey;
import app.locale.LocaleList2;

import collections.CollectionSizes;

import localelist.LocaleListFactory;

import spans.LocaleSpanFactory;

import textpaint.TextPaintWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class TextLocaleUtils {
    public static final TextLocaleUtils instance = new TextLocaleUtils();

    public final Object toLocaleList(LocaleList2 localeList) {
        // collectionSizeOrDefault, with 10 as its fallback, only presizes the list and does not
        // limit how many locales are added.
        ArrayList list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(localeList, 10));
        for (LocaleKey key : (List<LocaleKey>) localeList.locales) {
            list.add(key.platformLocale);
        }
        Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
        // Arrays.copyOf hands the factory a new array instead of the one built above.
        return LocaleSpanFactory.create(LocaleListFactory.create(Arrays.copyOf(locales, locales.length)));
    }

    public final void applyTextLocales(TextPaintWrapper paint, LocaleList2 localeList) {
        ArrayList list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(localeList, 10));
        for (LocaleKey key : (List<LocaleKey>) localeList.locales) {
            list.add(key.platformLocale);
        }
        Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
        paint.setTextLocales(LocaleListFactory.create(Arrays.copyOf(locales, locales.length)));
    }

}
