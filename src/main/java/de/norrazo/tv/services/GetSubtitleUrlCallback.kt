package de.norrazo.tv.services

import android.net.Uri
import com.google.gson.GsonBuilder
import de.norrazo.tv.models.GsonMediaJson
import de.norrazo.tv.models.VideoData
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Answer of a video's mediajson request: its subtitle address becomes the video's subtitle URI.
 * Without one, or on any failure, the video plays without subtitles.
 */
internal class GetSubtitleUrlCallback(private val videoData: VideoData) : Callback {

    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        response.use {
            val subtitleUrl = try {
                GsonBuilder().create().fromJson(it.body!!.string(), GsonMediaJson::class.java)?.subtitleUrl
            } catch (e: Exception) {
                null
            }
            if (!subtitleUrl.isNullOrEmpty()) {
                videoData.subtitleUri = Uri.parse(subtitleUrl)
            }
        }
    }
}
