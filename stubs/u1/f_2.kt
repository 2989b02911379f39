// Stand-in: androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry under the name
// the app uses.
package u1

typealias f_2 = androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
