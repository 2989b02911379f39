/*
 * Holds a push notification's title, body, optional type and string data.
 */
package app.checkout2

data class PushMessage(val title: String, val body: String, val type: String?, val data: Map<String, String>)
