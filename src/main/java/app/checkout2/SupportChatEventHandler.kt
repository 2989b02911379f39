/*
 * Routes support-chat socket events, chosen by callbackId, to the LocationSession's attached
 * activity and socket controller. Join events (1 for the user, 6 for the driver) write the room id
 * into LocationSession's shared state before opening the chat. Message events (2 and 7) parse a
 * ChatMessage and add it on the UI thread, and the shared isPaused flag decides which of the two
 * accepts a message. Ids 3 to 5 disconnect and may reconnect, and any other id sends a pong.
 */
package app.checkout2

import app.chat.AddMessageTask
import com.quanebex.core.model.app.ChatMessage
import V9.a_2
import org.json.JSONObject

class SupportChatEventHandler(
    private val supportViewModel: LocationSession,
    private val callbackId: Int,
) : a_2 {

    override fun call(args: Array<Any?>) {
        val vm = supportViewModel

        when (callbackId) {

            0 -> {
                // Joining and showing the loading state happen only with an attached screen.
                val supportScreen = vm.activity ?: return
                supportScreen.joinChatRoom()
                supportScreen.showLoading()
            }

            1 -> {
                try {
                    val payload = args[0] as JSONObject
                    // A missing _id key throws here and is caught below, which leaves the user chat
                    // room id unchanged.
                    val userId = payload.getString("_id") ?: ""
                    // Stored before the activity check, so the room id is set even when no screen
                    // is attached.
                    LocationSession.userChatRoomId = userId

                    val supportScreen = vm.activity ?: return
                    supportScreen.openUserChat(userId)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            2 -> {
                try {
                    val payload = args[0] as JSONObject
                    // If parsing gives null, the later non-null assertion throws, and the catch
                    // below swallows it.
                    val chatMessage: ChatMessage? =
                                K8.l_2()
                                    .c(
                                        ChatMessage::class.java,
                                        payload.toString(),
                                    )

                    chatMessage.toString()

                    val supportScreen = vm.activity ?: return

                    chatMessage!!.toString()
                    // Branch 2 adds messages only while not paused, and branch 7 only while
                    // paused. Messages whose chat user id matches the screen's own user are
                    // skipped in both.
                    if (LocationSession.isPaused.not() && chatMessage.chatUserId != supportScreen.userId) {
                        supportScreen.runOnUiThread(AddMessageTask(supportScreen, chatMessage, 0))
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            6 -> {
                try {
                    val payload = args[0] as JSONObject
                    // A missing _id throws and is caught, so the driver room id then stays
                    // unchanged.
                    val driverUid = payload.getString("_id")
                    // Like the user chat room id, this is set even when no activity is attached.
                    LocationSession.driverChatRoomId = driverUid

                    val supportScreen = vm.activity ?: return
                    supportScreen.openDriverChat(driverUid)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            7 -> {
                try {
                    val payload = args[0] as JSONObject

                    val chatMessage: ChatMessage? =
                                K8.l_2()
                                    .c(
                                        ChatMessage::class.java,
                                        payload.toString(),
                                    )

                    chatMessage.toString()

                    val supportScreen = vm.activity ?: return

                    chatMessage!!.toString()
                    if (LocationSession.isPaused && chatMessage.chatUserId != supportScreen.userId) {
                        supportScreen.runOnUiThread(AddMessageTask(supportScreen, chatMessage, 1))
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            3, 4, 5 -> {
                // The old connection is dropped even with no screen attached, but a reconnect
                // needs the screen's socket manager.
                val socketClient = vm.controller
                socketClient?.disconnect()

                val supportScreen = vm.activity ?: return
                val socketMgr = supportScreen.socketManager

                // Reconnects once per event while attempts are left and decrements them, so the
                // count never drops below zero. For example, 2 attempts are used up by two events.
                if (socketMgr != null && socketMgr.reconnectAttempts > 0) {
                    socketMgr.connect()
                    val decrementValue = socketMgr.reconnectAttempts
                    socketMgr.reconnectAttempts = decrementValue - 1
                }
            }

            else -> {
                try {
                    val beat = JSONObject()
                    beat.put("beat", 1)
                    val socketClient = vm.controller
                    // Sends a pong with beat 1 only when a controller exists, and any JSON error
                    // is printed.
                    socketClient?.dispatch("pong", beat)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }
}
