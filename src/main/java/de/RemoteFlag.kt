/*
 * Serves twelve remote flag values chosen by an integer index, and also implements several
 * unrelated hooks: finding the Conscrypt OpenSSL socket class, trimming long stack traces,
 * building fixed playback parameters and mapping HTTP responses to success or failure. Callers
 * normally use the prebuilt FLAG_0 to FLAG_11 instances, so `index` selects which branch of
 * getFlagValue runs. The companion also holds level-gated logging helpers that always forward to
 * an optional fallback logger. It also has helpers that turn a protocol list into length-prefixed
 * name bytes.
 */
package de

import android.graphics.Path
import android.util.Log
import retrofit2.Response
import app.buffers.WriteBuffer
import app.crash.StackTraceTrimmer
import app.diagnostics.Diagnostics
import app.http.Protocol
import app.limits.Backoff
import app.network.NetworkStateListener
import elderio.stream.PlaybackParams
import app.playback.PlaybackParamsParser
import app.push.ServiceConfig
import app.resource.ArticleFlagLinked
import app.results.Failure
import app.results.UnknownErrorState
import app.sockets.ReflectiveSocketAdapter
import app.sockets.SocketAdapter
import app.sockets.SocketAdapterFactory
import elderio.stream.ResponseParser
import app.time.TimeSource
import audio.output.OffloadAttributesBuilder
import com.google.android.gms.internal.measurement.b7_2
import com.google.android.gms.internal.measurement.b8_2
import com.google.android.gms.internal.measurement.c7_2
import com.google.android.gms.internal.measurement.c8_2
import com.google.android.gms.internal.measurement.d7_2
import com.google.android.gms.internal.measurement.e7_2
import com.google.android.gms.internal.measurement.f8_2
import com.google.android.gms.internal.measurement.g8_2
import com.google.android.gms.internal.measurement.h7_2
import com.google.android.gms.internal.measurement.i7_2
import com.google.android.gms.internal.measurement.l7_2
import com.google.android.gms.internal.measurement.l8_2
import com.google.android.gms.internal.measurement.m7_2
import com.google.android.gms.internal.measurement.m8_2
import com.google.android.gms.internal.measurement.n8_2
import com.google.android.gms.internal.measurement.o8_2
import com.google.android.gms.internal.measurement.v7_2
import com.google.android.gms.internal.measurement.w7_2
import com.google.android.gms.internal.measurement.x6_2
import com.google.android.gms.internal.measurement.y6_2
import java.io.EOFException
import javax.net.ssl.SSLSocket
import org.json.JSONObject

/**
 * The index is fixed at construction and only changes the result of getFlagValue; every other
 * method behaves the same for all instances.
 */
class RemoteFlag(@JvmField val index: Int) :
    FlagSource,
    SocketAdapterFactory,
    StackTraceTrimmer,
    PlaybackParamsParser,
    NetworkStateListener,
    ResponseParser {
    // Each branch first touches the flag holders, then reads the flag's current value.
    override fun getFlagValue(): Any = when (index) {
        // Indices 0 and 3 return an Int cut down from a Long, 9 returns the raw Long, and all
        // other indices return a Boolean, so callers must cast to match the index they used.
        0 -> {
            FlagRegistry.all
            d7_2.A.z.z as e7_2
            (e7_2.a.b() as Long).toInt()
        }
        1 -> {
            FlagRegistry.all
            l7_2.A.z.z as m7_2
            m7_2.b.b() as Boolean
        }
        2 -> {
            FlagRegistry.all
            n8_2.A.z.z as o8_2
            o8_2.a.b() as Boolean
        }
        3 -> {
            FlagRegistry.all
            b7_2.A.get()
            (c7_2.m0.b() as Long).toInt()
        }
        4 -> {
            FlagRegistry.all
            b8_2.A.get()
            c8_2.h.b() as Boolean
        }
        5 -> {
            FlagRegistry.all
            b8_2.A.get()
            c8_2.b.b() as Boolean
        }
        6 -> {
            FlagRegistry.all
            h7_2.A.z.z as i7_2
            i7_2.b.b() as Boolean
        }
        7 -> {
            FlagRegistry.all
            x6_2.A.z.z as y6_2
            y6_2.a.b() as Boolean
        }
        8 -> {
            FlagRegistry.all
            f8_2.A.z.z as g8_2
            g8_2.a.b() as Boolean
        }
        9 -> {
            FlagRegistry.all
            b7_2.A.get()
            c7_2.a.b() as Long
        }
        // Unlike indices 0 to 9, this branch and the else branch do not touch FlagRegistry.all
        // before reading.
        10 -> {
            v7_2.A.z.z as w7_2
            w7_2.a.b() as Boolean
        }
        else -> {
            // Any index outside 0 to 10, negative ones included, lands here.
            l8_2.A.z.z as m8_2
            m8_2.a.b() as Boolean
        }
    }

    /**
     * This only matches by package prefix of the runtime class name, so a socket class from
     * another package returns false even if it wraps Conscrypt.
     */
    override fun isConscryptSocket(socket: SSLSocket): Boolean = socket::class.java.name.startsWith("com.google.android.gms.org.conscrypt.")

    @Throws(NoSuchMethodException::class)
    override fun getOpenSslSocket(socket: SSLSocket): SocketAdapter? {
        val original = socket::class.java
        var current: Class<*>? = original
        // Climbs from the runtime class through its superclasses until one is named exactly
        // OpenSSLSocketImpl. The adapter is built on that ancestor, not on the subclass.
        while (current!!.simpleName != "OpenSSLSocketImpl") {
            // Reaching a class with no superclass means no ancestor matched, so the miss is
            // reported and null is returned instead of throwing.
            current = current.superclass ?: run {
                Diagnostics.report(original, "No OpenSSLSocketImpl superclass of socket of type ")
                return null
            }
        }
        return ReflectiveSocketAdapter(current)
    }

    override fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        val max = 1024
        // Arrays of 1024 or fewer entries come back as the same instance, not a copy.
        if (elements.size <= max) {
            return elements
        }

        val headSize = max / 2
        // For 1500 entries, slots 0 to 511 copy elements 0 to 511 and slots 512 to 1023 copy
        // elements 988 to 1499, so the first and last 512 frames survive and the middle is
        // dropped.
        return Array(max) { index ->
            if (index < headSize) {
                elements[index]
            } else {
                elements[(elements.size - max) + index]
            }
        }
    }

    override fun parseResponse(
        request: TimeSource,
        response: JSONObject,
    ): PlaybackParams {
        // The JSON body is not read; the result comes from createRetryPolicy, which depends only
        // on the current clock.
        return createRetryPolicy(request)
    }

    /**
     * Only the HTTP status is checked, never the body: any 2xx code gives ArticleFlagLinked(Unit),
     * and codes such as 404 or 500 give a Failure with a fixed message.
     */
    override suspend fun handle(response: Response<*>): Any = if (response.raw().run { isSuccessful || code == 204 }) {
        ArticleFlagLinked(Unit)
    } else {
        Failure(UnknownErrorState("API call was not successful"))
    }

    companion object {
        /**
         * One shared instance per index 0 to 11, so flag lookups need no new allocation.
         */
        @JvmField
        val FLAG_0 = RemoteFlag(0)
        @JvmField
        val FLAG_1 = RemoteFlag(1)
        @JvmField
        val FLAG_2 = RemoteFlag(2)
        @JvmField
        val FLAG_3 = RemoteFlag(3)
        @JvmField
        val FLAG_4 = RemoteFlag(4)
        @JvmField
        val FLAG_5 = RemoteFlag(5)
        @JvmField
        val FLAG_6 = RemoteFlag(6)
        @JvmField
        val FLAG_7 = RemoteFlag(7)
        @JvmField
        val FLAG_8 = RemoteFlag(8)
        @JvmField
        val FLAG_9 = RemoteFlag(9)
        @JvmField
        val FLAG_10 = RemoteFlag(10)
        @JvmField
        val FLAG_11 = RemoteFlag(11)

        @JvmStatic
        fun logDebug(message: String) {
            // Thresholds run 10 for debug, 20 for info, 30 for warning and 40 for error; a
            // configured level of 30, for example, prints warnings and errors but skips debug and
            // info.
            if (ServiceConfig.DEFAULT.priority.level <= 10) {
                Log.d("ExamplePush", message)
            }
            // The fallback gets every message whatever the priority level, so it sees lines that
            // Log filtered out.
            ServiceConfig.DEFAULT.fallback?.let {
                it.logMessage("ExamplePush", message, null)
            }
        }

        @JvmStatic
        fun logDebugException(message: String, cause: Exception) {
            if (ServiceConfig.DEFAULT.priority.level <= 10) {
                Log.d("ExamplePush", message, cause)
            }
            ServiceConfig.DEFAULT.fallback?.let {
                it.logMessage("ExamplePush", message, cause)
            }
        }

        @JvmStatic
        fun logError(
            message: String,
            cause: Throwable,
        ) {
            // Errors have the highest threshold, so they reach Log for any configured level up to
            // 40.
            if (ServiceConfig.DEFAULT.priority.level <= 40) {
                Log.e("ExamplePush", message, cause)
            }
            ServiceConfig.DEFAULT.fallback?.let {
                it.logMessage("ExamplePush", message, cause)
            }
        }

        @JvmStatic
        fun logInfo(message: String) {
            if (ServiceConfig.DEFAULT.priority.level <= 20) {
                Log.i("ExamplePush", message)
            }
            ServiceConfig.DEFAULT.fallback?.let {
                it.logMessage("ExamplePush", message, null)
            }
        }

        @JvmStatic
        fun logWarning(message: String) {
            if (ServiceConfig.DEFAULT.priority.level <= 30) {
                Log.w("ExamplePush", message)
            }
            ServiceConfig.DEFAULT.fallback?.let {
                it.logMessage("ExamplePush", message, null)
            }
        }

        @JvmStatic
        fun logWarningException(message: String, cause: Exception) {
            if (ServiceConfig.DEFAULT.priority.level <= 30) {
                Log.w("ExamplePush", message, cause)
            }
            ServiceConfig.DEFAULT.fallback?.let {
                it.logMessage("ExamplePush", message, cause)
            }
        }

        @JvmField
        var instance: RemoteFlag? = null

        @JvmStatic
        fun createRetryPolicy(request: TimeSource): PlaybackParams {
            val backoff = Backoff(8, 5)
            val effects = OffloadAttributesBuilder(true, false, false)

            // The expiry is one hour after the current wall-clock time, so two calls made at
            // different moments give different params.
            return PlaybackParams(
                System.currentTimeMillis() + 3600000, // 1 hour
                backoff,
                effects,
                10.0,
                1.2,
                60,
            )
        }

        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): List<String> = protocols
            .filterNot { it === Protocol.HTTP_1_0 }
            .map { it.protocolName }

        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = WriteBuffer()
            val protoNames = protocolNames(protocols)
            // Each name is written as one length byte followed by its UTF-8 bytes, the ALPN wire
            // layout; [HTTP_2] gives 0x02 'h' '2'. The length is the String length, which matches
            // the byte count only for ASCII names.
            protoNames.forEach { protocol ->
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            // Reads exactly the number of bytes written, so the returned array holds the whole
            // encoding.
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            // The path holds a single straight segment from (x1, y1) to (x2, y2) and is not
            // closed.
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }
    }
}
