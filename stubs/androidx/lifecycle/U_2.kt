// Stand-in: androidx.lifecycle's MutableLiveData under the name the app uses.
package androidx.lifecycle

typealias U_2<T> = MutableLiveData<T>
