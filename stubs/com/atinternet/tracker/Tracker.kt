// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker), which no registry here serves:
// the calls that the older version's tracking handler makes. Hits are built from the configuration
// and the screen or media data and written to Android's log instead of being sent.
package com.atinternet.tracker

import android.util.Log
import android.util.SparseIntArray

class ATInternet private constructor() {
    val defaultTracker = Tracker()

    companion object {
        private val sharedInstance by lazy { ATInternet() }

        @JvmStatic
        fun getInstance(): ATInternet = sharedInstance
    }
}

fun interface SetConfigCallback {
    fun setConfigEnd()
}

class Tracker {
    internal val config = HashMap<String, Any>()
    private val context = TrackerContext()

    fun setConfig(config: HashMap<String, Any>, callback: SetConfigCallback) {
        this.config.putAll(config)
        callback.setConfigEnd()
    }

    fun Context(): TrackerContext = context

    fun Screens() = Screens(this)

    fun Players() = MediaPlayers(this)

    internal fun send(params: Map<String, Any?>) {
        val hit = (mapOf("s" to config["site"], "s2" to context.level2) + params)
            .filterValues { it != null }
            .entries.joinToString("&") { "${it.key}=${it.value}" }
        Log.d("ATInternet", "hit ${config["logSSL"]}.${config["domain"]}?$hit")
    }
}

class TrackerContext {
    var level2: Int? = null
        private set

    fun setLevel2(level2: Int): TrackerContext = apply { this.level2 = level2 }
}

class CustomVar(val index: Int, val value: String, val type: CustomVarType) {
    enum class CustomVarType { App, Screen }
}

class CustomVars {
    internal val vars = mutableListOf<CustomVar>()

    fun add(index: Int, value: String, type: CustomVar.CustomVarType): CustomVar =
        CustomVar(index, value, type).also { vars.add(it) }
}

class Screens(private val tracker: Tracker) {
    fun add(name: String) = Screen(tracker, name)
}

class Screen(private val tracker: Tracker, private val name: String) {
    private val chapters = arrayOfNulls<String>(3)
    private var level2: Int? = null
    private val customVars = CustomVars()

    fun setChapter1(chapter: String): Screen = apply { chapters[0] = chapter }

    fun setChapter2(chapter: String): Screen = apply { chapters[1] = chapter }

    fun setChapter3(chapter: String): Screen = apply { chapters[2] = chapter }

    fun setLevel2(level2: Int): Screen = apply { this.level2 = level2 }

    fun CustomVars(): CustomVars = customVars

    fun sendView() {
        val fullName = (chapters.filterNotNull() + name).joinToString("::")
        tracker.send(
            mapOf("p" to fullName, "s2" to level2) +
                customVars.vars.associate { "x${it.index}" to it.value }
        )
    }
}

class MediaPlayers(private val tracker: Tracker) {
    private var count = 0

    fun add() = MediaPlayer(tracker, ++count)
}

class MediaPlayer(private val tracker: Tracker, private val playerId: Int) {
    fun Videos() = Videos(tracker, playerId)

    fun LiveVideos() = LiveVideos(tracker, playerId)
}

class Videos(private val tracker: Tracker, private val playerId: Int) {
    fun add(name: String, chapter1: String?, chapter2: String?, chapter3: String?, duration: Int) =
        Video(tracker, playerId, name, listOf(chapter1, chapter2, chapter3), duration)
}

class LiveVideos(private val tracker: Tracker, private val playerId: Int) {
    fun add(name: String, chapter1: String?, chapter2: String?, chapter3: String?) =
        LiveVideo(tracker, playerId, name, listOf(chapter1, chapter2, chapter3))
}

/**
 * One tracked medium: every action is a hit with the player, the media name and its chapters.
 */
open class RichMedia internal constructor(
    private val tracker: Tracker,
    private val playerId: Int,
    private val name: String,
    private val chapters: List<String?>,
    private val type: String,
    private val duration: Int?,
) {
    private var level2: Int? = null

    fun setMediaLevel2(level2: Int): RichMedia = apply { this.level2 = level2 }

    private fun send(action: String, extra: Map<String, Any?> = emptyMap()) {
        val fullName = (chapters.filterNotNull() + name).joinToString("::")
        tracker.send(
            mapOf("type" to type, "m6" to playerId, "p" to fullName, "a" to action, "s2" to level2, "m1" to duration) +
                extra
        )
    }

    /**
     * Neither play call in this stub starts refresh hits; the heartbeat overload only adds the
     * map's text to one play hit. The SDK instead keeps sending refresh hits at those intervals
     * while the medium plays.
     */
    fun sendPlay() = send("play")

    /** heartbeat: from each key (minutes played) on, the value is the refresh interval in seconds. */
    fun sendPlay(heartbeat: SparseIntArray) = send("play", mapOf("m5" to heartbeat.toString()))

    fun sendInfo(isBuffering: Boolean) = send("info", mapOf("buf" to if (isBuffering) 1 else 0))

    fun sendPause() = send("pause")

    fun sendStop() = send("stop")

    fun sendMove() = send("move")
}

class Video internal constructor(tracker: Tracker, playerId: Int, name: String, chapters: List<String?>, duration: Int) :
    RichMedia(tracker, playerId, name, chapters, "video", duration)

class LiveVideo internal constructor(tracker: Tracker, playerId: Int, name: String, chapters: List<String?>) :
    RichMedia(tracker, playerId, name, chapters, "video", null)
