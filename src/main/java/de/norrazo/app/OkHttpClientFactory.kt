/*
 * Builds the app's shared OkHttpClient with a logging interceptor installed.
 */
package de.norrazo.app

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OkHttpClientFactory : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        // At NONE the interceptor logs nothing. Raising this level turns on logging for every
        // request sent through the shared client.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return OkHttpClient.Builder().addInterceptor(loggingInterceptor).build()
    }
}
