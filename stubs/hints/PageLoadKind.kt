// Stand-in: Paging's LoadType (REFRESH, PREPEND, APPEND) under the name the app uses.
package hints

typealias PageLoadKind = androidx.paging.LoadType
