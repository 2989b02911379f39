// Stand-in: Paging's PagingData (one generation of loaded pages) under the name the app uses.
package app.line

typealias CartLine = androidx.paging.PagingData<Any>
