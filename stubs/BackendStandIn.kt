/*
 * Backend stand-in (the real backend, https://api.service.example/api/, can't be had here).
 * A small HTTP server on this machine that answers every v1 endpoint of uz.alphazet.data.services
 * in the BaseResponseData envelope, computed from one data file (stubs/data.json): lists filtered
 * by module_id or country_id and paged by items_per_page and page, items found by id, the device
 * found by the Device-Id header the app sends (an unknown one is inactive), the guest of that
 * device's room (none: 401), the welcome text in the Accept-Language the app sends. It also serves
 * the files the data names: solid PNG images, an APK's bytes and an HLS playlist per channel.
 * "{base}" in the data stands for this server's base URL.
 */
package stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

class BackendStandIn(dataFile: File, port: Int = 0) {

    private val data = JsonObject()

    init {
        load(dataFile)
    }

    /** Takes the parts of the data that [file] gives, as the hotel's staff change them (a guest checks out). */
    fun load(file: File) = JsonParser.parseString(file.readText()).asJsonObject.entrySet().forEach { data.add(it.key, it.value) }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    /** The moment stays are counted from, so that each answer gives the same guest. */
    private val now = System.currentTimeMillis() / 1000
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/api/"

    /** Endpoint to (collection, query parameter that filters it). */
    private val lists = mapOf(
        "v1/modules/get-list" to ("modules" to null),
        "v1/about-hotel/get-list" to ("aboutHotel" to "module_id"),
        "v1/services/get-list" to ("services" to "module_id"),
        "v1/where-to-go/get-list" to ("whereToGo" to "module_id"),
        "v1/applications/get-list" to ("applications" to "module_id"),
        "v1/countries/get-list" to ("countries" to "module_id"),
        "v1/channels/get-list" to ("channels" to "country_id")
    )

    /** Endpoint to (collection, field its id query names). */
    private val shows = mapOf(
        "v1/about-hotel/show" to ("aboutHotel" to "aboutHotelId"),
        "v1/services/show" to ("services" to "serviceId"),
        "v1/where-to-go/show" to ("whereToGo" to "whereToGoId"),
        "v1/channels/show" to ("channels" to "channelId")
    )

    private val inFlight = AtomicInteger()
    @Volatile
    private var lastAnswer = 0L

    /** True while a request is being answered, or was answered within the last [millis]. */
    fun isBusy(millis: Long) = inFlight.get() > 0 || System.nanoTime() - lastAnswer < millis * 1_000_000

    private val lock = Object()
    private var held = 0

    /** Answers wait while the block runs, as a real network is slower than a screen's first frame. */
    fun <T> holding(block: () -> T): T {
        synchronized(lock) { held++ }
        try {
            return block()
        } finally {
            synchronized(lock) { held--; lock.notifyAll() }
        }
    }

    fun start() = apply {
        server.createContext("/api/") { exchange ->
            inFlight.incrementAndGet()
            try {
                exchange.use { answer(it) }
            } finally {
                lastAnswer = System.nanoTime()
                inFlight.decrementAndGet()
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        synchronized(lock) { while (held > 0) lock.wait() }
        val path = exchange.requestURI.path.removePrefix("/api/")
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        when {
            path.startsWith("files/") && path.endsWith(".png") -> send(exchange, 200, "image/png", png(path))
            path.startsWith("files/") && path.endsWith(".apk") ->
                send(exchange, 200, "application/vnd.android.package-archive", ByteArray(64 * 1024) { it.toByte() })
            path.startsWith("hls/") -> send(exchange, 200, "application/vnd.apple.mpegurl", playlist.toByteArray())
            path in lists -> lists.getValue(path).let { (name, filter) -> ok(exchange, list(name, filter, query)) }
            path in shows -> shows.getValue(path).let { (name, idField) ->
                val item = items(name).firstOrNull { it.int(idField) == query["id"]?.toIntOrNull() }
                if (item == null) error(exchange, 404, "Not found") else ok(exchange, item)
            }
            path == "v1/device/get-info" -> ok(exchange, device(exchange) ?: JsonObject().apply {
                addProperty("deviceId", exchange.requestHeaders.getFirst("Device-Id"))
                addProperty("isActive", false)
            })
            path == "v1/user/get-me" -> guest(exchange)?.let { ok(exchange, it) }
                ?: error(exchange, 401, "No guest in this room")
            path == "v1/user/welcome" -> data.getAsJsonObject("welcome").let {
                ok(exchange, it.get(exchange.requestHeaders.getFirst("Accept-Language")) ?: it.get("ru"))
            }
            path == "v1/weather/get-weather" -> ok(exchange, data.get("weather"))
            else -> error(exchange, 404, "No such endpoint")
        }
    }

    private fun items(name: String): List<JsonObject> = data.getAsJsonArray(name).map { it.asJsonObject }

    private fun JsonObject.int(field: String) = get(field)?.asInt

    private fun list(name: String, filter: String?, query: Map<String, String>): JsonArray {
        var found = items(name).filter { filter == null || it.int(filter) == query[filter]?.toIntOrNull() }
        val perPage = query["items_per_page"]?.toIntOrNull()
        if (perPage != null) found = found.drop(((query["page"]?.toIntOrNull() ?: 1) - 1) * perPage).take(perPage)
        return JsonArray().apply { found.forEach(::add) }
    }

    private fun device(exchange: HttpExchange) =
        items("devices").firstOrNull { it.get("deviceId").asString == exchange.requestHeaders.getFirst("Device-Id") }

    /** The guest of the asking device's room, with its stay in epoch seconds. */
    private fun guest(exchange: HttpExchange): JsonObject? {
        val room = device(exchange)?.takeIf { it.get("isActive").asBoolean }?.int("roomId") ?: return null
        val guest = items("guests").firstOrNull { it.int("roomNumber") == room }?.deepCopy() ?: return null
        guest.addProperty("arrivalTime", now + guest.remove("arrivalInDays").asLong * 86400)
        guest.addProperty("departureTime", now + guest.remove("departureInDays").asLong * 86400 + 43200)
        return guest
    }

    private fun ok(exchange: HttpExchange, payload: JsonElement) = envelope(exchange, 200, "OK", payload)

    private fun error(exchange: HttpExchange, code: Int, message: String) =
        envelope(exchange, code, message, JsonNull.INSTANCE)

    private fun envelope(exchange: HttpExchange, code: Int, message: String, payload: JsonElement) {
        val body = JsonObject().apply {
            add("data", payload)
            addProperty("message", message)
            addProperty("status", code == 200)
            addProperty("code", code)
        }
        val text = Gson().toJson(body).replace("{base}", baseUrl)
        send(exchange, code, "application/json; charset=utf-8", text.toByteArray())
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** A 64 px square of one colour, taken from the file's name. */
    private fun png(path: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val rgb = path.hashCode() or 0x404040
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** A live playlist that has no segment yet: the player loads it and waits, there being no video here. */
    private val playlist =
        "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n"
}

/** Starts the stand-in alone: -Ddata (default stubs/data.json), -Dport (default 8080). */
fun main() {
    val server = BackendStandIn(File(System.getProperty("data", "stubs/data.json")), System.getProperty("port", "8080").toInt())
    println("Backend stand-in at ${server.start().baseUrl}")
}
