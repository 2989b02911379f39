// Stand-in backend's in-memory data (see Backend.kt).
package backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class Data {
    class Country(val id: Int, val name: String, val iso: String, val phoneCode: String, val currency: String,
                  val currencyIso: String, val latitude: Double, val longitude: Double)

    class User(val id: Int, val phone: String, var userType: Int, var firstName: String = "", var lastName: String = "",
               var email: String = "", var token: String? = null)

    class Sms(val phone: String, val text: String, val code: String)

    val countries = listOf(
        Country(1, "Saudi Arabia", "SA", "966", "SAR", "SAR", 24.7136, 46.6753),
        Country(2, "Jordan", "JO", "962", "JOD", "JOD", 31.9539, 35.9106),
        Country(3, "Ecuador", "EC", "593", "USD", "USD", -0.1807, -78.4678),
    )
    private val ids = AtomicInteger(100)
    val users = ConcurrentHashMap<String, User>()

    /** Whether the service is down for maintenance: the maintenance_mode endpoint and each user's details say so. */
    @Volatile var maintenance = false

    /** The code each user was last sent, by user id. */
    val pendingCodes = ConcurrentHashMap<String, String>()

    /** What the server texted, newest last: the stand-in sends no real SMS. */
    val outbox = CopyOnWriteArrayList<Sms>()

    /** Balances, saved cards and balance top-ups (see Wallet.kt). */
    val wallet = WalletData()

    /** Orders, recurring orders, driver requests and promo codes (see Orders.kt). */
    val orders = OrdersData()
    val devices = DevicesData()
    val sideMenu = SideMenuData()
    val chat = ChatData()

    /** Areas, categories, stores and products (see Market.kt). */
    val market = MarketData()

    init {
        addUser("966500000001", 1, "Sara", "Ali", "sara@example.com")
    }

    fun addUser(phone: String, userType: Int, firstName: String = "", lastName: String = "", email: String = "") =
        User(ids.incrementAndGet(), phone, userType, firstName, lastName, email).also { users[phone] = it }

    fun userById(id: String) = users.values.firstOrNull { it.id.toString() == id }

    fun userByToken(token: String?) = users.values.firstOrNull { token != null && it.token == token }

    fun newId() = ids.incrementAndGet()

    /** Texts a new four-digit code to the user and keeps it until it is used. */
    fun sendCode(user: User): String {
        val code = (1000..9999).random().toString()
        pendingCodes[user.id.toString()] = code
        outbox.add(Sms(user.phone, "Your verification code is $code", code))
        return code
    }
}
