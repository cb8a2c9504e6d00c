package json

import org.json.JSONArray
import org.json.JSONObject

/** A JSON value as plain Kotlin values (maps, lists, strings, numbers), so that equal content compares equal. */
fun convertJsonValue(value: Any?): Any? = when (value) {
    is JSONObject -> value.keys().asSequence().associateWith { convertJsonValue(value.opt(it)) }
    is JSONArray -> (0 until value.length()).mapTo(ArrayList()) { convertJsonValue(value.opt(it)) }
    JSONObject.NULL -> null
    else -> value
}
