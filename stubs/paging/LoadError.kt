// Stand-in: Paging's LoadState.Error under the name the app uses.
package paging

typealias LoadError = androidx.paging.LoadState.Error
