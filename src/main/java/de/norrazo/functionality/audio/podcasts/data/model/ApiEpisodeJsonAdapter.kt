/*
 * Turns a JSON object into an ApiEpisode and back, reading and writing one field at a time with
 * Moshi's JsonReader and JsonWriter. The constructor gets the adapters for strings, the tracking
 * list and the teaser image from the given Moshi once, and both directions reuse them. Reading
 * matches each key to the options table by index and builds the episode only after the closing
 * brace. Writing emits all eight keys in a fixed order.
 */
package de.norrazo.functionality.audio.podcasts.data.model

import de.norrazo.functionality.common.data.model.ApiTeaserImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.norrazo.functionality.common.data.model.ApiTracking

class ApiEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiEpisode>() {
   /**
    * Each name's index here is the branch number in fromJson, so reordering or inserting a name
    * means shifting the when branches to match.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("externalId", "title",
      "audioUrl", "duration", "date", "tracking", "teaserImage", "description")

   /**
    * One String adapter serves all six string properties.
    */
   private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "externalId")

   private val nullableListOfApiTrackingAdapter: JsonAdapter<List<ApiTracking>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTracking::class.java), emptySet(), "tracking")

   private val nullableApiTeaserImageAdapter: JsonAdapter<ApiTeaserImage?> =
      moshi.adapter(ApiTeaserImage::class.java, emptySet(), "teaserImage")

   /**
    * Keys absent from the object stay null. A repeated key overwrites the earlier value, so for
    * {"title":"a","title":"b"} the title is b.
    */
   override fun fromJson(reader: JsonReader): ApiEpisode {
      var externalId: String? = null
      var title: String? = null
      var audioUrl: String? = null
      var duration: String? = null
      var date: String? = null
      var tracking: List<ApiTracking>? = null
      var teaserImage: ApiTeaserImage? = null
      var description: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> externalId = nullableStringAdapter.fromJson(reader)
            1 -> title = nullableStringAdapter.fromJson(reader)
            2 -> audioUrl = nullableStringAdapter.fromJson(reader)
            3 -> duration = nullableStringAdapter.fromJson(reader)
            4 -> date = nullableStringAdapter.fromJson(reader)
            5 -> tracking = nullableListOfApiTrackingAdapter.fromJson(reader)
            6 -> teaserImage = nullableApiTeaserImageAdapter.fromJson(reader)
            7 -> description = nullableStringAdapter.fromJson(reader)
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               // skipValue must follow skipName, or the unread value would be taken as the next
               // key.
               reader.skipValue()
            }
         }
      }
      // Consumes the closing brace, so a caller reading a list of episodes finds the reader at the
      // next element.
      reader.endObject()
      return ApiEpisode(
         externalId = externalId,
         title = title,
         audioUrl = audioUrl,
         duration = duration,
         date = date,
         tracking = tracking,
         teaserImage = teaserImage,
         description = description
      )
   }

   /**
    * Throws on a null episode, so callers writing nullable values go through nullSafe(). Whether
    * null properties appear in the output depends on the writer's serializeNulls setting.
    */
   override fun toJson(writer: JsonWriter, value_: ApiEpisode?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("externalId")
      nullableStringAdapter.toJson(writer, value_.externalId)
      writer.name("title")
      nullableStringAdapter.toJson(writer, value_.title)
      writer.name("audioUrl")
      nullableStringAdapter.toJson(writer, value_.audioUrl)
      writer.name("duration")
      nullableStringAdapter.toJson(writer, value_.duration)
      writer.name("date")
      nullableStringAdapter.toJson(writer, value_.date)
      writer.name("tracking")
      nullableListOfApiTrackingAdapter.toJson(writer, value_.tracking)
      writer.name("teaserImage")
      nullableApiTeaserImageAdapter.toJson(writer, value_.teaserImage)
      writer.name("description")
      nullableStringAdapter.toJson(writer, value_.description)
      writer.endObject()
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(ApiEpisode)"
   }
}
