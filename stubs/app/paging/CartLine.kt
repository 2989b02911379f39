// Stand-in: Paging's PagingData (one generation of loaded pages) under the name the app uses.
package app.paging

typealias CartLine = androidx.paging.PagingData<Any>
