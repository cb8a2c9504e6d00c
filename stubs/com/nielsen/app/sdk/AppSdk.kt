// Stand-in for the Nielsen App SDK (com.nielsen.app.sdk), which no registry here serves: the calls
// that the older version's tracking handler and the current Nielsen tracker make. It keeps the session state (metadata, playhead)
// and writes each measurement to Android's log instead of sending it.
package com.nielsen.app.sdk

import android.content.Context
import android.util.Log
import org.json.JSONObject

interface IAppNotifier {
    fun onAppSdkEvent(timestamp: Long, code: Int, description: String?)
}

class AppSdk(context: Context, private val config: JSONObject, private val notifier: IAppNotifier?) {
    private var playing: JSONObject? = null
    private var metadata: JSONObject? = null
    private var playhead = 0L

    init {
        notifier?.onAppSdkEvent(System.currentTimeMillis(), if (isValid()) EVENT_STARTUP else EVENT_FATAL, config.optString("appname"))
    }

    /** A configuration needs an app id to start a session. */
    fun isValid(): Boolean = config.optString("appid").isNotEmpty()

    fun play(channelInfo: JSONObject) {
        playing = channelInfo
        log("play", channelInfo)
    }

    fun loadMetadata(metadata: JSONObject) {
        this.metadata = metadata
        log("loadMetadata", metadata)
    }

    fun setPlayheadPosition(position: Long) {
        playhead = position
    }

    fun stop() = log("stop", metadata)

    fun end() {
        log("end", metadata)
        playing = null
        metadata = null
        playhead = 0
    }

    /** Ends the session for good: what is playing and its metadata are dropped. */
    fun close() {
        end()
        log("close", null)
    }

    private fun log(action: String, data: JSONObject?) {
        Log.d("AppSdk", "$action channel=${playing?.optString("channelName")} playhead=$playhead data=$data")
    }

    companion object {
        const val EVENT_STARTUP = 2000
        const val EVENT_FATAL = 2002
    }
}
