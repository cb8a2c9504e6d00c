package de.norrazo.tv.services

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches each tile's thumbnail once and keeps it, so the rows show at once when the splash screen
 * ends. An address that can't be fetched or decoded gives a thumb without a bitmap.
 */
class Thumbnails {

    class Thumb(val bmp: Bitmap?)

    private val client = OkHttpClient()
    private val thumbs = ConcurrentHashMap<String, Thumb>()

    fun provideThumbFor(imageUrl: String): Thumb = thumbs.getOrPut(imageUrl) { Thumb(fetch(imageUrl)) }

    private fun fetch(imageUrl: String): Bitmap? = try {
        client.newCall(Request.Builder().url(imageUrl).build()).execute().use {
            if (it.isSuccessful) it.body?.bytes()?.let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size) } else null
        }
    } catch (e: Exception) {
        null
    }

    companion object {
        val executor = Thumbnails()
    }
}
