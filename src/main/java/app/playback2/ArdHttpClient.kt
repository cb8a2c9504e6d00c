package app.playback2

import com.google.android.gms.internal.measurement.z3_2

import okhttp3.OkHttpClient

/** The player's networking under the name the ExoPlayer wrapper reads. */
typealias PlayerNetworking = ArdHttpClient

object ArdHttpClient {
    @JvmField
    var configuredOkHttpClient: OkHttpClient? = null
    const val userAgent = "DemoPlayer/Android (v:7.8.0; build:release)"
    internal var okHttpClient: OkHttpClient? by z3_2.c0(null, null, null, 7)

    /**
     * Built once, from okHttpClient if that is set at first call; later changes to okHttpClient
     * apply only after configuredOkHttpClient is reset to null.
     */
    fun configuredClient(): OkHttpClient {
        var client = configuredOkHttpClient
        if (client == null) {
            client = (okHttpClient?.newBuilder() ?: OkHttpClient.Builder()).build()
            configuredOkHttpClient = client
        }
        return client
    }

    /** The client the app set for the player's media requests, or null for the default stack. */
    fun httpClient(): OkHttpClient? = okHttpClient
}
