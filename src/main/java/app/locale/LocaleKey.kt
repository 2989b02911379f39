/*
 * Wraps a java.util.Locale so that equality, hashing and text all use its language tag, which lets
 * two Locale objects with the same tag act as one key.
 */
package app.locale

import java.util.Locale

class LocaleKey(@JvmField val platformLocale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        if (this === other) return true
        return this.platformLocale.toLanguageTag() == other.platformLocale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return this.platformLocale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return this.platformLocale.toLanguageTag()
    }
}
