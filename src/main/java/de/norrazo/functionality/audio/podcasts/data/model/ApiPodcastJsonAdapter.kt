/*
 * Reads and writes ApiPodcast JSON objects, passing nested data to other adapters that it gets
 * from Moshi when it is built. The episodes list adapter hands each element to the ApiEpisode
 * adapter, so one fromJson call parses a podcast and all its episodes in a single pass over the
 * stream. String keys go through one shared adapter, and unknown keys are skipped. The podcast is
 * built only after the object closes.
 */
package de.norrazo.functionality.audio.podcasts.data.model

import de.norrazo.functionality.common.data.model.ApiTeaserImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiPodcastJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPodcast>() {
   /**
    * These nine names sit at positions 0 to 8, which must stay aligned with the when branches in
    * fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("sophoraId", "externalId",
      "topline", "title", "description", "episodes", "teaserImage", "publishDate", "type")

   private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sophoraId")

   /**
    * Built once here. If the given Moshi cannot supply an adapter for ApiEpisode or
    * ApiTeaserImage, construction fails rather than the first parse.
    */
   private val nullableListOfApiEpisodeAdapter: JsonAdapter<List<ApiEpisode>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiEpisode::class.java), emptySet(), "episodes")

   private val nullableApiTeaserImageAdapter: JsonAdapter<ApiTeaserImage?> =
      moshi.adapter(ApiTeaserImage::class.java, emptySet(), "teaserImage")

   /**
    * An empty object {} gives a podcast with all nine properties null. An "episodes" value of []
    * gives an empty list, not null.
    */
   override fun fromJson(reader: JsonReader): ApiPodcast {
      var sophoraId: String? = null
      var externalId: String? = null
      var topline: String? = null
      var title: String? = null
      var description: String? = null
      var episodes: List<ApiEpisode>? = null
      var teaserImage: ApiTeaserImage? = null
      var publishDate: String? = null
      var type: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> sophoraId = nullableStringAdapter.fromJson(reader)
            1 -> externalId = nullableStringAdapter.fromJson(reader)
            2 -> topline = nullableStringAdapter.fromJson(reader)
            3 -> title = nullableStringAdapter.fromJson(reader)
            4 -> description = nullableStringAdapter.fromJson(reader)
            5 -> episodes = nullableListOfApiEpisodeAdapter.fromJson(reader)
            6 -> teaserImage = nullableApiTeaserImageAdapter.fromJson(reader)
            7 -> publishDate = nullableStringAdapter.fromJson(reader)
            8 -> type = nullableStringAdapter.fromJson(reader)
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               // Both calls are needed: skipName drops the key, and skipValue drops its value,
               // including any nested object or array.
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      return ApiPodcast(
         sophoraId = sophoraId,
         externalId = externalId,
         topline = topline,
         title = title,
         description = description,
         episodes = episodes,
         teaserImage = teaserImage,
         publishDate = publishDate,
         type = type,
      )
   }

   /**
    * Writes the nine keys in the same order as the options table, and the list adapter writes the
    * episodes one element at a time.
    */
   override fun toJson(writer: JsonWriter, value_: ApiPodcast?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("sophoraId")
      nullableStringAdapter.toJson(writer, value_.sophoraId)
      writer.name("externalId")
      nullableStringAdapter.toJson(writer, value_.externalId)
      writer.name("topline")
      nullableStringAdapter.toJson(writer, value_.topline)
      writer.name("title")
      nullableStringAdapter.toJson(writer, value_.title)
      writer.name("description")
      nullableStringAdapter.toJson(writer, value_.description)
      writer.name("episodes")
      nullableListOfApiEpisodeAdapter.toJson(writer, value_.episodes)
      writer.name("teaserImage")
      nullableApiTeaserImageAdapter.toJson(writer, value_.teaserImage)
      writer.name("publishDate")
      nullableStringAdapter.toJson(writer, value_.publishDate)
      writer.name("type")
      nullableStringAdapter.toJson(writer, value_.type)
      writer.endObject()
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(ApiPodcast)"
   }
}
