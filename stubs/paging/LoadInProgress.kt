// Stand-in: Paging's LoadState.Loading under the name the app uses.
package paging

typealias LoadInProgress = androidx.paging.LoadState.Loading
