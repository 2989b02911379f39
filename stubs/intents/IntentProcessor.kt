// Stand-in: a handler of incoming intents under the name the app uses.
package intents

import android.content.Intent

interface IntentProcessor {
    fun process(intent: Intent)
}
