package app.article3

import kotlinx.serialization.json.JsonBuilder

/**
 * The configuration of a JSON format, chosen by [kind]: 27 is the audio progress store's, which
 * reads the tracking entries it stored and skips keys that a stored entry has and the model lacks.
 */
class JsonConfigLambda(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        if (kind == 27) {
            builder.ignoreUnknownKeys = true
        }
    }
}
