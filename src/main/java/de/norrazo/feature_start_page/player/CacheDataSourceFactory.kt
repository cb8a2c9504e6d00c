/*
 * Builds ExoPlayer data sources that read media through a SimpleCache: cached bytes are read back
 * with a FileDataSource, and misses go upstream through DefaultDataSourceFactory and are written
 * into the cache by a CacheDataSink. The upstream factory is built once in init, with a user agent
 * derived from the app's package name, and reused by every createDataSource call.
 */
package de.norrazo.feature_start_page.player

import android.content.Context

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util

class CacheDataSourceFactory(
    context: Context,
    private val simpleCache: SimpleCache
) : DataSource.Factory {

    private val defaultDatasourceFactory: DefaultDataSourceFactory

    init {
        val userAgent = Util.getUserAgent(context, context.packageName)
        val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
            setUserAgent(userAgent)
        }
        defaultDatasourceFactory = DefaultDataSourceFactory(context, defaultHttpDataSourceFactory)
    }

    /**
     * Each call wraps a new upstream source around the shared cache, passing no cache flags (0)
     * and no event listener (null).
     */
    override fun createDataSource(): DataSource = CacheDataSource(
        simpleCache,
        defaultDatasourceFactory.createDataSource(),
        FileDataSource(),
        CacheDataSink(simpleCache, CacheDataSink.DEFAULT_FRAGMENT_SIZE), 0, null
    )
}
