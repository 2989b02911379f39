// Stand-in backend: the marketplace of each country (see Backend.kt): its areas, product
// categories, stores and products, as the home screen, the product pages and the order's
// confirmation load them.
package backend

import backend.Backend.Companion.okData
import backend.Backend.Failure
import backend.Backend.Reply
import com.google.gson.JsonParser

/** The marketplace's catalogue: areas of the served countries, categories, stores and products. */
class MarketData {
    class Area(val id: Int, val countryId: Int, val name: String)

    class Category(val id: Int, val title: String, val description: String)

    class Store(val id: Int, val areaId: Int, val title: String, val phone: String, val latitude: Double,
                val longitude: Double, val categoryIds: Set<Int>)

    /** A product of a store; its prices by service (1 new, 2 refill, 3 installation). */
    class Product(val id: Int, val storeId: Int, val categoryId: Int, val title: String, val description: String,
                  val prices: Map<Int, Double>, val canInstall: Boolean)

    val areas = listOf(Area(1, 1, "Riyadh"), Area(2, 1, "Jeddah"), Area(3, 2, "Amman"), Area(4, 3, "Quito"))

    val categories = listOf(
        Category(1, "Gas cylinders", "New and refilled gas cylinders"),
        Category(2, "Water", "Drinking water bottles"),
        Category(3, "Accessories", "Regulators, hoses and stoves"),
    )

    /** The categories each country sells, by country id. */
    val countryCategories = mapOf(1 to listOf(1, 2, 3), 2 to listOf(1, 3), 3 to listOf(1))

    val stores = listOf(
        Store(11, 1, "North Gas Station", "966500000101", 24.77, 46.65, setOf(1, 3)),
        Store(12, 1, "Clear Water", "966500000102", 24.70, 46.70, setOf(2)),
        Store(13, 2, "Red Sea Gas", "966500000103", 21.54, 39.17, setOf(1)),
        Store(14, 3, "Amman Gas", "962700000104", 31.95, 35.91, setOf(1, 3)),
        Store(15, 4, "Andes Gas", "593900000105", -0.18, -78.47, setOf(1)),
    )

    val products = listOf(
        Product(101, 11, 1, "Gas cylinder 11 kg", "A full 11 kg cylinder", mapOf(1 to 150.0, 2 to 25.0, 3 to 10.0), true),
        Product(102, 11, 1, "Gas cylinder 25 kg", "A full 25 kg cylinder", mapOf(1 to 250.0, 2 to 45.0, 3 to 10.0), true),
        Product(103, 11, 3, "Regulator", "A low-pressure regulator", mapOf(1 to 35.0), false),
        Product(104, 12, 2, "Water 19 l", "A 19 litre bottle", mapOf(1 to 20.0, 2 to 8.0), false),
        Product(105, 13, 1, "Gas cylinder 11 kg", "A full 11 kg cylinder", mapOf(1 to 150.0, 2 to 25.0), false),
        Product(106, 14, 1, "Gas cylinder 12.5 kg", "A full 12.5 kg cylinder", mapOf(1 to 20.0, 2 to 7.0), false),
        Product(107, 15, 1, "Gas cylinder 15 kg", "A full 15 kg cylinder", mapOf(1 to 12.0, 2 to 3.0), false),
    )

    fun area(id: Int) = areas.firstOrNull { it.id == id }

    /** The area of [countryId] nearest to a point: the one whose store is closest. */
    fun areaNear(countryId: Int, latitude: Double, longitude: Double) =
        stores.filter { area(it.areaId)?.countryId == countryId }
            .minByOrNull { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) }
            ?.let { area(it.areaId) }
}

class Market(private val backend: Backend) {
    private val data = backend.data
    private val market = data.market

    fun register() = with(backend) {
        route("GET categories") { _, _ -> okData(market.categories.map(::category)) }
        route("GET countries/{}/categories") { _, (countryId) ->
            val ids = market.countryCategories[countryId.toIntOrNull()] ?: throw Failure(404, "The country is not served")
            okData(market.categories.filter { it.id in ids }.map(::category))
        }
        route("GET areas/{}/stores") { call, (areaId) ->
            val area = area(areaId)
            val categoryId = call.field("product_category_id").toIntOrNull()
            val search = call.field("search").trim()
            val stores = market.stores.filter { it.areaId == area.id }
                .filter { categoryId == null || categoryId in it.categoryIds }
                .filter { search.isEmpty() || it.title.contains(search, ignoreCase = true) }
            page(stores.map(::store), call)
        }
        route("GET areas/{}/products") { call, (areaId) ->
            val area = area(areaId)
            val currency = currencyOf(area)
            val categoryId = call.field("category_id").toIntOrNull()
            val storeId = call.field("store_id").toIntOrNull()
            val search = call.field("search").trim()
            val storeIds = market.stores.filter { it.areaId == area.id }.map { it.id }.toSet()
            val products = market.products.filter { it.storeId in storeIds }
                .filter { categoryId == null || it.categoryId == categoryId }
                .filter { storeId == null || it.storeId == storeId }
                .filter { search.isEmpty() || it.title.contains(search, ignoreCase = true) }
            // A repeated order (order_id) asks for its own products, each type at the quantity the
            // order held.
            val orderId = call.field("order_id")
            if (orderId.isNotEmpty()) {
                val lines = lines(userOrder(call, orderId))
                return@route page(products.filter { p -> lines.any { it["id"].toString() == p.id.toString() } }
                    .map { withQuantities(product(it, currency), lines) }, call)
            }
            page(products.map { product(it, currency) }, call)
        }
        // What an open order may be changed to: the products of the stores its products come from,
        // each type carrying the quantity the order holds of it.
        route("GET orders/{}/products/available") { call, (orderId) ->
            val order = userOrder(call, orderId)
            val lines = lines(order)
            val storeIds = lines.mapNotNull { line -> market.products.firstOrNull { it.id.toString() == line["id"].toString() }?.storeId }.toSet()
            val currency = order["currency"]?.toString() ?: ""
            page(market.products.filter { it.storeId in storeIds }.map { p -> withQuantities(product(p, currency), lines) }, call)
        }
        route("GET areas/{}/products/{}") { _, (areaId, productId) ->
            val area = area(areaId)
            val storeIds = market.stores.filter { it.areaId == area.id }.map { it.id }.toSet()
            val product = market.products.firstOrNull { it.id.toString() == productId && it.storeId in storeIds }
                ?: throw Failure(404, "The product is not available in this area")
            okData(product(product, currencyOf(area)))
        }
        // The stores around a point (the map's place): those within 50 km, nearest first, each with
        // its distance in km.
        route("POST detect_store") { call, _ ->
            val latitude = call.field("latitude").toDoubleOrNull() ?: throw Failure(422, "The latitude is required")
            val longitude = call.field("longitude").toDoubleOrNull() ?: throw Failure(422, "The longitude is required")
            val near = market.stores.map { it to km(latitude, longitude, it.latitude, it.longitude) }
                .filter { (_, km) -> km <= 50.0 }.sortedBy { (_, km) -> km }
            Backend.ok(near.map { (s, km) ->
                mapOf("id" to s.id, "name" to s.title, "phone_number" to s.phone, "area_id" to s.areaId.toString(),
                    "latitude" to s.latitude.toString(), "longitude" to s.longitude.toString(), "is_open" to true,
                    "distance" to Math.round(km * 100) / 100.0, "address" to (market.area(s.areaId)?.name ?: ""))
            })
        }
        // What the order's confirmation recommends: the products of the store's categories that
        // the posted products don't hold.
        route("POST stores/{}/products/recommended") { call, (storeId) ->
            val store = market.stores.firstOrNull { it.id.toString() == storeId } ?: throw Failure(404, "The store was not found")
            val held = JsonParser.parseString(call.field("products")).asJsonArray.map { it.asJsonObject.get("id").asInt }
            okData(market.products.filter { it.storeId == store.id && it.categoryId in store.categoryIds && it.id !in held }
                .map { product(it, currencyOf(market.area(store.areaId)!!)) })
        }
        route("GET stores/{}") { _, (storeId) ->
            val store = market.stores.firstOrNull { it.id.toString() == storeId } ?: throw Failure(404, "The store was not found")
            okData(store(store))
        }
    }

    /** The great-circle distance in km between two points. */
    private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    private fun area(id: String) = market.area(id.toIntOrNull() ?: -1) ?: throw Failure(404, "The area is not served")

    private fun currencyOf(area: MarketData.Area) = data.countries.firstOrNull { it.id == area.countryId }?.currency ?: ""

    /** One page of [items], 15 to a page, with the paging meta the app reads. */
    /** The signed-in user's order with the given id. */
    private fun userOrder(call: Backend.Call, orderId: String): Map<String, Any?> {
        val user = data.userByToken(call.header("Authorization")?.removePrefix("Bearer ")?.trim())
            ?: throw Failure(401, "Please sign in again")
        return data.orders.ordersOf(user.id.toString()).firstOrNull { it["order_id"].toString() == orderId }
            ?: throw Failure(404, "Order not found")
    }

    private fun lines(order: Map<String, Any?>) =
        ((order["order_products"] ?: order["products"]) as? List<*>).orEmpty().map { it as Map<*, *> }

    /** A product's view whose types carry the quantity the order's lines hold of them. */
    private fun withQuantities(view: Map<String, Any?>, lines: List<Map<*, *>>) =
        view + ("types" to (view["types"] as List<*>).map { type ->
            val service = (type as Map<*, *>)["service_id"]
            type + ("quantity" to (lines.firstOrNull { it["id"].toString() == view["id"].toString() && (it["service_id"] ?: 1) == service }
                ?.get("quantity") as? Number ?: 0).toInt())
        })

    private fun page(items: List<Any>, call: Backend.Call): Reply {
        val size = 15
        val lastPage = maxOf(1, (items.size + size - 1) / size)
        val current = (call.field("page").toIntOrNull() ?: 1).coerceIn(1, lastPage)
        val slice = items.drop((current - 1) * size).take(size)
        return Reply(200, mapOf("success" to 1, "message" to "", "data" to slice,
            "meta" to mapOf("current_page" to current, "last_page" to lastPage, "per_page" to size, "total" to items.size)))
    }

    private fun category(c: MarketData.Category) =
        mapOf("id" to c.id, "title" to c.title, "description" to c.description, "image_url" to "")

    private fun store(s: MarketData.Store) = mapOf("id" to s.id, "title" to s.title, "located_in_area_id" to s.areaId,
        "products_count" to market.products.count { it.storeId == s.id }, "phone_number" to s.phone,
        "latitude" to s.latitude, "longitude" to s.longitude, "is_open" to true, "address" to (market.area(s.areaId)?.name ?: ""))

    private fun product(p: MarketData.Product, currency: String) = mapOf("id" to p.id, "currency" to currency,
        "title" to p.title, "description" to p.description, "can_install" to p.canInstall, "store_id" to p.storeId,
        "image_url" to "",
        // Installation is not sold on its own: its price comes with the order's calculation.
        "types" to p.prices.filterKeys { it != 3 }.map { (service, price) ->
            mapOf("service_id" to service, "service_name" to serviceName(service), "price" to price, "currency" to currency,
                "drivers" to listOf(1), "quantity" to 0)
        })

    private fun serviceName(service: Int) = when (service) {
        1 -> "New"
        2 -> "Refill"
        else -> "Installation"
    }
}
