// Stand-in for the servers that the programs call (the TV program's video feed and legal texts, the
// news API with its recommendations, the push backend): one HTTP server on this machine that answers from the data folder
// beside it (stubs/server/data/<host>/<path>) and from the request. Start: see README ("The servers").
package stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Unlike the real hosts, which each answer at their own address, this one server answers for all
 * of them at a single local address, and the host name becomes the first segment of the path (for
 * example `/push.example/v1.4.1/device/register`). Answers come either from the files under the
 * data folder or from `route`, which builds them from those files and from the device and reaction
 * maps. Those maps live only in memory, so every registration and vote is lost when the server
 * stops. The real backends' own storage is not imitated.
 */
class NewsServer(private val dataDir: File = File("stubs/server/data"), port: Int = 0) {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** A device of the push backend, under its push token: kept in memory while the server runs. */
    private class Device(var externalDeviceId: Any? = null, var customData: Any? = null, var channels: Any? = emptyList<Any>())
    private val devices = LinkedHashMap<String, Device>()

    /** Emotional reactions by article id, then user id: the x and y of each vote. */
    private val reactions = LinkedHashMap<String, LinkedHashMap<String, Pair<Int, Int>>>()

    /** The address to give the programs' `norrazo.api.server` setting. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    fun start(): NewsServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val request = exchange.requestBody.readBytes().decodeToString().takeIf { it.isNotBlank() }?.let { json.fromJson(it) as? Map<*, *> }
        val routed = synchronized(this) { route(exchange.requestMethod, path.removePrefix("/"), query, request ?: emptyMap<Any, Any>(), exchange) }
        if (routed != null) {
            val (status, value) = routed
            return send(exchange, status, "application/json", (if (value is String) value else json.toJson(value)).toByteArray())
        }
        val file = File(dataDir, path.removePrefix("/")).canonicalFile.let { if (it.isFile) it else File(it.path + ".json") }
        if (!file.path.startsWith(dataDir.canonicalPath) || !file.isFile) {
            return send(exchange, 404, "text/plain", "not found: $path".toByteArray())
        }
        val type = TYPES[file.extension] ?: "application/octet-stream"
        // the data names this server as {{server}}, so that the addresses in it lead back here
        val body = if (type.startsWith("image") || type.startsWith("video") || type.startsWith("audio")) file.readBytes()
        else file.readText().replace("{{server}}", url).toByteArray()
        send(exchange, 200, type, body)
    }

    /** The data file at [path] (`.json` added), parsed, with `{{server}}` filled in; null if missing. */
    private fun load(path: String): Any? = File(dataDir, "$path.json").takeIf { it.isFile }?.let { json.fromJson(it.readText().replace("{{server}}", url)) }

    @Suppress("UNCHECKED_CAST")
    private fun list(value: Any?) = (value as? List<Map<String, Any?>>).orEmpty()

    private fun found(value: Any?, what: String) = if (value == null) 404 to "not found: $what" else 200 to value

    /** The answers made from the data and the request; null where the path is a plain data file. */
    private fun route(method: String, path: String, query: Map<String, String>, body: Map<*, *>, exchange: HttpExchange): Pair<Int, Any?>? {
        val api4 = "news-portal.example/api4/"
        val push = "push.example/v1.4.1/device/"
        val reaction = "live.api-host.example/api/v1/reaction"
        val recommend = "www.news-portal.example/app/atifos/"
        return when {
            path == api4 + "news" -> {
                val regions = query["regions"]?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }
                val news = list(load(api4 + "articles")).filter { article ->
                    (query["ressort"] == null || article["ressort"] == query["ressort"]) &&
                        (regions == null || (article["regionIds"] as? List<*>).orEmpty().any { it in regions })
                }
                200 to mapOf("type" to "news", "news" to news, "regional" to if (regions == null) emptyList() else news, "nextPage" to null)
            }
            path == api4 + "search" -> {
                val text = query["searchText"].orEmpty()
                // the stories and the videos whose texts hold the searched word
                val hits = (list(load(api4 + "articles")) + list(load(api4 + "videos"))).filter { article ->
                    listOf("title", "topline", "firstSentence").any { (article[it] as? String).orEmpty().contains(text, ignoreCase = true) }
                }
                val page = query["resultPage"]?.toIntOrNull() ?: 0
                val size = query["pageSize"]?.toIntOrNull() ?: 20
                200 to mapOf("searchText" to text, "searchResults" to hits.drop(page * size).take(size), "resultPage" to page, "totalItemCount" to hits.size)
            }
            path.startsWith(api4 + "article/") -> {
                val id = path.substringAfterLast('/').removeSuffix(".json")
                found(list(load(api4 + "articles")).find { it["sophoraId"] == id }, id)
            }
            path == api4 + "homepage" -> {
                // the newest stories first, breaking news ahead of them, with the home page's own teasers (a livestream by its
                // date, HTML embeds, which have none, last)
                val news = (list(load(api4 + "articles")) + list(load(api4 + "homepage_teasers"))).sortedWith(compareBy<Map<String, Any?>> { it["breakingNews"] != true }.thenByDescending { it["date"] as? String })
                200 to mapOf("type" to "homepage", "news" to news, "regional" to emptyList<Any>(), "nextPage" to null)
            }
            path == api4 + "audio_tab_header_stage" -> {
                // the stage plays each podcast's newest episode
                val items = list((load(api4 + "podcasts") as? Map<*, *>)?.get("news")).mapNotNull { podcast ->
                    list(podcast["episodes"]).maxByOrNull { it["date"] as String }?.let { episode ->
                        mapOf("externalId" to episode["externalId"], "episodeType" to "full", "author" to podcast["title"], "title" to episode["title"],
                            "pubDate" to episode["date"], "duration" to episode["duration"], "guid" to episode["externalId"], "teaserImage" to podcast["teaserImage"],
                            "enclosures" to listOf(mapOf("url" to episode["audioUrl"], "type" to "audio/mpeg", "length" to null)), "tracking" to emptyList<Any>())
                    }
                }
                200 to mapOf("audioTabStagePlaylist" to mapOf("items" to items))
            }
            path.startsWith(recommend + "recommendations/") -> {
                // the stories of the article's ressort, less the article itself, then the ressort's videos
                // (recommendations/videos); 404 for an unknown article
                val id = path.substringAfterLast('/').removeSuffix(".json")
                val articles = list(load(api4 + "articles"))
                val article = articles.find { it["sophoraId"] == id } ?: return 404 to "not found: $id"
                val videos = list(load(recommend + "recommendations/videos")).filter { it["ressort"] == article["ressort"] }
                200 to articles.filter { it["ressort"] == article["ressort"] && it != article } + videos
            }
            path.startsWith(recommend + "perso/") -> {
                // perso/recommendations/{user}.json: the user's stories; perso/video_recommendations/{user}.json: the user's videos
                val user = (load(recommend + "perso/users") as? Map<*, *>)?.get(path.substringAfterLast('/').removeSuffix(".json")) as? Map<*, *>
                    ?: return 404 to "not found: ${path.substringAfterLast('/')}"
                val videos = path.startsWith(recommend + "perso/video_")
                val teasers = if (videos) list((load(api4 + "vertical_social_videos") as? Map<*, *>)?.get("news")) else list(load(api4 + "articles"))
                val ids = user[if (videos) "videos" else "stories"] as? List<*>
                200 to teasers.filter { it["sophoraId"] in ids.orEmpty() }
            }
            path.startsWith("www.norrazo.de/api2u/") -> {
                // a page of the news site under the site's API (.html, or the API's .json form): the story that the page's ressort and name give
                val id = path.substringAfterLast('/').substringBefore('.')
                found(list(load(api4 + "articles")).find { a -> a["sophoraId"] == id && listOf("html", "json").any { path.endsWith("/${a["ressort"]}/$id.$it") } }, id)
            }
            path.startsWith(api4 + "episode/") -> {
                val id = path.substringAfterLast('/')
                val episodes = list((load(api4 + "podcasts") as? Map<*, *>)?.get("news")).flatMap { list(it["episodes"]) }
                found(episodes.find { it["externalId"] == id }, id)
            }
            path.startsWith("app.23degrees.io/api/v2/content/") -> {
                // content/{slug}/embed/height/{width}: the height of the chart at that width
                val parts = path.split('/')
                val ratio = (load("app.23degrees.io/api/v2/charts") as? Map<*, *>)?.get(parts[4]) as? Double
                val width = parts.last().toIntOrNull()
                if (ratio == null || width == null) 404 to "not found: ${parts[4]}"
                else 200 to mapOf("payload" to Math.round(width * ratio).toInt(), "action" to "height", "status" to "ok")
            }
            path.startsWith(reaction) -> reaction(method, path.removePrefix(reaction), query, body, exchange)
            path.startsWith(push) -> push(method, path.removePrefix(push).removeSuffix("/mobile"), query, body)
            else -> null
        }
    }

    private fun reaction(method: String, path: String, query: Map<String, String>, body: Map<*, *>, exchange: HttpExchange): Pair<Int, Any?> {
        if (method != "GET" && exchange.requestHeaders.getFirst("x-auth-token").isNullOrBlank()) return 401 to "no x-auth-token"
        val article = query["articleId"] ?: body["articleId"] as? String
        val user = query["userId"] ?: body["userId"] as? String
        val votes = reactions[article].orEmpty()
        return when ("$method $path") {
            "POST " -> {
                val x = (body["x-reaction"] as? Double)?.toInt()
                val y = (body["y-reaction"] as? Double)?.toInt()
                if (article == null || user == null || x == null || y == null) return 400 to "articleId, userId, x-reaction and y-reaction wanted"
                reactions.getOrPut(article) { LinkedHashMap() }[user] = x to y
                200 to ""
            }
            "GET " -> {
                val vote = votes[user] ?: return 404 to "no reaction of $user on $article"
                val same = votes.values.count { it == vote }
                200 to mapOf("totalReactionCount" to votes.size, "x-reaction" to vote.first, "y-reaction" to vote.second, "percentage" to same * 100 / votes.size)
            }
            "GET /summary" -> 200 to mapOf(
                "totalReactionCount" to votes.size,
                "detailedReactions" to votes.values.groupingBy { it }.eachCount()
                    .map { (vote, count) -> mapOf("x-reaction" to vote.first, "y-reaction" to vote.second, "totalVotes" to count) }
            )
            "DELETE " -> found(reactions[article]?.remove(user)?.let { "" }, "$article $user")
            "DELETE /all" -> 200 to "".also { reactions.values.forEach { it.remove(user) } }
            else -> 404 to "not found: $path"
        }
    }

    private fun push(method: String, path: String, query: Map<String, String>, body: Map<*, *>): Pair<Int, Any?> {
        val token = (query["deviceToken"] ?: body["deviceToken"] ?: body["pushToken"]) as? String
        val group = (query["externalDeviceID"] ?: body["externalDeviceID"])?.let { id -> devices.values.filter { it.externalDeviceId == id } }
        return when ("$method $path") {
            "POST register" -> {
                if (token == null) return 400 to mapOf("message" to "pushToken wanted")
                if (token in devices) return 200 to mapOf("message" to "subscription already exist")
                devices[token] = Device()
                201 to mapOf("message" to "registered")
            }
            "PUT update" -> {
                val old = body["oldPushToken"] as? String
                val device = devices[old ?: token] ?: return 404 to mapOf("message" to "unknown token")
                if (old != null) devices[token ?: old] = devices.remove(old)!!
                else { device.externalDeviceId = body["externalDeviceId"]; device.customData = body["customData"] }
                200 to mapOf("message" to "updated")
            }
            "PATCH subscribe", "PATCH unsubscribe" -> {
                val device = devices[token] ?: return 404 to mapOf("message" to "unknown token")
                device.channels = channels(device, body, path)
                200 to mapOf("message" to "${path}d")
            }
            "PATCH group/subscribe", "PATCH group/unsubscribe" -> {
                if (group.isNullOrEmpty()) return 404 to mapOf("message" to "unknown group")
                group.forEach { it.channels = channels(it, body, path) }
                200 to mapOf("message" to "${path.substringAfter('/')}d")
            }
            "GET subscriptions" -> found(devices[token]?.channels, "$token")
            "GET group/subscriptions" -> found(group?.firstOrNull()?.channels, "group")
            else -> 404 to mapOf("message" to "not found: $path")
        }
    }

    /** A device's channels after a subscribe (added, kept in order) or an unsubscribe (removed). */
    private fun channels(device: Device, body: Map<*, *>, path: String): List<Any?> {
        val current = (device.channels as? List<*>).orEmpty()
        val given = (body["channels"] as? List<*>).orEmpty()
        return if (path.endsWith("unsubscribe")) current - given.toSet() else (current + given).distinct()
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (exchange.requestMethod == "HEAD") -1 else body.size.toLong())
        if (exchange.requestMethod != "HEAD") exchange.responseBody.write(body)
    }

    companion object {
        private val TYPES = mapOf(
            "json" to "application/json", "html" to "application/json", "mp4" to "video/mp4", "xml" to "application/ttml+xml",
            "png" to "image/png", "txt" to "text/plain", "wav" to "audio/wav"
        )

        /** Serves until stopped: `NewsServer [port]`; prints the address for the setting. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = NewsServer(port = args.firstOrNull()?.toInt() ?: 8089).start()
            println("serving ${server.dataDir} at ${server.url} (-Dnorrazo.api.server=${server.url})")
        }
    }
}
