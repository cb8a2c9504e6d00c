// Stand-in for the servers that the programs call (the TV program's video feed and legal texts, the
// news API, the push backend): one HTTP server on this machine that answers from the data folder
// beside it (stubs/server/data) and from the request. Start: see README ("The servers").
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class NewsServer(private val dataDir: File = File("stubs/server/data"), port: Int = 0) {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The address to give the programs' `norrazo.server` setting. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    fun start(): NewsServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val file = File(dataDir, path.removePrefix("/")).canonicalFile
        if (!file.path.startsWith(dataDir.canonicalPath) || !file.isFile) {
            return send(exchange, 404, "text/plain", "not found: $path".toByteArray())
        }
        val type = TYPES[file.extension] ?: "application/octet-stream"
        // the data names this server as {{server}}, so that the addresses in it lead back here
        val body = if (type.startsWith("image") || type.startsWith("video")) file.readBytes()
        else file.readText().replace("{{server}}", url).toByteArray()
        send(exchange, 200, type, body)
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (exchange.requestMethod == "HEAD") -1 else body.size.toLong())
        if (exchange.requestMethod != "HEAD") exchange.responseBody.write(body)
    }

    companion object {
        private val TYPES = mapOf(
            "json" to "application/json", "html" to "application/json", "mp4" to "video/mp4", "xml" to "application/ttml+xml",
            "png" to "image/png", "txt" to "text/plain"
        )

        /** Serves until stopped: `NewsServer [port]`; prints the address for the setting. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = NewsServer(port = args.firstOrNull()?.toInt() ?: 8089).start()
            println("serving ${server.dataDir} at ${server.url} (-Dnorrazo.server=${server.url})")
        }
    }
}
