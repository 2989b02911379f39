package app.checkout2

/** The toolbar header of the web page screen under the name WebViewActivity uses. */
typealias SectionHeaderBinding = SectionToolbarBinding
