/*
 * Converts a network News model into the app's Story entity, with helpers for streams, images and
 * tracking data. toStory picks an id and story type and collects video streams. It maps each
 * content element to a StoryContent, drops those that give null, adds a comments element and, when
 * none exists yet, an opener. It then decodes the crop event lists into timed scenes and the
 * animation entries into charts. Tracking for the story, images and galleries goes through
 * List<Tracking>.toTrackingData, while the audio branch rebuilds the same URL path split inline
 * for its own tracking record.
 */
package de.norrazo.framework_repositories.mapper

import android.net.Uri
import android.util.Log
import de.renvivex.logger.Logger
import de.norrazo.entities.chart.ChartMetadata
import de.norrazo.entities.chart.DiffSegment
import de.norrazo.entities.chart.DifferenceChart
import de.norrazo.entities.chart.PercentSegment
import de.norrazo.entities.chart.ResultChart
import de.norrazo.entities.chart.SeatsChart
import de.norrazo.entities.chart.SeatsSegment
import de.norrazo.entities.story.AudioTrackingData
import de.norrazo.entities.story.H264Stream
import de.norrazo.entities.story.HLSStream
import de.norrazo.entities.story.PianoAudioTrackingData
import de.norrazo.entities.story.Story
import de.norrazo.entities.story.StoryContent
import de.norrazo.entities.story.StoryContent23Degrees
import de.norrazo.entities.story.StoryContentAudio
import de.norrazo.entities.story.StoryContentBox
import de.norrazo.entities.story.StoryContentComments
import de.norrazo.entities.story.StoryContentCoronaBox
import de.norrazo.entities.story.StoryContentGallery
import de.norrazo.entities.story.StoryContentGeneral
import de.norrazo.entities.story.StoryContentHeadline
import de.norrazo.entities.story.StoryContentHtml
import de.norrazo.entities.story.StoryContentImage
import de.norrazo.entities.story.StoryContentList
import de.norrazo.entities.story.StoryContentOpenSettingsLink
import de.norrazo.entities.story.StoryContentOpener
import de.norrazo.entities.story.StoryContentQuotation
import de.norrazo.entities.story.StoryContentRelated
import de.norrazo.entities.story.StoryContentSocial
import de.norrazo.entities.story.StoryContentText
import de.norrazo.entities.story.StoryContentVideo
import de.norrazo.entities.story.StoryImage
import de.norrazo.entities.story.TrackingData
import de.norrazo.entities.story.VideoStream
import de.norrazo.entities.story.scenes.ChangeCutPosition
import de.norrazo.entities.story.scenes.ChangeHeaderTextState
import de.norrazo.entities.story.scenes.ChangeImage
import de.norrazo.entities.story.scenes.ChangeMainText
import de.norrazo.entities.story.scenes.ChangeMainTextState
import de.norrazo.entities.story.scenes.ChangeScene
import de.norrazo.entities.story.scenes.Cropping
import de.norrazo.entities.story.scenes.Event
import de.norrazo.entities.story.scenes.ImageOverallLength
import de.norrazo.entities.story.scenes.KenBurnsEndTime
import de.norrazo.entities.story.scenes.KenBurnsStart
import de.norrazo.entities.story.scenes.KenBurnsStartXMidPoint
import de.norrazo.entities.story.scenes.Scene
import de.norrazo.entities.story.scenes.StartCameraMove
import de.norrazo.entities.story.scenes.StartSceneSrcText
import de.norrazo.entities.story.scenes.StopSceneSrcText
import de.norrazo.entities.story.scenes.Unknown
import de.norrazo.framework_repositories.network.models.Content.ContentType
import de.norrazo.framework_repositories.network.models.Image
import de.norrazo.framework_repositories.network.models.News
import de.norrazo.framework_repositories.network.models.Streams
import de.norrazo.framework_repositories.network.models.Tracking
import de.norrazo.framework_repositories.network.models.Type
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Shared formatter for tracking "pdt" values in the pattern yyyyMMdd'T'HHmm, used by
 * List<Tracking>.toTrackingData; the audio branch creates its own instance with the same pattern
 * instead.
 */
val DATE_FORMAT = SimpleDateFormat("yyyyMMdd'T'HHmm", Locale.GERMAN)

/**
 * Builds the whole Story in one pass, and the order matters: content is mapped first, then the
 * comments element and the fallback opener are appended, so the opener check sees any OPENER
 * elements already produced.
 */
fun News.toStory(): Story {
    // The id falls back in three steps: a non-blank sophoraId, then a non-blank externalId,
    // otherwise a synthetic "title#date" string, so the id is never null even when both ids are
    // blank.
    val id = this.sophoraId?.takeIf { it.isNotBlank() }
        ?: this.externalId?.takeIf { it.isNotBlank() }
        ?: "${this.title}#${this.date}"

    // Unrecognised type strings map to UNKNOWN rather than failing; "webview" is further split by
    // detailsweb, where only the exact settings deep link becomes OPEN_SETTINGS_SCREEN.
    val storyType = when (this.type) {
        "story" -> Story.StoryType.ARTICLE
        "video" -> Story.StoryType.VIDEO
        "portrait-video" -> Story.StoryType.PORTRAIT_VIDEO
        "landscape-video" -> Story.StoryType.LANDSCAPE_VIDEO
        "empty-story" -> Story.StoryType.EMPTY_STORY
        "webview" -> when (detailsweb) {
            "norrazo-app://settings" -> Story.StoryType.OPEN_SETTINGS_SCREEN
            else -> Story.StoryType.WEBVIEW
        }
        // an empty type is still shown as an article for wetter.norrazo content
        "" -> when {
            // details is checked before shareURL, but either match alone is enough to treat the
            // empty-typed item as an article.
            this.details.contains("wetter.norrazo") -> Story.StoryType.ARTICLE
            this.shareURL.contains("wetter.norrazo") -> Story.StoryType.ARTICLE
            else -> Story.StoryType.UNKNOWN
        }
        else -> Story.StoryType.UNKNOWN
    }

    // The elvis chain only skips a source when it is null, so top-level streams that are present
    // but hold only empty URLs give an empty list and the nested video streams are not consulted.
    val videoStreams = this.streams?.toVideoStreams()
        ?: this.video?.streams?.toVideoStreams()
        ?: listOf()

    // mapNotNull silently drops every element whose branch returns null: comments, unmatched
    // content types, and elements whose payload (video, list, quotation, related, social) is
    // missing.
    val storyContent: MutableList<StoryContent> = this.content?.mapNotNull { content ->
        Log.v("ContentType", content.contentType.toString())

        when (content.contentType) {
            ContentType.AUDIO -> {
                // Audio tracking is built only from the element's own tracking list, not the
                // story-level one.
                val audioTracking = content.tracking
                // A null or empty tracking list, or one with no "generic" entry, leaves
                // audioTrackingData null, and the audio element is still created.
                val audioTrackingData = if (!audioTracking.isNullOrEmpty()) {
                    audioTracking.firstOrNull { it.type == "generic" }?.let { trackingItem ->
                        val detailsUrl = try {
                            // Path segments are cleaned in three steps. Segments containing "api"
                            // in any case are removed, the last remaining segment is dropped, and
                            // blank ones are discarded. For example, a details path
                            // /api2/inland/regional/x.json gives inland, regional.
                            Uri.parse(this.details).pathSegments
                                .filterNot { it.contains("api", ignoreCase = true) }
                                .dropLast(1)
                                .filter { it.trim().isNotBlank() }
                        } catch (e: Exception) {
                            // A malformed details URL only costs the path fields; the audio
                            // element is still built with an empty segment list.
                            Logger.e("Error while parsing URL: ${this.details}", e)
                            listOf()
                        }
                        val trackingDate = try {
                            // A pdt that does not match the pattern gives a null tracking date
                            // instead of an exception.
                            SimpleDateFormat("yyyyMMdd'T'HHmm", Locale.GERMAN).parse(trackingItem.pdt)
                        } catch (e: Exception) {
                            null
                        }
                        // Story-level generic tracking supplies the object type and page source,
                        // which the audio entry itself does not provide here.
                        val newsItemTrackingItem = this.tracking?.firstOrNull { it.type == "generic" }
                        // Unused path slots become null via getOrNull, so fewer than four segments
                        // is fine.
                        AudioTrackingData(
                            trackingItem.sid,
                            trackingItem.src,
                            trackingItem.ctp,
                            trackingItem.pdt,
                            trackingItem.otp,
                            trackingItem.cid,
                            trackingItem.pti,
                            trackingItem.bcr,
                            pianoTrackingData = PianoAudioTrackingData(
                                this.details,
                                detailsUrl.getOrNull(0),
                                detailsUrl.getOrNull(1),
                                detailsUrl.getOrNull(2),
                                detailsUrl.getOrNull(3),
                                this.externalId ?: "",
                                this.regionId?.toString(),
                                this.tags?.joinToString(separator = "|") { it.tag } ?: "",
                                this.date.getDateFromJSONFormat(),
                                trackingDate,
                                this.title,
                                contentId = this.sophoraId,
                                contentObjectType = newsItemTrackingItem?.otp,
                                pageSrc = newsItemTrackingItem?.src,
                            )
                        )
                    }
                } else {
                    null
                }
                // toStoryContentImage(null) passes no tracking data to the audio element's image.
                StoryContentAudio(
                    content.title,
                    content.text,
                    content.stream,
                    content.toStoryContentImage(null),
                    audioTrackingData
                )
            }
            ContentType.BOX -> {
                // A missing box still yields a StoryContentBox, with null fields and empty text.
                val box = content.box
                // text and source are joined when both are present
                val textContent = box?.let {
                    when {
                        // Joining uses ", ", so text "Rain" and source "DWD" become "Rain, DWD";
                        // if only one is non-empty it is used as is.
                        it.text.isEmpty() && it.source.isEmpty() -> ""
                        it.text.isEmpty() -> it.source
                        it.source.isEmpty() -> it.text
                        else -> listOfNotNull(it.text, it.source).joinToString(", ") { part -> part }
                    }
                } ?: ""
                // box.subtitle is passed in both the first and the fourth argument position.
                StoryContentBox(
                    box?.subtitle,
                    box?.title,
                    textContent,
                    box?.subtitle,
                    box?.link,
                    content.toStoryContentImage(null)
                )
            }
            // Comments in the content list are only logged; the single comments element comes from
            // the story's comments URL after mapping.
            ContentType.COMMENTS -> {
                Log.v("Comments", content.value)
                null
            }
            ContentType.HEADLINE -> StoryContentHeadline(content.value)
            // Inline images get the story-level tracking data, which is null when the story has no
            // generic tracking entry.
            ContentType.IMAGE -> content.toStoryContentImage(
                data = this.toTrackingData()
            )
            // A video element without a video payload gives null and is dropped.
            ContentType.VIDEO -> content.video?.let { video ->
                val trackingData = this.toTrackingData()
                StoryContentVideo(
                    video.videoId,
                    video.title,
                    video.alttext,
                    video.shareUrl,
                    video.teaserImage?.toStoryContentImage(),
                    video.streams?.toVideoStreams() ?: emptyList(),
                    video.tracking.toVideoTrackingData(trackingData, null, video.title)
                )
            }
            // Every gallery image shares the tracking derived from the gallery element's own
            // tracking list together with the story's details; a missing gallery yields an empty
            // gallery, not a dropped one.
            ContentType.IMAGE_GALLERY -> StoryContentGallery(
                content.gallery?.map { image ->
                    image.toStoryContentImage(content.tracking?.toTrackingData(this))
                } ?: emptyList()
            )
            // Items are mapped only when present, so the list may carry a null item list.
            ContentType.LIST -> content.list?.let { list ->
                StoryContentList(
                    list.title,
                    list.items?.map { StoryContentList.Item(it.url, it.source) }
                )
            }
            // An OPENER element is turned into the story-level opener, which later prevents a second
            // opener from being appended.
            ContentType.OPENER -> this.toOpener()
            // Quotation, related and social elements are dropped when their payload is null.
            ContentType.QUOTATION -> content.quotation?.let { StoryContentQuotation(it.text, it.author) }
            // Related entries are converted recursively with toStory, so each one goes through the
            // full mapping, including its own comments and opener.
            ContentType.RELATED -> content.related?.let { related ->
                StoryContentRelated(related.map { it.toStory() }, false)
            }
            // The social preview image is fixed to a 16:9 ratio and uses only the medium and large
            // 16:9 variants.
            ContentType.SOCIALMEDIA -> content.social?.let { social ->
                StoryContentSocial(
                    StoryContentImage(
                        null,
                        null,
                        null,
                        "16:9",
                        social.images?.mittel16x9?.imageurl,
                        social.images?.gross16x9?.imageurl,
                        null
                    ),
                    social.avatar,
                    social.account,
                    StoryContentSocial.SocialType.values().firstOrNull {
                        // The social type is matched by upper-casing the incoming string against
                        // enum names; an unmatched value gives a null type, not a dropped element.
                        it.name == social.type.uppercase(Locale.ROOT)
                    },
                    social.title,
                    social.shorttext,
                    social.date.getDateFromJSONFormat(),
                    social.url
                )
            }
            ContentType.TEXT -> {
                // Only an exact match of the settings deep link becomes the settings link element;
                // any other text stays plain text.
                if (content.value == "norrazo-app://settings") {
                    StoryContentOpenSettingsLink
                } else {
                    StoryContentText(content.value)
                }
            }
            // Inline webview HTML wins; the element's plain value is used only when no inline
            // content exists.
            ContentType.WEBVIEW -> StoryContentHtml(content.webview?.inline ?: content.value)
            // A missing embed URL becomes an empty string and falls through to the general embed.
            ContentType.HTMLEMBED -> {
                val url = content.htmlEmbed?.url ?: ""
                when {
                    // The coronabox check runs first, so a URL matching both patterns becomes a
                    // corona box.
                    url.contains("/api2u/mapping/coronabox") -> StoryContentCoronaBox(url)
                    url.contains("https://app.23degrees.io/") -> StoryContent23Degrees(url)
                    else -> StoryContentGeneral(
                        url,
                        content.parameters?.breakPointSRatio?.toDoubleOrNull(),
                        content.parameters?.breakPointMRatio?.toDoubleOrNull()
                    )
                }
            }
            else -> null
        }
    }?.toMutableList() ?: mutableListOf()

    // The comments element is appended for every story, even when the comments URL is null.
    storyContent += StoryContentComments(
        urlAllComments = this.comments
    )

    // append an opener if none is present yet
    if (storyContent.none { it is StoryContentOpener }) {
        // Guarantees exactly one opener when the content had none.
        storyContent += this.toOpener()
    }


    // Copied into a local val so the smart cast to non-null works inside the lambda below.
    val crop = this.crop

    // Each event is a list of doubles read as [time, action, value]. A missing time becomes -1, a
    // missing action becomes -1 (and so Unknown), and a missing value becomes 0.0.
    val events: List<Event> =
        crop?.events?.map<List<Double>, Event> { event ->
            val mainTexts = crop.mainTexts ?: emptyList()
            val time = event.getOrNull(0)?.roundToLong() ?: -1
            val action = event.getOrNull(1)?.roundToInt() ?: -1
            val actionValue = event.getOrNull(2) ?: 0.0
            when (action) {
                0 -> ChangeCutPosition(time, actionValue)
                1 -> ChangeHeaderTextState(time, actionValue == 1.0)
                2 -> ChangeMainTextState(time, actionValue == 1.0)
                // The value is an index into mainTexts: [1500.0, 3.0, 2.0] gives
                // ChangeMainText(1500, mainTexts[2]), and an index out of range gives an empty
                // text.
                3 -> ChangeMainText(time, mainTexts.getOrNull(actionValue.roundToInt()) ?: "")
                4 -> ImageOverallLength(time, actionValue.roundToLong())
                5 -> ChangeImage(time, actionValue.roundToInt())
                6 -> KenBurnsStart(time, actionValue.roundToInt())
                7 -> KenBurnsEndTime(time, actionValue.roundToLong())
                8 -> KenBurnsStartXMidPoint(time, actionValue)
                9 -> ChangeScene(time, actionValue)
                10 -> StartCameraMove(time, actionValue.roundToInt())
                11 -> StartSceneSrcText(time, actionValue.roundToInt())
                12 -> StopSceneSrcText(time)
                else -> Unknown(time)
            }

        } ?: emptyList()

    // Collects the indices where a new scene starts: every ChangeMainText with a positive time.
    // Indices arrive in ascending order and the set keeps insertion order.
    val sceneIndicesSet: MutableSet<Int> = mutableSetOf()
    events.forEachIndexed { index, event ->
        if (event is ChangeMainText && event.time > 0) {
            sceneIndicesSet.add(index)
        }
    }
    // events.size closes the final scene and is always the largest value, so it never collides
    // with an index.
    sceneIndicesSet.add(events.size)

    var lastIndex = 0
    var lastScene: Scene? = null
    // Scenes cover consecutive index ranges. For example, ChangeMainText at indices 3 and 7 among
    // 10 events gives the set {3, 7, 10} and scenes over events [0,3), [3,7) and [7,10).
    val scenes = sceneIndicesSet.toList().mapIndexed { index, i ->
        val eventsForScene = (if (i > lastIndex) events.subList(lastIndex, i) else emptyList()).toSortedSet()
        val scene = Scene(
            index,
            startTime = (eventsForScene.firstOrNull()?.time ?: 0),
            events = eventsForScene,
            endTime = -1L,
        )
        // Each scene's endTime is set once the next scene is known, to that scene's start; the
        // last scene keeps -1.
        lastIndex = i
        lastScene?.endTime = scene.startTime
        lastScene = scene
        scene
    }

    // Missing crop data gives an empty Cropping with no scenes or texts and null header and sound
    // flags.
    val cropping: Cropping = Cropping(
        scenes = scenes,
        mainTexts = crop?.mainTexts ?: emptyList(),
        sourceTexts = crop?.sceneSrcTexts ?: emptyList(),
        headerText = crop?.headerText,
        noSound = crop?.noSound
    )

    // The details URL is passed in two argument positions, and the final false is a fixed flag for
    // every mapped story.
    return Story(
        id,
        storyType,
        this.title,
        this.topline,
        videoStreams,
        this.details,
        this.shareURL,
        this.detailsweb,
        this.firstSentence,
        storyContent.toList(),
        this.images?.map { it.toStoryImage() } ?: emptyList(),
        this.teaserImage?.toStoryImage(),
        this.firstFrame?.toStoryImage(),
        this.details,
        this.breakingNews,
        this.updateCheckUrl,
        cropping,
        this.date.getDateFromJSONFormat(),
        this.toTrackingData(),
        this.tracking?.toVideoTrackingData(this.toTrackingData(), null, this.title),
        this.animation?.mapNotNull { animation ->
            if (!animation.isValid) return@mapNotNull null

            // Entries failing isValid are skipped before this block, and the non-null assertions
            // here rely on that check; a type other than the three chart kinds gives null and is
            // dropped.
            animation.run {
                val metadata = ChartMetadata(copyright!!, infoText!!, key!!, superTitle!!, timeText!!, title!!)
                when (animation.type) {
                    Type.RESULT -> ResultChart(
                        chartMetadata = metadata,
                        data = data!!.map {
                            PercentSegment(
                                party = it!!.party!!,
                                color = it.color!!,
                                text = it.text!!,
                                percent = it.percent!!,

                                )
                        }
                    )
                    Type.DIFFERENCE -> DifferenceChart(
                        chartMetadata = metadata,
                        data = data!!.map {
                            DiffSegment(
                                party = it!!.party!!,
                                color = it.color!!,
                                text = it.text!!,
                                difference = it.difference!!
                            )
                        }
                    )
                    Type.SEATS -> SeatsChart(
                        chartMetadata = metadata,
                        data = data!!.map {
                            SeatsSegment(
                                party = it!!.party!!,
                                color = it.color!!,
                                seats = it.seats!!,
                                text = it.text!!
                            )
                        }
                    )
                    else -> null
                }
            }
        },
        false
    )
}

/**
 * Adds streams in a fixed order: HLS first, then H264 low, normal and high, skipping each empty
 * URL. The result may be empty but is never null.
 */
fun Streams.toVideoStreams(): ArrayList<VideoStream> {
    val items = ArrayList<VideoStream>()
    if (this.adaptivestreaming.isNotEmpty()) {
        items.add(HLSStream(url = this.adaptivestreaming))
    }
    if (this.h264s.isNotEmpty()) {
        items.add(
            H264Stream(
                url = this.h264s,
                quality = H264Stream.Quality.LOW,
            )
        )
    }
    if (this.h264m.isNotEmpty()) {
        items.add(
            H264Stream(
                url = this.h264m,
                quality = H264Stream.Quality.NORMAL,
            )
        )
    }
    if (this.h264xl.isNotEmpty()) {
        items.add(
            H264Stream(
                url = this.h264xl,
                quality = H264Stream.Quality.HIGH,
            )
        )
    }
    return items
}

/**
 * Returns null when the story has no tracking list or no "generic" entry in it.
 */
fun News.toTrackingData(): TrackingData? {
    return this.tracking?.toTrackingData(this)
}

/**
 * Landscape prefers the 1920 variant over the 960 one, and portrait prefers 840 over 640; a
 * missing pair becomes an empty URL rather than null.
 */
fun Image.toStoryImage() = StoryImage(
    url = this.imageVariants.variant_16x9_1920 ?: this.imageVariants.variant_16x9_960 ?: "",
    urlPortrait = this.imageVariants.variant_1x1_840 ?: this.imageVariants.variant_1x1_640 ?: "",
    title = this.title,
    altText = this.alttext
)

/**
 * Only the first "generic" entry is used; without one the result is null.
 */
fun List<Tracking>.toTrackingData(news: News): TrackingData? {
    val trackingItem = this.firstOrNull { it.type == "generic" } ?: return null
    // The story-level generic entry supplies src and takes precedence over the item's own src.
    val newsItemTrackingItem = news.tracking?.firstOrNull { it.type == "generic" }
    // Same path split as in the audio branch: drop segments containing "api", drop the last one,
    // drop blanks.
    val detailsUrl = try {
        Uri.parse(news.details).pathSegments
            .filterNot { it.contains("api", ignoreCase = true) }
            .dropLast(1)
            .filter { it.trim().isNotBlank() }
    } catch (e: Exception) {
        Logger.e("Error while parsing URL: ${news.details}", e)
        listOf()
    }

    return TrackingData(
        sid = trackingItem.sid,
        src = newsItemTrackingItem?.src ?: trackingItem.src,
        ctp = trackingItem.ctp,
        pdt = try {
            // Uses the shared formatter; a pdt that fails to parse becomes a null date.
            DATE_FORMAT.parse(trackingItem.pdt)
        } catch (e: Exception) {
            null
        },
        otp = trackingItem.otp,
        cid = trackingItem.cid,
        pti = trackingItem.pti,
        url = news.details,
        url_path_1 = detailsUrl.getOrNull(0),
        url_path_2 = detailsUrl.getOrNull(1),
        url_path_3 = detailsUrl.getOrNull(2),
        url_path_4 = detailsUrl.getOrNull(3),
        uuid = news.externalId ?: "",
        region = news.regionId?.toString(),
        tags = news.tags?.joinToString(separator = "|") { it.tag } ?: "",
        lastEditorialUpdate = news.date.getDateFromJSONFormat(),
        bcr = trackingItem.bcr,
        contentId = news.sophoraId,
        title = news.title,
    )
}
