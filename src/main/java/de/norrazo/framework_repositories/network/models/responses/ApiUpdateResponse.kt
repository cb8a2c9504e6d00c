/*
 * Holds breaking news items and a string-to-int map, and supplies a hand-written Moshi adapter
 * that reads the whole JSON object as one tree. Every top-level key other than "breakingNews" ends
 * up in the map.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader

import de.norrazo.framework_repositories.network.models.ApiBreakingNews

@JsonClass(generateAdapter = true)
data class ApiUpdateResponse(
    val breakingNews: List<ApiBreakingNews>,
    val map: Map<String, Int>
) {

    /*
     * Custom adapter because we don't know the keys of map
     */
    class Adapter {

        @FromJson
        fun fromJson(reader: JsonReader): ApiUpdateResponse {
            val json = reader.readJsonValue()
            val jsonMap = json as Map<String, Any?>

            val epics = jsonMap.toMutableMap()
            // A missing or non-list "breakingNews" yields an empty list, and removing it first
            // keeps it out of the map.
            val epicsJson = epics.remove("breakingNews") as? List<Map<String, String>> ?: emptyList()
            // Each leftover key keeps its name. Numbers are truncated to Int and anything else
            // becomes 0, so {"a": 2.7, "b": "x"} gives a=2 and b=0.
            val epicsMap =
                epics.entries.map { (it.key to ((it.value as? Number)?.toInt() ?: 0)) }.toMap()

            return ApiUpdateResponse(
                breakingNews = epicsJson.map {
                    ApiBreakingNews(
                        externalId = it["externalId"],
                        text = it["text"],
                        details = it["details"]
                    )
                },
                map = epicsMap
            )
        }
    }
}
