/*
 * Waits one second, then passes the latest query text on if it is non-null and either blank or at
 * least two characters long.
 */
package app.ui5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

suspend fun CoroutineScope.debouncedQueryEffect(
    queryState: MutableState<String?>,
    onQueryChanged: (String) -> Unit
){
    delay(1000)

    queryState.value?.let {
        // Example: "a" is skipped, while "" and "ab" are passed on.
        if (it.isBlank() || it.length >= 2) {
            onQueryChanged(queryState.value!!)
        }
    }

}
