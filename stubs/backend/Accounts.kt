// Stand-in backend: countries and the phone sign-in with a texted code (see Backend.kt).
package backend

import backend.Backend.Companion.ok
import backend.Backend.Companion.okData
import backend.Backend.Failure
import backend.Backend.Reply
import java.util.UUID

class Accounts(private val backend: Backend) {
    private val data = backend.data

    fun register() = with(backend) {
        route("GET countries") { _, _ -> okData(data.countries.map(::country)) }
        route("POST determine_method") { call, _ ->
            val user = data.users[phone(call)]
            ok(mapOf("is_registered" to (user != null), "user_type" to (user?.userType ?: -1),
                "type" to if (user != null) "login" else "registration"))
        }
        route("POST sign_in") { call, _ ->
            val user = data.users[phone(call)] ?: throw Failure(404, "This number is not registered")
            data.sendCode(user)
            ok(mapOf("user_type" to user.userType, "contact_number" to user.phone, "user_id" to user.id.toString(),
                "login_sms_verification_status" to 1, "login_sms_verification_timeout_mins" to 2))
        }
        route("POST loginsmsverification") { call, _ ->
            val userId = call.field("user_id")
            val expected = data.pendingCodes[userId] ?: throw Failure(422, "No verification code was sent")
            if (call.field("login_verification_code") != expected) throw Failure(422, "The verification code is wrong")
            data.pendingCodes.remove(userId)
            val user = data.userById(userId)!!
            user.token = UUID.randomUUID().toString()
            Reply(200, mapOf("success" to 1, "msg" to "", "jwt" to user.token))
        }
    }

    private fun phone(call: Backend.Call): String {
        val phone = call.field("contact_number").filter { it.isDigit() }
        if (phone.length < 9) throw Failure(422, "The phone number is not valid")
        return phone
    }

    private fun country(c: Data.Country) = mapOf("id" to c.id.toString(), "name" to c.name, "iso" to c.iso,
        "phone_code" to c.phoneCode, "currency" to c.currency, "currency_iso" to c.currencyIso,
        "latitude" to c.latitude, "longitude" to c.longitude)
}
