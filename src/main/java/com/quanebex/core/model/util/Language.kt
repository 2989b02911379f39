package com.quanebex.core.model.util

import java.util.Locale

/**
 * True while the app runs in Arabic: LanguageManager sets the default locale to the chosen language.
 */
fun isArabic(): Boolean = Locale.getDefault().language == "ar"
