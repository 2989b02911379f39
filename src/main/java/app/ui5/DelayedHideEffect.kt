/*
 * Requests focus for a field and hides the software keyboard 100 ms later. Nothing happens unless
 * the flag is exactly true, so both false and null return at once.
 */
package app.ui5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun CoroutineScope.delayedHideEffect(
    visibleFlag: MutableState<Boolean?>,
    controller: FocusRequester,
    keyboardController: SoftwareKeyboardController?
){

    if(visibleFlag.value == true){
        controller.requestFocus()
        delay(100)
        // If the keyboard controller is null, hiding is skipped, but focus has still been
        // requested.
        keyboardController?.hide()
    }else{return}

}
