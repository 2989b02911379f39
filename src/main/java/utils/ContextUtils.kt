package utils

/** Finding the Activity behind a Context: the helper of support.SupportUtils. */
typealias ContextUtils = support.SupportUtils
