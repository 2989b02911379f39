// Stand-in: datatransport's Priority under the name the app uses.
package transportapi

typealias EventPriority = com.google.android.datatransport.Priority
