// Stand-in backend: countries, the phone sign-in and registration with a texted code, and the
// account details, and whether the service is down for maintenance (see Backend.kt).
package backend

import backend.Backend.Companion.ok
import backend.Backend.Companion.okData
import backend.Backend.Failure
import backend.Backend.Reply
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Serves the account routes from the shared backend state. It keeps two maps of its own in memory:
 * numbers waiting to confirm a texted registration code, and the profile fields that Data.User
 * does not hold.
 */
class Accounts(private val backend: Backend) {
    private val data = backend.data

    /** A number being registered: what the registration sent, kept until its texted code is used. */
    private class Registration(val phone: String, val countryId: String, val fields: Map<String, String>, var code: String)

    /** What a user's profile holds beyond [Data.User], by user id. */
    private class Profile(var customerType: String = "", var countryId: String = "", var cityId: String = "",
                          var areaId: String = "", var address: String = "", var latitude: Double = 0.0,
                          var longitude: Double = 0.0, var language: String = "")

    /**
     * Keyed by the digits-only number that phone() returns. A second registration of the same
     * number replaces the first one and its code. The entry is removed only when phoneverification
     * gets the right code.
     */
    private val registrations = ConcurrentHashMap<String, Registration>()
    /**
     * Filled lazily by profile(), so any user gets a default Profile on first read.
     */
    private val profiles = ConcurrentHashMap<Int, Profile>()

    /**
     * Each handler reads the call and ignores its second argument. A Failure thrown inside a
     * handler carries the status and message of the error reply.
     */
    fun register() = with(backend) {
        route("GET countries") { _, _ -> okData(data.countries.map(::country)) }
        /**
         * A missing or non-numeric user_type falls back to 1. For example, an unknown number sent
         * with user_type "2" gives is_registered false, user_type 2 and type "registration".
         */
        route("POST determine_method") { call, _ ->
            val user = data.users[phone(call)]
            // A number with no account gets the type it asked to register as.
            ok(mapOf("is_registered" to (user != null), "user_type" to (user?.userType ?: call.field("user_type").toIntOrNull() ?: 1),
                "type" to if (user != null) "login" else "registration"))
        }
        /**
         * Unknown numbers get 404. The reply does not include the code; Data.sendCode is what
         * delivers it.
         */
        route("POST sign_in") { call, _ ->
            val user = data.users[phone(call)] ?: throw Failure(404, "This number is not registered")
            data.sendCode(user)
            ok(mapOf("user_type" to user.userType, "contact_number" to user.phone, "user_id" to user.id.toString(),
                "login_sms_verification_status" to 1, "login_sms_verification_timeout_mins" to 2))
        }
        /**
         * Pending codes are keyed by the user id as a string. A wrong code leaves the pending code
         * in place, so the user can try again. Only a match consumes it and issues a fresh UUID
         * token, which replaces the user's earlier token.
         */
        route("POST loginsmsverification") { call, _ ->
            val userId = call.field("user_id")
            val expected = data.pendingCodes[userId] ?: throw Failure(422, "No verification code was sent")
            if (call.field("login_verification_code") != expected) throw Failure(422, "The verification code is wrong")
            data.pendingCodes.remove(userId)
            val user = data.userById(userId)!!
            user.token = UUID.randomUUID().toString()
            Reply(200, mapOf("success" to 1, "msg" to "", "jwt" to user.token))
        }
        /**
         * A user with a pending sign-in code wins over a pending registration of the given number.
         * Only that registration's code is replaced, and the number is reduced to digits to match
         * the registrations key.
         */
        route("POST resend_verification_code") { call, _ ->
            val user = data.userById(call.field("user_id"))
            val registration = registrations[call.field("contact_number").filter { it.isDigit() }]
            when {
                user != null && data.pendingCodes.containsKey(user.id.toString()) -> data.sendCode(user)
                registration != null -> registration.code = text(registration.phone)
                else -> throw Failure(422, "No verification code was sent")
            }
            ok(null, "A new verification code was sent").withTimeout()
        }
        /**
         * The account is created only after phoneverification, so user_id is returned empty. All
         * submitted fields are kept for the profile.
         */
        route("POST registration") { call, _ ->
            val phone = phone(call)
            if (data.users.containsKey(phone)) throw Failure(422, "This number is already registered")
            val countryId = call.field("country_id")
            if (data.countries.none { it.id.toString() == countryId }) throw Failure(422, "The country is not served")
            registrations[phone] = Registration(phone, countryId, call.fields, text(phone))
            Reply(200, mapOf("success" to 2, "msg" to "We texted a verification code to +$phone",
                "results" to mapOf("user_id" to "", "contact_number" to phone, "user_type" to 1,
                    "have_to_wait_in_minutes" to 2)))
        }
        /**
         * A wrong code keeps the registration. The account always gets user type 1, whatever type
         * was asked for.
         */
        route("POST phoneverification") { call, _ ->
            val phone = phone(call)
            val registration = registrations[phone] ?: throw Failure(422, "No verification code was sent")
            if (call.field("sms_verification_code") != registration.code) throw Failure(422, "The verification code is wrong")
            registrations.remove(phone)
            val user = data.addUser(phone, 1)
            user.token = UUID.randomUUID().toString()
            val fields = registration.fields
            // Fields that are missing become empty strings. Coordinates that are missing or can't
            // be parsed become 0.0.
            profiles[user.id] = Profile(countryId = registration.countryId, cityId = fields["city_id"] ?: "",
                areaId = fields["area"] ?: "", address = fields["users_address"] ?: "",
                latitude = fields["latitude"]?.toDoubleOrNull() ?: 0.0, longitude = fields["longitude"]?.toDoubleOrNull() ?: 0.0)
            ok(details(user))
        }
        route("POST maintenance_mode") { _, _ -> ok(mapOf("maintenanceMode" to data.maintenance)) }
        /**
         * Needs a valid Bearer token; signedIn() answers 401 otherwise.
         */
        route("POST userdetails") { call, _ -> ok(details(signedIn(call))) }
        route("POST update_user_app_info") { call, _ ->
            val language = call.field("device_language")
            // Only "en" and "ar" are accepted. Anything else gets 422 and leaves the stored
            // language unchanged.
            if (language !in listOf("en", "ar")) throw Failure(422, "The language is not served")
            profile(signedIn(call)).language = language
            ok(null, "Saved")
        }
        route("POST update_profile") { call, _ ->
            val user = signedIn(call)
            val first = call.field("name").trim()
            val last = call.field("last_name").trim()
            val email = call.field("email").trim()
            if (first.isEmpty() || last.isEmpty()) throw Failure(422, "The name is required")
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw Failure(422, "The e-mail address is not valid")
            user.firstName = first
            user.lastName = last
            user.email = email
            profile(user).customerType = call.field("customer_type")
            backend.sideMenu.savePreferredDriver(user, call)
            ok(null, "Your account information was saved")
        }
        route("POST updateprofile") { call, _ ->
            val user = signedIn(call)
            val profile = profile(user)
            // Only the fields present in the call change the profile. A latitude or longitude that
            // can't be parsed leaves the old value.
            call.fields["users_address"]?.let { profile.address = it }
            call.fields["city_id"]?.let { profile.cityId = it }
            call.fields["area"]?.let { profile.areaId = it }
            call.fields["latitude"]?.toDoubleOrNull()?.let { profile.latitude = it }
            call.fields["longitude"]?.toDoubleOrNull()?.let { profile.longitude = it }
            ok(details(user), "Your address was saved")
        }
        route("POST get_agreements") { call, _ ->
            val country = data.countries.firstOrNull { it.id.toString() == call.field("country_id") }
                ?: throw Failure(422, "The country is not served")
            // Both links are built from the backend's url and the country's iso code.
            ok(mapOf("agreements" to mapOf(
                "terms_and_conditions" to mapOf("url" to "$url/pages/terms_and_conditions?country=${country.iso}"),
                "privacy_policy" to mapOf("url" to "$url/pages/privacy_policy?country=${country.iso}"))))
        }
        route("POST detected_location_v2") { call, _ ->
            val latitude = call.field("latitude").toDoubleOrNull() ?: throw Failure(422, "The location is not valid")
            val longitude = call.field("longitude").toDoubleOrNull() ?: throw Failure(422, "The location is not valid")
            // The served country nearest to the point.
            val country = data.countries.minByOrNull { (it.latitude - latitude) * (it.latitude - latitude) +
                (it.longitude - longitude) * (it.longitude - longitude) }!!
            // The country's served area nearest to the point, when it has one (see Market.kt).
            val area = data.market.areaNear(country.id, latitude, longitude)
            Reply(200, mapOf("success" to 1, "msg" to "", "results" to mapOf("country" to country(country),
                "area" to area?.let { mapOf("area_id" to it.id, "area_name_english" to it.name, "area_name_arabic" to it.name) },
                "address" to mapOf("en" to "${country.name} (%.4f, %.4f)".format(latitude, longitude)))))
        }
    }

    /** Texts a new four-digit code to a number that has no account yet. */
    private fun text(phone: String): String {
        // Random in 1000 to 9999 inclusive, so the code always has four digits.
        val code = (1000..9999).random().toString()
        // The outbox keeps the code alongside the text.
        data.outbox.add(Data.Sms(phone, "Your verification code is $code", code))
        return code
    }

    /**
     * Copies the reply with the timeout field added to its body map. The body must be a map, or
     * the cast throws.
     */
    private fun Reply.withTimeout() = Reply(status, (body as Map<*, *>) + ("login_sms_verification_timeout_mins" to 2))

    /** The user whose access token the request carries. */
    private fun signedIn(call: Backend.Call): Data.User {
        // "Bearer abc" yields "abc". A missing header gives a null token.
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim()
        return data.userByToken(token) ?: throw Failure(401, "Please sign in again")
    }

    /**
     * getOrPut makes a profile for users created elsewhere, such as seeded users that never
     * registered here.
     */
    private fun profile(user: Data.User) = profiles.getOrPut(user.id) { Profile() }

    private fun details(user: Data.User): Map<String, Any?> {
        val profile = profile(user)
        // Falls back to the first country, in list order, whose phone code prefixes the number.
        // For example, "966501234567" matches a phoneCode of "966".
        val country = data.countries.firstOrNull { it.id.toString() == profile.countryId }
            ?: data.countries.firstOrNull { user.phone.startsWith(it.phoneCode) }
        return mapOf("user_id" to user.id.toString(), "first_name" to user.firstName, "last_name" to user.lastName,
            "email" to user.email, "contact_number" to user.phone, "user_type" to user.userType,
            "login_sms_verification_status" to 2, "jwt" to user.token, "customer_type" to profile.customerType,
            "country_id" to country?.id?.toString(), "city_id" to profile.cityId, "area_id" to profile.areaId,
            "area_name_english" to profile.areaId.toIntOrNull()?.let { data.market.area(it)?.name },
            "address" to profile.address, "latitude" to profile.latitude, "longitude" to profile.longitude, "device_language" to profile.language,
            "currency" to country?.currency, "currency_iso" to country?.currencyIso, "maintenance_mode" to data.maintenance,
            "balance" to data.wallet.balance(user.id.toString()),
            // The open orders; an order made before may be repeated.
            "active_orders" to data.orders.ordersOf(user.id.toString()).filter { (it["status"] as Int) < 2 },
            "is_repeat_order_available" to data.orders.ordersOf(user.id.toString()).isNotEmpty()) + backend.sideMenu.preferredDriver(user)
    }

    private fun phone(call: Backend.Call): String {
        // Non-digits are dropped before the length check: "+966 50 123 4567" becomes
        // "966501234567". Fewer than 9 digits gets 422.
        val phone = call.field("contact_number").filter { it.isDigit() }
        if (phone.length < 9) throw Failure(422, "The phone number is not valid")
        return phone
    }

    /**
     * The id is sent as a string; coordinates stay numbers.
     */
    private fun country(c: Data.Country) = mapOf("id" to c.id.toString(), "name" to c.name, "iso" to c.iso,
        "phone_code" to c.phoneCode, "currency" to c.currency, "currency_iso" to c.currencyIso,
        "latitude" to c.latitude, "longitude" to c.longitude)
}
