// Stand-in for the LaunchDarkly Android SDK LDClient: polls flag values for one context from the backend stand-in's /flags.
package com.launchdarkly.sdk.android

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import com.launchdarkly.sdk.json.JsonSerialization
import java.io.Closeable
import java.net.URLEncoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class LDClient private constructor(private val config: LDConfig, private val context: LDContext) : Closeable {
    private val listeners = CopyOnWriteArrayList<LDAllFlagsListener>()
    private val http = OkHttpClient()
    private val loaded = CountDownLatch(1)
    @Volatile private var flags: Map<String, LDValue> = emptyMap()
    @Volatile private var closed = false

    /**
     * Flags come only by polling every five seconds, whereas LaunchDarkly's SDK streams flag
     * updates in the foreground by default.
     */
    private fun poll(url: String) {
        while (!closed) {
            try {
                refresh(url)
            } catch (e: Exception) {
                Log.w(TAG, "Couldn't fetch flags from $url: $e")
            }
            loaded.countDown()
            try {
                Thread.sleep(POLL_MILLIS)
            } catch (e: InterruptedException) {
                return
            }
        }
    }

    private fun refresh(url: String) {
        val query = "key=${enc(config.mobileKey)}&context=${enc(JsonSerialization.serialize(context))}"
        val fresh = http.newCall(Request.Builder().url("$url/flags?$query").build()).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code}" }
            val all = LDValue.parse(response.body!!.string())
            all.keys().associateWith { all.get(it) }
        }
        val changed = (fresh.keys + flags.keys).filter { fresh[it] != flags[it] }
        flags = fresh
        if (changed.isNotEmpty() && !closed) {
            listeners.forEach { l -> Handler(Looper.getMainLooper()).post { l.onChange(changed) } }
        }
    }

    fun boolVariation(flagKey: String, defaultValue: Boolean): Boolean =
        flags[flagKey]?.takeIf { it.type == LDValueType.BOOLEAN }?.booleanValue() ?: defaultValue

    fun allFlags(): Map<String, LDValue> = flags

    fun registerAllFlagsListener(listener: LDAllFlagsListener) {
        listeners.addIfAbsent(listener)
    }

    fun unregisterAllFlagsListener(listener: LDAllFlagsListener) {
        listeners.remove(listener)
    }

    override fun close() {
        closed = true
        synchronized(LDClient) { if (instance === this) instance = null }
    }

    companion object {
        private const val TAG = "LDClient"
        private const val POLL_MILLIS = 5000L
        private var instance: LDClient? = null

        private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

        @JvmStatic
        fun init(application: Application, config: LDConfig, context: LDContext, startWaitSeconds: Int): LDClient {
            val client = LDClient(config, context)
            synchronized(LDClient) {
                // A second init closes the earlier client and installs the new one. LaunchDarkly's
                // SDK instead keeps and returns the instance it already has.
                instance?.close()
                instance = client
            }
            val url = System.getProperty("athlete.backend")?.trimEnd('/')
            if (url.isNullOrEmpty()) {
                Log.w(TAG, "System property athlete.backend is not set: no flags, every variation answers its default")
                return client
            }
            Thread({ client.poll(url) }, "ld-flags").apply { isDaemon = true }.start()
            if (startWaitSeconds > 0) client.loaded.await(startWaitSeconds.toLong(), TimeUnit.SECONDS)
            return client
        }

        @JvmStatic
        @Throws(LaunchDarklyException::class)
        fun get(): LDClient = synchronized(LDClient) { instance } ?: throw LaunchDarklyException("LDClient.get() was called before init()")
    }
}
