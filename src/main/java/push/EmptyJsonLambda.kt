package push

import org.json.JSONObject

/**
 * Request body builder that leaves the JSON object unchanged.
 */
object EmptyJsonLambda : (JSONObject) -> Unit {
    /**
     * Used where a request needs a body builder but adds no fields.
     */
    override fun invoke(body: JSONObject) = Unit
}
