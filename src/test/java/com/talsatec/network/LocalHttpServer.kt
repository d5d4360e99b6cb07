/*
 * Runs a JDK HttpServer on a free loopback port, logs each request it receives, then answers from
 * a map keyed by method and path.
 */
package com.talsatec.network

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A loopback server answering "METHOD /path" with canned replies and recording what it received.
 */
class LocalHttpServer : AutoCloseable {
    class Reply(val status: Int, val body: String = "", val headers: Map<String, String> = emptyMap())
    class Received(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    /**
     * Port 0 lets the system pick a free port, read back through url; backlog 0 means the system
     * default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val replies = ConcurrentHashMap<String, Reply>()
    /**
     * Copy-on-write, so tests can read it while the server thread appends.
     */
    val received = CopyOnWriteArrayList<Received>()
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Each request is recorded first, even with no reply set; only each header's first
            // value is kept, and names are lower-cased, so Content-Type becomes content-type.
            received += Received(
                exchange.requestMethod,
                path,
                exchange.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() },
                exchange.requestBody.readBytes().decodeToString()
            )
            // The key uses the path without its query string, so a request to /a?x=1 matches "GET
            // /a"; any other key gets 404 with no body.
            val reply = replies["${exchange.requestMethod} $path"] ?: Reply(404)
            reply.headers.forEach { (key, value) -> exchange.responseHeaders.add(key, value) }
            val bytes = reply.body.toByteArray()
            // Length -1 tells HttpServer there is no body, whereas 0 would mean a chunked body.
            exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    fun reply(methodAndPath: String, reply: Reply) {
        // A later reply for the same key replaces the earlier one.
        replies[methodAndPath] = reply
    }

    /**
     * Stops at once, without waiting for open exchanges to finish.
     */
    override fun close() = server.stop(0)
}
