/*
 * Handles the support screen's clicks by kind: 0 closes the chat, 1 sends the typed message, 2
 * dials the current country's contact number, and any other kind connects the socket. Sending
 * needs a running socket manager; without one, the click only starts a connection. A sent message
 * is encrypted and emitted on one of two socket events. It is then appended to the activity's list
 * and adapter, and the input is cleared.
 */
package app.chat

import android.util.Base64
import android.view.View
import app.checkout2.LocationSession
import app.ui6.encryptAes
import security.DecryptionException
import com.quanebex.core.model.app.ChatMessage
import com.quanebex.gasable.sidemenu.support.SupportActivity
import com.quanebex.lib.components.base.BaseActivity
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SupportClickListener(
    private val activity: SupportActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> activity.closeChat()
            1 -> {
                val socketManager = activity.socketManager
                // If the manager is missing or stopped, the else branch only calls connect, so the
                // typed text stays in the input for the next tap.
                if (socketManager != null && socketManager.isRunning()) {
                    val binding = activity.binding
                    val text = binding.messageInput.text.toString().trim()
                    // Blank or whitespace-only input is ignored, so nothing is sent or added to
                    // the list.
                    if (text.isEmpty()) return
                    // Messages are sent encrypted and Base64-encoded; on failure an empty text is sent
                    var encryptedText = ""
                    try {
                        val key = "YOUR_16_BYTE_KEY".toByteArray(Charsets.UTF_8)
                        val textBytes = text.toByteArray(StandardCharsets.UTF_8)
                        val encryptedBytes = encryptAes(textBytes, key)
                        encryptedText = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
                    } catch (_: DecryptionException) {
                    }
                    // Formats the current time as UTC ISO-8601 with milliseconds and a literal Z.
                    // Locale.ENGLISH keeps the digits the same whatever the device language.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val timestamp = dateFormat.format(Date())
                    // The list entry holds the Base64 encrypted text, not the typed text, with the
                    // same timestamp in three places.
                    val newMessage = ChatMessage(
                        encryptedText,
                        activity.userId,
                        timestamp,
                        timestamp,
                        timestamp,
                        "0",
                        true
                    )
                    // While LocationSession is paused the message goes to the driver chat event
                    // with the driver chat's room id as chatId; otherwise to the support event
                    // without chatId.
                    if (LocationSession.isPaused) {
                        if (activity.socketManager != null) {
                            val jSONObject = JSONObject()
                            // If a put fails, the stack trace is printed and the partly filled
                            // object is still dispatched.
                            try {
                                jSONObject.put("message", encryptedText)
                                jSONObject.put("chatId", LocationSession.driverChatRoomId)
                                jSONObject.put("isEncrypt", "1")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val manager = activity.socketManager
                            // The manager is read and checked again before dispatch. If it has
                            // stopped by then, nothing is sent, but the message is still added to
                            // the list below.
                            if (manager != null && manager.isRunning()) {
                                val controller = manager.controller
                                if (controller != null) {
                                    controller.dispatch("chat_user_driver_send_message", jSONObject)
                                }
                            }
                        }
                    } else if (activity.socketManager != null) {
                        val jSONObject = JSONObject()
                        try {
                            jSONObject.put("message", encryptedText)
                            jSONObject.put("isEncrypt", "1")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val manager = activity.socketManager
                        if (manager != null && manager.isRunning()) {
                            val controller = manager.controller
                            if (controller != null) {
                                controller.dispatch("user-send-message", jSONObject)
                            }
                        }
                    }
                    // The message is appended whichever event was chosen, even when no dispatch
                    // took place.
                    activity.messages.add(newMessage)
                    // Notifies only the new last position, size - 1; with one message this is
                    // index 0.
                    activity.messageAdapter?.notifyItemInserted(activity.messages.size - 1)
                    activity.scrollToPosition(null)
                    activity.binding.messageInput.setText("")
                } else {
                    activity.socketManager?.connect()
                }
            }
            2 -> {
                // With no current country or no contact number, the click does nothing.
                val country = BaseActivity.getCurrentCountry()
                if (country != null) {
                    val contactNumber = country.contactNumber
                    if (contactNumber != null) {
                        activity.dialPhone(contactNumber)
                    }
                }
            }
            // Kind 3 and every other kind both connect the socket.
            3 -> activity.connectSocket()
            else -> activity.connectSocket()
        }
    }
}
