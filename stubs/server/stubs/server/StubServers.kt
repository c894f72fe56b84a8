// Stand-ins for the servers the app talks to besides the movie API, which these machines can't reach:
// the card-payment API (BillingService), the IP lookup (IPAddressService), the push-send API
// (FCMNotificationAPI) and the remote settings (RemoteSettingsAPI). Each runs on 127.0.0.1 and is
// reached through the setting the app reads (see StubServers.start).
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executors

/** An HTTP server on a free port of this machine; /media/<name> serves the placeholder media files. */
abstract class StubHttpServer {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            try {
                val path = exchange.requestURI.path.split("/").filter { it.isNotEmpty() }
                val media = if (path.size == 2 && path[0] == "media") resource("media/${path[1]}")?.readBytes() else null
                if (media != null) send(exchange, 200, media)
                else handle(exchange, path, queryOf(exchange.requestURI.rawQuery))
            } catch (e: Exception) {
                respond(exchange, 500, Gson().toJson(mapOf("error" to e.toString())))
            } finally {
                exchange.close()
            }
        }
        server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.start()
    }

    protected abstract fun handle(exchange: HttpExchange, path: List<String>, query: Map<String, String>)

    protected fun media(name: String) = if (name.startsWith("http")) name else "${url}media/$name"

    protected fun respond(exchange: HttpExchange, code: Int, json: String) {
        exchange.responseHeaders.add("Content-Type", "application/json")
        send(exchange, code, json.toByteArray())
    }

    private fun send(exchange: HttpExchange, code: Int, bytes: ByteArray) {
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    protected fun body(exchange: HttpExchange): JsonObject =
        JsonParser.parseString(exchange.requestBody.readBytes().decodeToString().ifBlank { "{}" }).asJsonObject

    fun stop() = server.stop(0)

    companion object {
        fun resource(name: String) = StubHttpServer::class.java.getResourceAsStream("/stubs/server/$name")
        fun load(name: String): JsonObject = JsonParser.parseReader(resource(name)!!.reader()).asJsonObject
    }
}

/**
 * The card-payment API. Billing answers unpaid: a card being added is rejected, subscriptions are
 * not made and not active. Only a test's own call sets [paid].
 */
class PayzeServer : StubHttpServer() {
    @Volatile var paid = false
    private val transactions = mutableMapOf<String, String>()
    private val products = load("payze_products.json")

    override fun handle(exchange: HttpExchange, path: List<String>, query: Map<String, String>) {
        when (path.joinToString("/")) {
            "api/v1" -> {
                val request = body(exchange)
                when (request["method"].asString) {
                    "addCard" -> {
                        val id = UUID.randomUUID().toString()
                        transactions[id] = UUID.randomUUID().toString()
                        respond(exchange, 200, """{"response":{"cardId":"${transactions[id]}","transactionUrl":"${url}pay/$id","transactionId":"$id"}}""")
                    }
                    "getTransactionInfo" -> {
                        val id = request.getAsJsonObject("data")["id"]?.asString
                        if (id == null || id !in transactions) respond(exchange, 404, "{}")
                        else respond(exchange, 200, Gson().toJson(mapOf("response" to transaction(id))))
                    }
                    else -> respond(exchange, 400, "{}")
                }
            }
            "v2/api/subscription" -> if (paid) respond(exchange, 200, """{"data":{"id":${System.nanoTime() % 1_000_000},"transactionUrl":null}}""")
                else respond(exchange, 402, """{"error":"payment declined"}""")
            "v2/api/subscription/status" -> respond(exchange, 200, "{}")
            "v2/api/subscription/transactions" -> respond(exchange, 200, Gson().toJson(mapOf(
                "Id" to (query["SubscriptionId"]?.toLong() ?: 0), "SubscriptionStatus" to if (paid) "Active" else "Canceled",
                "TotalMrr" to 0.0, "Email" to "", "Phone" to "", "Transactions" to emptyList<Any>())))
            "v2/api/products" -> respond(exchange, 200, products["products"].toString())
            else -> respond(exchange, 404, "{}")
        }
    }

    private fun transaction(id: String) = mapOf(
        "cardMask" to "411111******1111", "amount" to 0.0, "resultCode" to if (paid) "0" else "05",
        "cardHolder" to null, "transactionId" to id, "finalAmount" to 0.0, "currency" to "GEL", "commission" to 0.0,
        "refundable" to false, "refunded" to 0.0, "hasSplit" to false, "cardBrand" to "Visa",
        "status" to if (paid) "CardAdded" else "Rejected", "rejectionReason" to if (paid) null else "Declined",
        "createDate" to "2026-01-01T00:00:00", "expirationDate" to "12/30")
}

/** The IP lookup: answers the country the setting stub.country gives (GE by default). */
class IpLookupServer : StubHttpServer() {
    /**
     * This stub gives the same country code for every path and caller, so the requester's own
     * address plays no part, unlike a real IP lookup service, which answers from the address the
     * request comes from.
     */
    override fun handle(exchange: HttpExchange, path: List<String>, query: Map<String, String>) =
        respond(exchange, 200, Gson().toJson(mapOf("countryCode" to System.getProperty("stub.country", "GE"))))
}

/** The push-send API: accepts each message and keeps it in [sent]. */
class PushSendServer : StubHttpServer() {
    val sent = mutableListOf<JsonObject>()
    override fun handle(exchange: HttpExchange, path: List<String>, query: Map<String, String>) {
        // This stub checks no Authorization header and keeps any body posted to fcm/send, unlike
        // the FCM legacy send API, which answers 401 to a request without a valid server key. Its
        // reply also carries only the success and failure counts, without the per-message results
        // FCM returns.
        if (path != listOf("fcm", "send")) return respond(exchange, 404, "{}")
        synchronized(sent) { sent += body(exchange) }
        respond(exchange, 200, """{"success":1,"failure":0}""")
    }
}

/** The remote settings: serves remote_settings.json and its developers by id. */
class RemoteSettingsServer : StubHttpServer() {
    private val settings = load("remote_settings.json")
    override fun handle(exchange: HttpExchange, path: List<String>, query: Map<String, String>) = when {
        path == listOf("master", "remote_settings.json") -> respond(exchange, 200, settings.toString())
        path.size == 2 && path[0] == "developer" -> settings.getAsJsonArray("developers")
            .firstOrNull { it.asJsonObject["id"].asString == path[1] }
            ?.let { respond(exchange, 200, it.toString()) } ?: respond(exchange, 404, "{}")
        else -> respond(exchange, 404, "{}")
    }
}

/** Starts every stand-in server and points the app's settings at them. */
object StubServers {
    lateinit var movies: MovieApiServer
    lateinit var payze: PayzeServer
    lateinit var push: PushSendServer

    fun start() {
        if (::movies.isInitialized) return
        movies = MovieApiServer()
        payze = PayzeServer()
        push = PushSendServer()
        System.setProperty("viux.payze.url", payze.url)
        System.setProperty("viux.ip.url", IpLookupServer().url)
        System.setProperty("viux.fcm.url", push.url)
        System.setProperty("viux.remote_settings.url", RemoteSettingsServer().url)
        val config = File.createTempFile("remote_config", ".json").apply { deleteOnExit() }
        val values = JsonParser.parseReader(StubHttpServer::class.java.getResourceAsStream("/remote_config.json")!!.reader()).asJsonObject
        values.addProperty("BASE_URL", movies.url)
        config.writeText(values.toString())
        System.setProperty("remoteconfig.file", config.path)
    }
}
