// Stand-in: OnBackPressedDispatcher under the name the app uses, and ComponentActivity's private
// addObserverForBackInvoker.
package backnav

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

typealias BackDispatcher = OnBackPressedDispatcher

/** Hands this activity's OnBackInvokedDispatcher to [dispatcher] once the activity is created (API 33 and later). */
fun ComponentActivity.addObserverForBackInvoker(dispatcher: OnBackPressedDispatcher) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher)
        }
    })
}
