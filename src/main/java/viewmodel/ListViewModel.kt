package viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * A view model that loads a list: the results go to [items] (or [extraItems] for the second list it
 * loads), a failed load to [messageState] as a message.
 */
interface ListViewModel {
    val items: MutableLiveData<*>
    val extraItems: MutableLiveData<*>
    val messageState: Any

    fun reportError(t: Throwable)
}
