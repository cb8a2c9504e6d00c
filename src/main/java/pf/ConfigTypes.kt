package pf

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Builds the JSON formats of the route arguments. */
object ConfigTypes {
    fun createJson(setter: (JsonBuilder) -> Any?): Json = Json { setter(this) }
}
