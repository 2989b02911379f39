// Stand-in backend: the payment service's SDK token (POST FortAPI/paymentApi on the payment host; see
// Backend.kt). The app asks for a token before each card payment or card tokenisation through the
// payment SDK; the request is signed with the merchant's request phrase.
package backend

import backend.Backend.Reply
import java.security.MessageDigest
import java.util.UUID

class PaymentService(private val backend: Backend) {

    fun register() = with(backend) {
        route("POST FortAPI/paymentApi") { call, _ ->
            val signed = listOf("access_code", "device_id", "language", "merchant_identifier", "service_command")
                .joinToString("") { it + "=" + call.field(it) }
            val reply = linkedMapOf<String, Any?>("service_command" to call.field("service_command"),
                "device_id" to call.field("device_id"), "language" to call.field("language"),
                "merchant_identifier" to call.field("merchant_identifier"), "access_code" to call.field("access_code"))
            when {
                call.field("service_command") != "SDK_TOKEN" -> reply += refused("00", "Invalid service command")
                call.field("device_id").isEmpty() -> reply += refused("00", "Missing parameter device_id")
                call.field("signature") != sha256(PHRASE + signed + PHRASE) -> reply += refused("00", "Signature mismatch")
                else -> reply += mapOf("sdk_token" to UUID.randomUUID().toString().replace("-", ""),
                    "status" to "22", "response_code" to "22000", "response_message" to "Success")
            }
            Reply(200, reply)
        }
    }

    private fun refused(status: String, message: String) =
        mapOf("status" to status, "response_code" to status + "008", "response_message" to message)

    private fun sha256(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        /** The merchant's request phrase, the same the app signs with. */
        const val PHRASE = "YOUR_SHA_REQUEST_PHRASE"
    }
}
