package network

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the push SDK's app id with every request of its HTTP client, in the `appId` header. */
class AppIdInterceptor(private val appId: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("appId", appId).build())
}
