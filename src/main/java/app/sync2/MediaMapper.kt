package app.sync2

import app.audioprogress.AudioProgressItem
import app.media2.TrackingType
import app.model.AssetType
import app.model.LiveConfig
import app.model.MediaCollection
import app.model.MetaImage
import app.model.MetaInfo
import app.model.PluginName
import app.model.Stream
import app.model.StreamAudioInfo
import app.model.StreamMedia
import app.model.Subtitle
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** What the player plays for a stored audio item. */
internal object MediaMapper {

    /** The item's audio as one stream, with its title and image (else the default picture) as the meta data. */
    fun toMediaCollection(item: AudioProgressItem): MediaCollection = MediaCollection(
        id = item.id,
        streams = arrayOf(
            Stream(isAudioOnly = true, media = arrayOf(StreamMedia(url = item.audioUrl, mimeType = "audio/mp3", audios = arrayOf(StreamAudioInfo()))))
        ),
        subtitles = emptyArray<Subtitle>(),
        live = LiveConfig(),
        meta = MetaInfo(title = item.title, images = arrayOf(MetaImage(kind = AssetType.PREVIEW, url = item.imageUrl.ifBlank { "https://images.example/image/fallback/16x9-1920/logo-100.jpg" }))),
        tracking = item.tracking?.let { trackingMap(it) } ?: emptyMap()
    )

    /** Each tracking entry as the player's plug-in data, keyed by its type. */
    fun trackingMap(tracking: List<*>): Map<PluginName, JsonObject> =
        tracking.filterIsInstance<TrackingType>().associate { type ->
            val data = Json.encodeToJsonElement(TrackingType.serializer(), type).jsonObject
            data.getValue("type").jsonPrimitive.content to data
        }
}
