/*
 * Holds the app-wide video catalog and playback state in a companion object, so every caller
 * shares one copy. fetchVideos requests the video JSON over OkHttp and passes the response to
 * FetchVideosCallback. videoDataFromJson turns that JSON into a VideoDataCollection with three
 * lanes: current videos, current broadcasts (led by a livestream entry) and ressort videos. While
 * parsing, it blocks on thumbnail loads and on the broadcast detail requests, but subtitle lookups
 * are only queued and finish later. setCurrentVideo records the playing item and its lane
 * neighbours, which needs dataCollection to be set first; setCurrentVideoView highlights the
 * matching tile.
 */
package de.norrazo.tv.services

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.GsonBuilder

import de.norrazo.tv.R
import de.norrazo.tv.models.GsonData
import de.norrazo.tv.models.GsonLatestBroadcastsPerType
import de.norrazo.tv.models.GsonLivestream
import de.norrazo.tv.models.GsonTsInHundredSeconds
import de.norrazo.tv.models.GsonVideo
import de.norrazo.tv.models.VideoData
import de.norrazo.tv.models.VideoDataCollection

import es.claucookie.miniequalizerlibrary.EqualizerView

import java.io.IOException
import java.text.SimpleDateFormat

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking

import network.api.ApiHosts
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Every member sits in the companion, so the class has no per-instance state.
 */
class VideoDataStore {

    companion object {
        /**
         * Recomputed by setCurrentVideo each time the playing item changes.
         */
        var nextVideo: VideoData? = null
            private set
        var previousVideo: VideoData? = null
        private var hasPreviousVideoFlag: Boolean = false
        var currentlyPlaying: VideoData? = null
            private set
        var dataCollection: VideoDataCollection? = null
            internal set
        /**
         * Set to WAITING by fetchVideos; because the setter is internal, any other transition is
         * made within this module.
         */
        var fetchingState: FetchingState = FetchingState.IDLE
            internal set
        var currentVideoTile: View? = null
            private set
        var currentFocusedTile: View? = null
        var currentFocusedVideoData: VideoData? = null
        private var liveStreamingFlag: Boolean = false
        var isInitialized: Boolean = false

        /**
         * Returns at once; the response is handled on OkHttp's callback thread by
         * FetchVideosCallback.
         */
        fun fetchVideos() {
            val request = Request.Builder()
                .url(ApiHosts.baseUrl("https://www.norrazo.de/api/multimedia/video/ondemand100_type-video.json"))
                .build()

            val client = OkHttpClient()
            fetchingState = FetchingState.WAITING

            client.newCall(request).enqueue(FetchVideosCallback())
        }

        /**
         * Reading derives the answer from previousVideo, while assigning only stores into
         * hasPreviousVideoFlag, so a written value is not what is read back.
         */
        var hasPreviousVideo: Boolean
            get() {
                return previousVideo != null
            }
            set(value) {
                hasPreviousVideoFlag = value
            }

        fun setLiveStreaming(value: Boolean) {
            liveStreamingFlag = value
        }

        /**
         * Derived from the playing item's type rather than from the value passed to
         * setLiveStreaming.
         */
        fun isLiveStreaming(): Boolean {
            return currentlyPlaying?.type == "livestream"
        }

        /**
         * The same JSON is deserialized once per section it reads. first() throws if the chosen
         * multimedia entry's livestream list is empty.
         */
        internal fun videoDataCollectionFromJson(json: String): VideoDataCollection {
            val gson = GsonBuilder().create()

            val norrazoVideos = gson.fromJson(json, GsonData::class.java).videos
            val ressortVideos = gson.fromJson(json, GsonData::class.java).ressorts.videos
            val livestream =
                gson.fromJson(json, GsonData::class.java).multimedia.firstOrNull { it.livestreams != null }
                    ?.livestreams?.first()
            val duration =
                gson.fromJson(json, GsonData::class.java).multimedia.firstOrNull { it.tsInHundredSeconds != null }?.tsInHundredSeconds
            val liveBroadcasts = gson.fromJson(json, GsonData::class.java).latestBroadcasts.latestBroadcastsPerType

            return VideoDataCollection(
                videoDataFromGsonVideo(norrazoVideos),
                videoDataFromGsonMultimedia(livestream, duration, liveBroadcasts),
                videoDataFromGsonVideo(ressortVideos)
            )
        }

        /**
         * map is used only for its side effects; return@map drops the current item and moves on to
         * the next one.
         */
        private fun videoDataFromGsonVideo(gsonData: List<GsonVideo>): List<VideoData> {
            val output = mutableListOf<VideoData>()
            gsonData.map {
                // Videos without images or image variants are skipped
                if (it.images.isNotEmpty() && it.images.first().variants.isNotEmpty()) {
                    // Videos without a gross16x9 variant or an h264xl media entry are skipped too.
                    val imageUrl = it.images.first().variants.firstOrNull { item -> item.gross16x9 != null }?.gross16x9 ?: return@map
                    // Blocks until the thumbnail provider has produced this image, so parsing a
                    // long list takes at least as long as all its thumbnail loads.
                    loadImage(imageUrl)

                    val videoUrl = it.mediaData.firstOrNull { item -> item.h264xl != null }?.h264xl?.toString() ?: return@map

                    val videoData = VideoData(
                        it.type,
                        it.headline,
                        videoUrl,
                        imageUrl,
                        parseDate(it.date),
                        parseTime(it.date) + " UHR",
                        it.details)
                    // Only queues the request; GetSubtitleUrlCallback receives the answer after
                    // this item is already in the returned list.
                    getSubtitleUrl(videoData)
                    output.add(videoData)
                }
            }

            return output
        }

        /**
         * parse reads only as much of the string as the pattern needs, so any trailing text such
         * as a zone offset is ignored. Both formatters use the default time zone, so the
         * wall-clock date is kept unchanged. Input that does not match the pattern throws
         * ParseException.
         */
        internal fun parseDate(dateStr: String): String {
            val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val outputFormatter = SimpleDateFormat("dd.MM.yyyy")
            return outputFormatter.format(inputFormatter.parse(dateStr))
        }

        /**
         * Same parsing rules as parseDate; the caller appends " UHR" to the HH:mm result.
         */
        internal fun parseTime(timeStr: String): String {
            val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val outputFormatter = SimpleDateFormat("HH:mm")
            return outputFormatter.format(inputFormatter.parse(timeStr))
        }

        /**
         * The livestream entry is always first in the result, followed by whichever broadcasts
         * resolved, in the order of liveBroadcasts.
         */
        private fun videoDataFromGsonMultimedia(
            livestream: GsonLivestream?,
            duration: GsonTsInHundredSeconds?,
            liveBroadcasts: List<GsonLatestBroadcastsPerType>
        ): List<VideoData> {

            // runBlocking holds the calling thread until every broadcast detail request has
            // answered.
            return runBlocking {
                val output = mutableListOf<VideoData>()

                // If the livestream or its image is absent, the chain ends in null and toString()
                // yields the text "null". That text is then loaded and stored as the image URL,
                // and the same happens to the stream URL below.
                val imageUrl = livestream?.images?.firstOrNull()?.variants?.firstOrNull { it.gross16x9 != null }?.gross16x9.toString()

                loadImage(imageUrl)

                val videoData = VideoData(
                    "livestream",
                    "norrazo in 100 Sekunden",
                    livestream?.mediaData?.firstOrNull { it.adaptivestreaming != null }?.adaptivestreaming.toString(),
                    imageUrl,
                    "LIVE",
                    "",
                    ""
                )

                output.add(videoData)

                // Results pass through here one at a time after awaitAll, so the lock is not
                // contended, and a null result adds nothing.
                val coroutineCallback = object : CoroutineService.Callback<VideoData?> {
                    override fun onException(e: Exception?) {}

                    override fun onComplete(result: VideoData?) {
                        if (result != null) {
                            getSubtitleUrl(result)
                            synchronized(output) { output.add(result) }
                        }
                    }
                }

                // Each broadcast's answer is awaited, so the list is complete when it is returned;
                // a broadcast whose request fails is left out.
                liveBroadcasts.map { broadcast ->
                    async {
                        try {
                            // getBroadcastDetails receives the callback that completes this await.
                            // Only IOException is turned into a skipped entry; other exceptions
                            // propagate out of runBlocking.
                            CoroutineService.awaitCallback<VideoData?> { getBroadcastDetails(broadcast, it) }
                        } catch (e: IOException) {
                            null
                        }
                    }
                }.awaitAll().forEach { coroutineCallback.onComplete(it) }

                output
            }
        }

        /**
         * Completes with null right away when the broadcast has no gross16x9 image. Otherwise it
         * loads the thumbnail, requests the details URL and hands the callback to
         * GetBroadcastDetailsCallback, which builds the VideoData.
         */
        internal fun getBroadcastDetails(broadcast: GsonLatestBroadcastsPerType, coroutineCallback: CoroutineService.Callback<VideoData?>) {
            val imageUrl = broadcast.images.firstOrNull()?.variants?.firstOrNull { it.gross16x9 != null }?.gross16x9

            if (imageUrl != null) {
                loadImage(imageUrl)

                // details!! throws if the broadcast has an image but no details URL.
                val request = Request.Builder()
                    .url("${broadcast.details!!}")
                    .build()

                val client = OkHttpClient()

                client.newCall(request)
                    .enqueue(GetBroadcastDetailsCallback(coroutineCallback, broadcast, imageUrl))
                return
            }

            coroutineCallback.onComplete(null)
        }

        /**
         * Derives the media JSON address from the details page. For example, ".../clip.html"
         * becomes ".../clip~mediajson.html". replace changes every ".html" occurrence, and nothing
         * is requested when details is null.
         */
        internal fun getSubtitleUrl(videoData: VideoData) {
            val mediaJsonUrl = videoData.details?.replace(".html", "~mediajson.html")

            val client = OkHttpClient()

            if (mediaJsonUrl != null) {
                val request = Request.Builder()
                    .url(mediaJsonUrl)
                    .build()

                client.newCall(request)
                    .enqueue(GetSubtitleUrlCallback(videoData))
            }
        }

        /**
         * The async block runs on runBlocking's own thread, so this waits for the provider. The
         * bitmap is discarded and the result is always true.
         */
        internal fun loadImage(imageUrl: String): Boolean {
            return runBlocking {
                val result = async {
                    Thumbnails.executor.provideThumbFor(imageUrl).bmp
                }
                result.await()
                true
            }
        }

        /**
         * currentlyPlaying must be assigned first because both neighbour searches read it.
         */
        fun setCurrentVideo(videoData: VideoData) {
            currentlyPlaying = videoData
            nextVideo = findNextVideo()
            previousVideo = findPreviousVideo()
        }

        /**
         * Restores the previous tile to the default look before highlighting the new one, so at
         * most one tile shows the equalizer.
         */
        fun setCurrentVideoView(view: View, context: Context) {
            if (currentVideoTile != null) {
                val oldView = currentVideoTile!!
                    oldView.findViewById<FrameLayout>(R.id.videoTileCaptionBackground).background =
                        oldView.resources.getDrawable(R.drawable.tile_caption_background_default)
                    oldView.findViewById<TextView>(R.id.videoTileDate).setTextColor(Color.WHITE)
                    oldView.findViewById<TextView>(R.id.videoTileTime).setTextColor(Color.WHITE)
                    oldView.findViewById<TextView>(R.id.videoTileTitle).setTextColor(Color.WHITE)
                    oldView.findViewById<EqualizerView>(R.id.equalizer).visibility = View.INVISIBLE
                    oldView.findViewById<EqualizerView>(R.id.equalizer).stopBars()
            }

            currentVideoTile = view
            view.findViewById<FrameLayout>(R.id.videoTileCaptionBackground).background =
                view.resources.getDrawable(R.drawable.tile_caption_background_light)
            view.findViewById<TextView>(R.id.videoTileDate).setTextColor(view.context.resources.getColor(R.color.tile_caption_dark_blue))
            view.findViewById<TextView>(R.id.videoTileTime).setTextColor(view.context.resources.getColor(R.color.tile_caption_dark_blue))
            view.findViewById<TextView>(R.id.videoTileTitle).setTextColor(view.context.resources.getColor(R.color.tile_caption_dark_blue))
            view.findViewById<EqualizerView>(R.id.equalizer).visibility = View.VISIBLE
            view.findViewById<EqualizerView>(R.id.equalizer).animateBars()

            // currentlyPlaying!! throws if this runs before setCurrentVideo. For a livestream, the
            // date text turns pink instead of dark blue.
            if (currentlyPlaying!!.type == "livestream") {
                currentVideoTile?.findViewById<TextView>(R.id.videoTileDate)?.setTextColor(
                    ContextCompat.getColor(context, R.color.pink)
                )
            }
        }

        /**
         * Later lane checks override earlier ones, so a video found in several lanes uses
         * currentVideos before ressorts before currentBroadcasts. Each !! throws if dataCollection
         * is null. A video in no lane leaves the empty list, and the method returns null.
         */
        private fun findNextVideo(): VideoData? {
            val currentVideo = currentlyPlaying ?: return null

            var laneArray: List<VideoData>? = listOf()

            if(dataCollection?.currentBroadcasts?.contains(currentVideo)!!) {
                laneArray = dataCollection?.currentBroadcasts
            }

            if(dataCollection?.ressorts?.contains(currentVideo)!!) {
                laneArray = dataCollection?.ressorts
            }

            if(dataCollection?.currentVideos?.contains(currentVideo)!!) {
                laneArray = dataCollection?.currentVideos
            }

            if (laneArray.isNullOrEmpty()) return null

            val currentIndex = laneArray.indexOf(currentVideo)

            // At the end of a lane it wraps to the livestream entry; for example, in a 3-item
            // lane, index 2 yields the livestream.
            if (currentIndex == laneArray.size - 1) {
                return dataCollection?.currentBroadcasts?.firstOrNull { it.type == "livestream" }
            }

            return laneArray[currentIndex + 1]
        }

        /**
         * Uses the same lane priority as findNextVideo. The livestream has no predecessor, and
         * stepping back from the first item of any lane yields the livestream entry.
         */
        private fun findPreviousVideo(): VideoData? {
            val currentVideo = currentlyPlaying ?: return null
            if (currentVideo.type == "livestream") return null

            var laneArray: List<VideoData>? = mutableListOf()

            if(dataCollection?.currentBroadcasts?.contains(currentVideo)!!) {
                laneArray = dataCollection?.currentBroadcasts
            }

            if(dataCollection?.ressorts?.contains(currentVideo)!!) {
                laneArray = dataCollection?.ressorts
            }

            if(dataCollection?.currentVideos?.contains(currentVideo)!!) {
                laneArray = dataCollection?.currentVideos
            }

            if (laneArray.isNullOrEmpty()) return null

            val currentIndex = laneArray.indexOf(currentVideo)

            if (currentIndex == 0 || currentIndex == -1) {
                return dataCollection?.currentBroadcasts?.firstOrNull { it.type == "livestream" }
            }

            return laneArray[currentIndex - 1]
        }

        /**
         * True when the video equals the last element of any of the three lanes; null or a missing
         * collection gives false.
         */
        fun isVideoLastInLane(videoData: VideoData?): Boolean {
            if (videoData != null) {
                return videoData == dataCollection?.currentVideos?.lastOrNull() ||
                videoData == dataCollection?.currentBroadcasts?.lastOrNull() ||
                videoData == dataCollection?.ressorts?.lastOrNull()
            }
            return false
        }

        /**
         * Returns the position within the first lane that holds the video, checking currentVideos,
         * then currentBroadcasts, then ressorts. That order differs from the neighbour searches,
         * and the result does not say which lane matched; -1 means no collection or no match.
         */
        fun getIndexOfVideo(videoData: VideoData): Int {
            val data = dataCollection ?: return -1

            if (data.currentVideos.indexOf(videoData) != -1) {
                return data.currentVideos.indexOf(videoData)
            }

            if (data.currentBroadcasts.indexOf(videoData) != -1) {
                return data.currentBroadcasts.indexOf(videoData)
            }

            if (data.ressorts.indexOf(videoData) != -1) {
                return data.ressorts.indexOf(videoData)
            }

            return -1
        }
    }
}
