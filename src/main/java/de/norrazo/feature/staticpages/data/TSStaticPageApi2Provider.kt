/*
 * Holds the HTTP client, a concurrent map from TSRestApi2 endpoint to TSStaticPageApi2 instance,
 * and an endpoint fixed to Live.
 */
package de.norrazo.feature.staticpages.data

import de.norrazo.framework_repositories.network.TSRestApi2
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient

class TSStaticPageApi2Provider(
    val okHttpClient: OkHttpClient
) {
    var instances: ConcurrentHashMap<TSRestApi2.Endpoint, TSStaticPageApi2> = ConcurrentHashMap()
    val endpoint: TSRestApi2.Endpoint.Live = TSRestApi2.Endpoint.Live
}
