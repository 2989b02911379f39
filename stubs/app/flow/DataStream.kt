// Stand-in: a Flow of Paging's PagingData under the name the app uses.
package app.flow

typealias DataStream = kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<Any>>
