/*
 * Holds the data source that both fetch coroutines send their requests through.
 */
package app.chat

import androidx.lifecycle.ViewModel
import app.orders.ApiDataSource

class ChatViewModel(
    val chatRepository: ApiDataSource
) : ViewModel()
