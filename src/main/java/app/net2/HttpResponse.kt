package app.net2

import org.json.JSONObject

/** A response of the push backend: its status and body; [message] is the body's "message" field. */
class HttpResponse(val statusCode: Int, val body: String) {
    val message: String?
        get() = runCatching { JSONObject(body).optString("message").takeIf { it.isNotEmpty() } }.getOrNull()
}
