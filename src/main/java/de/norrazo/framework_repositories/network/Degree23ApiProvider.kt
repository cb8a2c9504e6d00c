/*
 * Keeps the given OkHttpClientProvider as an internal property and declares nothing else.
 */
package de.norrazo.framework_repositories.network

import de.norrazo.feature_common.providers.OkHttpClientProvider

class Degree23ApiProvider(internal val okHttpClientProvider: OkHttpClientProvider) {

}
