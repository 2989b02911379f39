// Stand-in: datatransport's TransportContext under the name the app uses.
package transport

typealias TransportTarget = com.google.android.datatransport.runtime.TransportContext
