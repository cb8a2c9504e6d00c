/*
 * Holds a context, a VideoCache and a string-keyed map of SimpleCache instances; WeakHashMap drops
 * an entry once its key is no longer strongly referenced elsewhere.
 */
package de.norrazo.feature_start_page.player

import android.content.Context

import com.google.android.exoplayer2.upstream.cache.SimpleCache

import de.norrazo.interactor.video.VideoCache

import java.util.WeakHashMap

class SimpleCacheProvider(
    val context: Context,
    val videoCache: VideoCache
) {
    val caches = WeakHashMap<String, SimpleCache>()
}
