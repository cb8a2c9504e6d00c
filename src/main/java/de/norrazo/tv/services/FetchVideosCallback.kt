package de.norrazo.tv.services

import android.util.Log
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Answer of the video feed request: a parsed feed becomes the store's collection and SUCCESS; a
 * network error, an error status or a body that doesn't parse gives FAILED, so the splash screen
 * fetches again.
 */
internal class FetchVideosCallback : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Log.e("json", "fetchVideos failed: $e")
        VideoDataStore.fetchingState = FetchingState.FAILED
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            try {
                if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                VideoDataStore.dataCollection = VideoDataStore.videoDataCollectionFromJson(it.body!!.string())
                VideoDataStore.fetchingState = FetchingState.SUCCESS
            } catch (e: Exception) {
                Log.e("json", "fetchVideos failed: $e")
                VideoDataStore.fetchingState = FetchingState.FAILED
            }
        }
    }
}
