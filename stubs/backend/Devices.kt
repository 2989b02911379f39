// Stand-in backend: the smart gas devices (sensors) of each user, the sensors waiting for the user's
// approval, and the products a sensor can be set up for (see Backend.kt).
package backend

import backend.Backend.Companion.ok
import backend.Backend.Failure
import backend.Backend.Reply
import java.util.concurrent.CopyOnWriteArrayList

/** Sensor state of every user. Status: 0 new, 1 pending approval, 2 approved, 3 authorized, 4 disabled, 5 rejected. */
class DevicesData {
    class Sensor(val id: String, val userId: String, var name: String, var productId: String, var criticalLevel: String,
                 var status: String, var level: String? = null, val macAddress: String = "",
                 var firmwareVersion: String = "1.0.0", var batteryLevel: String = "100", var updatedAt: String = "")

    class Product(val id: String, val title: String, val img: String, val description: String, val weightTargets: List<String>)

    val sensors = CopyOnWriteArrayList<Sensor>()
    val products = listOf(
        Product("11", "Gas cylinder 11 kg", "", "The household cylinder", listOf("11")),
        Product("25", "Gas cylinder 25 kg", "", "The large cylinder", listOf("25")),
        Product("48", "Gas tank 48 kg", "", "The outdoor tank", listOf("48")),
    )

    fun sensorsOf(userId: String) = sensors.filter { it.userId == userId }
}

class Devices(private val backend: Backend) {
    private val data = backend.data
    private val devices = data.devices

    fun register() = with(backend) {
        // Pending and rejected sensors are not the user's devices yet.
        route("POST get_sensors") { call, _ ->
            ok(devices.sensorsOf(userId(call)).filter { it.status != "1" && it.status != "5" }.map(::sensor))
        }
        route("POST get_sensors_pending_approval") { call, _ ->
            ok(devices.sensorsOf(userId(call)).filter { it.status == "1" }.map(::sensor))
        }
        route("POST approve_sensor") { call, _ -> decide(call, "2", "The device was approved") }
        route("POST reject_sensor") { call, _ -> decide(call, "5", "The device was rejected") }
        route("POST create_sensor") { call, _ ->
            val userId = userId(call)
            val name = call.field("name").trim()
            if (name.isEmpty()) throw Failure(422, "The device name is required")
            product(call.field("product_id"))
            val level = criticalLevel(call)
            val sensor = DevicesData.Sensor(data.newId().toString(), userId, name, call.field("product_id"), level, "0",
                macAddress = "A4:CF:12:%02X:%02X:%02X".format(devices.sensors.size, userId.length, name.length))
            devices.sensors.add(sensor)
            ok(sensor(sensor), "The device was added")
        }
        route("POST edit_sensor") { call, _ ->
            val sensor = own(call)
            val name = call.field("name").trim()
            if (name.isEmpty()) throw Failure(422, "The device name is required")
            product(call.field("product_id"))
            sensor.name = name
            sensor.productId = call.field("product_id")
            sensor.criticalLevel = criticalLevel(call)
            call.fields["status"]?.takeIf { it.isNotEmpty() }?.let { sensor.status = it }
            ok(null, "The device was saved")
        }
        route("POST remove_sensor") { call, _ ->
            devices.sensors.remove(own(call))
            ok(null, "The device was removed")
        }
        route("POST get_sensor_products") { call, _ ->
            userId(call)
            Reply(200, mapOf("success" to 1, "msg" to "", "products" to devices.products.map(::product)))
        }
    }

    private fun decide(call: Backend.Call, status: String, msg: String): Reply {
        val sensor = own(call)
        if (sensor.status != "1") throw Failure(422, "The device is not waiting for approval")
        sensor.status = status
        return ok(null, msg)
    }

    /** The signed-in user: by the bearer token, otherwise by the user_id field. */
    private fun userId(call: Backend.Call): String {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = data.userByToken(token) ?: data.userById(call.field("user_id"))
        return user?.id?.toString() ?: throw Failure(401, "Please sign in again")
    }

    private fun own(call: Backend.Call): DevicesData.Sensor {
        val userId = userId(call)
        return devices.sensors.firstOrNull { it.id == call.field("sensor_id") && it.userId == userId }
            ?: throw Failure(404, "No such device")
    }

    private fun product(id: String) = devices.products.firstOrNull { it.id == id } ?: throw Failure(422, "Please choose a product")

    private fun criticalLevel(call: Backend.Call): String {
        val level = call.field("critical_level").filter { it.isDigit() }
        if (level.isEmpty() || level.toInt() !in 1..100) throw Failure(422, "The critical level must be between 1 and 100")
        return level
    }

    private fun sensor(s: DevicesData.Sensor): Map<String, Any?> {
        val product = devices.products.firstOrNull { it.id == s.productId }
        return mapOf("id" to s.id, "user_id" to s.userId, "name" to s.name, "type" to "gas", "product_id" to s.productId,
            "firmware_version" to s.firmwareVersion, "status" to s.status, "battery_level" to s.batteryLevel,
            "mac_address" to s.macAddress, "updated_at" to s.updatedAt, "level" to s.level,
            "critical_level" to s.criticalLevel, "product_name" to (product?.title ?: ""),
            "product_image" to (product?.img ?: ""), "weight_target_list" to (product?.weightTargets ?: emptyList()),
            "ssl_url" to "")
    }

    private fun product(p: DevicesData.Product) =
        mapOf("product_id" to p.id, "title" to p.title, "img" to p.img, "description" to p.description)
}
