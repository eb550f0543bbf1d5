// Stand-in for the public translation service: a local HTTP server answering in its format,
// [[[translated, source], ...], null, source language]. Nothing here translates, so each
// sentence of the request comes back marked with the target language.
package translate

import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import java.net.InetSocketAddress
import java.net.URLDecoder

object TranslateServer {
    /** Starts the server on a free local port and answers its endpoint. */
    fun start(): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val query = exchange.requestURI.rawQuery.split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val target = query.getValue("tl")
            val sentences = Regex("""[^.!?]+[.!?]*\s*""").findAll(query.getValue("q")).map { JSONArray(listOf("[$target] ${it.value}", it.value)) }
            // The third element is always "auto" here, whereas the public service returns the
            // detected source language.
            val body = JSONArray(listOf(JSONArray(sentences.toList()), null, "auto")).toString().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}/translate_a/single"
    }
}
