package http

import app.net2.HttpResponse
import com.google.android.gms.internal.measurement.z3_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.api.ApiHosts
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** The push backend's requests: a JSON body and query parameters, sent at the address that ApiHosts gives. */
object HttpRequests {

    /**
     * Sends [method] to [url] with the JSON object that [body] fills (or returns) and [params] as
     * its query. As [HttpResponse] the response comes back whatever its status; as anything else
     * (Unit) a status other than 2xx throws.
     */
    suspend inline fun <reified T> request(
        engine: OkHttpClient,
        method: String,
        url: String,
        noinline body: ((JSONObject) -> Any?)?,
        params: Map<String, String>?,
    ): T {
        val response = send(engine, method, url, body, params)
        if (T::class == HttpResponse::class) return response as T
        z3_2.G(response.statusCode)
        return Unit as T
    }

    suspend fun send(
        engine: OkHttpClient,
        method: String,
        url: String,
        body: ((JSONObject) -> Any?)?,
        params: Map<String, String>?,
    ): HttpResponse = withContext(Dispatchers.IO) {
        val address = ApiHosts.baseUrl(url).toHttpUrl().newBuilder()
        params?.forEach { (name, value) -> address.addQueryParameter(name, value) }
        val json = body?.let { fill -> JSONObject().let { fill(it) as? JSONObject ?: it } }
        val request = Request.Builder().url(address.build())
            .method(method, json?.toString()?.toRequestBody("application/json".toMediaType()))
            .build()
        engine.newCall(request).execute().use { HttpResponse(it.code, it.body?.string().orEmpty()) }
    }
}
