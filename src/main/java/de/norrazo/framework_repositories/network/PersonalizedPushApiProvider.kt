/*
 * Holds an OkHttpClientProvider and a ConcurrentHashMap of PersonalizedPushApi instances keyed by
 * Endpoint, so there is at most one per endpoint.
 */
package de.norrazo.framework_repositories.network

import de.norrazo.feature_common.providers.OkHttpClientProvider

import java.util.concurrent.ConcurrentHashMap

internal class PersonalizedPushApiProvider(internal val okHttpClientProvider: OkHttpClientProvider) {
    internal val instances = ConcurrentHashMap<PersonalizedPushApi.Endpoint, PersonalizedPushApi>()
}
