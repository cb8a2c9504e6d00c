/*
 * Parses the outer response object. The news list is the only key it reads, and it is the one
 * value the adapter insists on; each podcast inside the list is parsed by the ApiPodcast adapter.
 */
package de.norrazo.functionality.audio.podcasts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiPodcastsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPodcastsResponse>() {
   private val options: JsonReader.Options = JsonReader.Options.of("news")

   private val listOfApiPodcastAdapter: JsonAdapter<List<ApiPodcast>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiPodcast::class.java), emptySet(), "news")

   override fun fromJson(reader: JsonReader): ApiPodcastsResponse {
      var news: List<ApiPodcast>? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               // A value that is present but null, as in {"news":null}, fails here with the
               // exception from Util.unexpectedNull.
               news = listOfApiPodcastAdapter.fromJson(reader)
                 ?: throw Util.unexpectedNull("news", "news", reader)
            }
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               // Any other key beside news is skipped along with its value.
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // A missing key, as in {}, fails here instead, while {"news":[]} passes with an empty list.
      return ApiPodcastsResponse(
         news = news ?: throw Util.missingProperty("news", "news", reader)
      )
   }

   /**
    * Throws on a null response. Otherwise it writes the news list through the list adapter, which
    * writes each podcast in turn.
    */
   override fun toJson(writer: JsonWriter, value_: ApiPodcastsResponse?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("news")
      listOfApiPodcastAdapter.toJson(writer, value_.news)
      writer.endObject()
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(ApiPodcastsResponse)"
   }
}
