// Stand-in backend: the side-menu screens' data: the notification history, the rewards, the drivers
// a user can prefer, and logging out or deleting the account (see Backend.kt).
package backend

import backend.Backend.Companion.ok
import backend.Backend.Failure
import backend.Backend.Reply
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class SideMenuData {
    class Notification(val id: String, val userId: String, val type: String, val title: String, val text: String,
                       val date: String, val time: String, var read: Boolean = false, val promoCode: String? = null)

    class Reward(val id: String, val nameEn: String, val nameAr: String, val descriptionEn: String,
                 val descriptionAr: String, val website: String?, val logo: String)

    class Driver(val id: String, val name: String)

    val notifications = CopyOnWriteArrayList<Notification>()
    val rewards = CopyOnWriteArrayList<Reward>()
    val drivers = CopyOnWriteArrayList<Driver>()

    /** The preferred driver of each user, by user id. */
    val preferredDrivers = ConcurrentHashMap<String, String>()

    /** The devices that logged out, by device id. */
    val loggedOutDevices = CopyOnWriteArrayList<String>()

    init {
        drivers.add(Driver("501", "Khalid Omar"))
        drivers.add(Driver("502", "Yousef Nasser"))
        rewards.add(Reward("1", "Coffee voucher", "قسيمة قهوة", "A free coffee at partner cafes", "قهوة مجانية", null, ""))
        rewards.add(Reward("2", "Car wash", "غسيل سيارة", "A free car wash", "غسيل مجاني", "https://example.com", ""))
    }
}

class SideMenu(private val backend: Backend) {
    private val data = backend.data
    private val menu = data.sideMenu

    fun register() = with(backend) {
        route("POST notifications_history") { call, _ ->
            val userId = user(call).id.toString()
            val mine = menu.notifications.filter { it.userId == userId }
            val ordered = if (call.field("order_by").equals("asc", true)) mine.sortedBy { it.date + it.time }
            else mine.sortedByDescending { it.date + it.time }
            val type = call.field("type")
            val shown = ordered.filter { type.isEmpty() || type == "all" || it.type == type }
            val offset = call.field("offset").toIntOrNull() ?: 0
            val limit = call.field("limit").toIntOrNull() ?: shown.size
            val page = shown.drop(offset).take(limit)
            ok(mapOf("notifications_count" to mine.size, "count_read" to mine.count { it.read },
                "count_unread" to mine.count { !it.read }, "notifications" to page.map(::notification)))
        }
        route("POST rewards_list") { call, _ ->
            user(call)
            ok(menu.rewards.map(::reward))
        }
        route("POST get_drivers_list_by_user") { call, _ ->
            user(call)
            ok(menu.drivers.map { mapOf("driver_id" to it.id, "driver_name" to it.name) })
        }
        // The app reads the logout reply as a raw body.
        route("POST logout") { call, _ ->
            val user = user(call)
            user.token = null
            menu.loggedOutDevices.add(call.field("device_id"))
            ok(null, "You are logged out")
        }
        route("POST delete_user") { call, _ ->
            val user = user(call)
            data.users.remove(user.phone)
            menu.preferredDrivers.remove(user.id.toString())
            menu.notifications.removeIf { it.userId == user.id.toString() }
            data.devices.sensors.removeIf { it.userId == user.id.toString() }
            ok(null, "Your account was deleted")
        }
    }

    /** The signed-in user: by the bearer token, otherwise by the user_id field. */
    private fun user(call: Backend.Call): Data.User {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim()
        return data.userByToken(token) ?: data.userById(call.field("user_id")) ?: throw Failure(401, "Please sign in again")
    }

    /** What the user details carry of the preferred driver. */
    fun preferredDriver(user: Data.User): Map<String, Any?> {
        val driver = menu.drivers.firstOrNull { it.id == menu.preferredDrivers[user.id.toString()] }
        return mapOf("preferred_distributor_id" to driver?.id, "preferred_distributor_name" to driver?.name)
    }

    /** Keeps the preferred driver an update_profile request names; a blank id clears it. */
    fun savePreferredDriver(user: Data.User, call: Backend.Call) {
        val id = call.fields["preferred_distributor_id"] ?: return
        if (id.isBlank()) {
            menu.preferredDrivers.remove(user.id.toString())
        } else {
            if (menu.drivers.none { it.id == id }) throw Failure(422, "No such driver")
            menu.preferredDrivers[user.id.toString()] = id
        }
    }

    private fun notification(n: SideMenuData.Notification) = mapOf("id" to n.id, "type" to n.type, "title" to n.title,
        "text" to n.text, "date" to n.date, "time" to n.time, "is_read" to if (n.read) 1 else 0, "promo_code" to n.promoCode)

    private fun reward(r: SideMenuData.Reward) = mapOf("id" to r.id, "name_en" to r.nameEn, "name_ar" to r.nameAr,
        "description_en" to r.descriptionEn, "description_ar" to r.descriptionAr, "website" to r.website, "logo" to r.logo)
}
