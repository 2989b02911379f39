// Stand-in: Paging's PagingConfig (page size and the other loading settings) under the name the app
// uses.
package androidx.recyclerview.widget

typealias PageSettings = androidx.paging.PagingConfig
