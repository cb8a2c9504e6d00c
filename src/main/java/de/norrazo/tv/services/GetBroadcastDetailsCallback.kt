package de.norrazo.tv.services

import com.google.gson.GsonBuilder
import de.norrazo.tv.models.GsonLatestBroadcastsPerType
import de.norrazo.tv.models.GsonLatestBroadcastsPerTypeDetails
import de.norrazo.tv.models.VideoData
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Answer of one broadcast's details request: its full video becomes a tile of the broadcasts
 * lane, with the broadcast's title, date and time and the thumbnail already chosen. A broadcast
 * whose details hold no playable video reports null.
 */
internal class GetBroadcastDetailsCallback(
    private val coroutineCallback: CoroutineService.Callback<VideoData?>,
    private val broadcast: GsonLatestBroadcastsPerType,
    private val imageUrl: String
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        coroutineCallback.onException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        val videoData = response.use {
            try {
                val details = GsonBuilder().create()
                    .fromJson(it.body!!.string(), GsonLatestBroadcastsPerTypeDetails::class.java)
                val videoUrl = details.fullVideo.firstOrNull()?.mediaData
                    ?.firstOrNull { item -> item.h264xl != null }?.h264xl
                videoUrl?.let { url ->
                    VideoData(
                        broadcast.type,
                        broadcast.broadcastTitle,
                        url,
                        imageUrl,
                        VideoDataStore.parseDate(broadcast.broadcastDate),
                        VideoDataStore.parseTime(broadcast.broadcastDate) + " UHR",
                        broadcast.details
                    )
                }
            } catch (e: Exception) {
                null
            }
        }
        coroutineCallback.onComplete(videoData)
    }
}
