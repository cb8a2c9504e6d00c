/*
 * Turns one media player event into Piano Analytics "av.*" events for video and audio playback,
 * and keeps per-media state between calls. A play event builds the full property map for a media
 * id, stores it in the shared mediaTrackingDataMap of PianoTrackingHandler and sends play, buffer
 * start and start events. Later pause, rebuffer, heartbeat, resume, error, stop, fullscreen and
 * speed events look up that stored map and send it under their own event name. Stop removes the
 * entry, so those events send nothing until a new play stores data again. The shared companion
 * values lastMediaReferrer, isVideoFullScreen and mediaPositionMS are read and written here as
 * well.
 */
package de.renvivex.android.fw.piano.tracking

import de.renvivex.android.fw.piano.tracking.PianoTrackingHandler.Companion.calculateContentDaysSincePublication
import de.renvivex.android.fw.piano.tracking.PianoTrackingHandler.Companion.isVideoFullScreen
import de.renvivex.android.fw.piano.tracking.PianoTrackingHandler.Companion.lastMediaReferrer
import de.renvivex.android.fw.piano.tracking.PianoTrackingHandler.Companion.mapRegionIdToPageStateInfo
import de.renvivex.android.fw.piano.tracking.PianoTrackingHandler.Companion.mapSrcToPageGsea
import de.renvivex.android.fw.piano.tracking.PianoTrackingHandler.Companion.mapSrcToPageLra
import de.renvivex.android.fw.piano.tracking.PianoTrackingHandler.Companion.mediaPositionMS
import de.renvivex.android.fw.piano.tracking.PianoTrackingHandler.Companion.toPianoEvent

import de.norrazo.entities.settings.VideoQuality
import de.norrazo.entities.tracking.MediaTracking
import de.norrazo.entities.tracking.ShowPI

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Wraps one MediaTracking value; the handler supplies the enabled flag, base event data, settings,
 * context and the analytics sender that invoke uses.
 */
class PianoTrackingHandlerTrack6(
    private val handler: PianoTrackingHandler,
    private val mediaTracking: MediaTracking,
) {
    /**
     * Each branch of the when yields one event or null, and a non-null result is sent by the let
     * after the when. The start branches therefore send play and buffer start themselves and
     * return the start event, so a fresh start goes out as av.play, av.buffer.start, av.start.
     */
    operator fun invoke() {
        // With tracking disabled nothing happens at all: no position update, no map change and no
        // referrer reset.
        if (!handler.isTrackingEnabled) return
        // This is a companion value, so data stored by a play through one instance is what a later
        // pause or stop through a new instance finds by media id.
        val mediaTrackingDataMap = PianoTrackingHandler.mediaTrackingDataMap
        // Updated for every event, including those whose branch sends nothing. Long.toInt keeps
        // only the low 32 bits, so a position above Int.MAX_VALUE does not keep its value here.
        mediaPositionMS = mediaTracking.position.toInt()
        when (mediaTracking) {
            is MediaTracking.VideoPlay -> {
                val tracking = mediaTracking
                // A video whose id is already stored only resumes, whatever its position; unlike
                // the audio branch, a position of 0 still sends av.resume.
                val event = mediaTrackingDataMap[tracking.mediaId]?.let { trackingMap ->
                    "av.resume".toPianoEvent(trackingMap)
                } ?: run {
                    val videoTrackingData = tracking.videoTrackingData
                    // length is a string, so for example "90" gives 90000, while a null or
                    // non-numeric length gives 0.
                    val durationMS = (videoTrackingData.length?.toIntOrNull() ?: 0) * 1000

                    // A pdt that does not match "yyyyMMdd'T'HHmm" gives a null date, so
                    // av_publication_date is then null and the start is still tracked.
                    val parsedPdt = try {
                        SimpleDateFormat(
                            "yyyyMMdd'T'HHmm",
                            Locale.GERMAN
                        ).parse(videoTrackingData.pdt)
                    } catch (e: ParseException) {
                        null
                    }

                    // Strips the site's host prefix, so a URL on that host becomes its path, e.g.
                    // host plus "/a/b" gives "/a/b"; other URLs stay as they are and a null URL
                    // gives an empty string.
                    val urlPath =
                        videoTrackingData.trackingData?.url.orEmpty()
                            .replace("https://www.norrazo.de", "")

                    val title = videoTrackingData.title.orEmpty()
                    // Matches the German word for sign language in either spelling, with the
                    // umlaut or with "ae", ignoring case, anywhere in the title.
                    val hasSignLanguage = title.contains("Gebärdensprache", ignoreCase = true)
                            || title.contains("Gebaerdensprache", ignoreCase = true)

                    // Keys in this map override same-named keys of baseEventData. Several fields
                    // fall back to "" when missing, while others such as page_categories,
                    // content_id and av_content stay null; content_object_type uses "App" when otp
                    // is null or blank. av_player_mode comes from the shared isVideoFullScreen
                    // flag, so it reflects the last fullscreen change of any video.
                    val eventData = handler.baseEventData + mapOf(
                        "av_player" to "native app player",
                        "av_language" to "Deutsch",
                        "page_contains_audio" to false,
                        "page_contains_video" to true,
                        "page" to (videoTrackingData.trackingData?.title ?: ""),
                        "page_chapter1" to (videoTrackingData.trackingData?.url_path_1 ?: ""),
                        "page_chapter2" to (videoTrackingData.trackingData?.url_path_2 ?: ""),
                        "page_chapter3" to (videoTrackingData.trackingData?.url_path_3 ?: ""),
                        "page_chapter4" to (videoTrackingData.trackingData?.url_path_4 ?: ""),
                        "page_lra" to mapSrcToPageLra(videoTrackingData.trackingData?.src),
                        "page_gsea" to mapSrcToPageGsea(videoTrackingData.trackingData?.src),
                        "page_state" to (mapRegionIdToPageStateInfo(videoTrackingData.trackingData?.region)?.let { handler.context.getString(it.pageStateName) }
                            ?: ""),
                        "page_state_id" to (mapRegionIdToPageStateInfo(videoTrackingData.trackingData?.region)?.pageStateId
                            ?: ""),
                        "page_broadcast_reference" to (videoTrackingData.trackingData?.bcr
                            ?: ""),
                        "page_categories" to videoTrackingData.trackingData?.tags,
                        "page_url_full" to videoTrackingData.trackingData?.url,
                        "page_app_source_category" to lastMediaReferrer,
                        "content_object_type" to videoTrackingData.trackingData?.otp
                            .orEmpty().ifBlank { "App" },
                        "content_content_type" to (videoTrackingData.trackingData?.ctp ?: ""),
                        "content_id" to videoTrackingData.trackingData?.contentId,
                        "content_push_sent" to false,
                        "content_import_id" to videoTrackingData.trackingData?.uuid,
                        "content_url_path" to urlPath,
                        "av_content" to videoTrackingData.pianoTitle,
                        "av_content_id" to videoTrackingData.cid,
                        "av_content_type" to "Video",
                        "av_content_duration" to durationMS,
                        "av_auto_mode" to false,
                        "av_speed" to 1.0,
                        "av_lra" to mapSrcToPageLra(videoTrackingData.src),
                        "av_gsea" to mapSrcToPageGsea(videoTrackingData.src),
                        "av_show" to videoTrackingData.program
                            // drops the "p<digits>," program id parts
                            ?.let { Pattern.compile("p\\d+,").matcher(it).replaceAll("") },
                        "av_url" to tracking.url,
                        "av_parent_url" to videoTrackingData.trackingData?.url,
                        "av_sign_language" to hasSignLanguage,
                        "av_web_only" to false,
                        "av_broadcasting_type" to if (videoTrackingData.isLiveStream) "Live" else "Clip",

                        "content_days_since_publication" to
                                calculateContentDaysSincePublication(videoTrackingData.trackingData?.pdt),

                        "content_publication_time_date" to
                                videoTrackingData.trackingData?.pdt?.toPianoTime(),

                        "content_last_editoral_update_date" to
                                videoTrackingData.trackingData?.lastEditorialUpdate?.toPianoTime(),

                        "av_quality" to when (handler.settingsUseCase.videoQuality.value) {
                            // Any quality setting other than LOW or MEDIUM reports "hoch".
                            VideoQuality.LOW -> "niedrig"
                            VideoQuality.MEDIUM -> "mittel"
                            else -> "hoch"
                        },
                        "av_player_mode" to (
                                if (isVideoFullScreen) "fullscreen"
                                else "normal"),
                        "av_publication_date" to parsedPdt?.toPianoTime(),

                        )

                    // When the referrer equals ShowPI's name in upper case, the page and content
                    // fields are replaced with fixed channel overview values; the right-hand map
                    // wins in +, so only those six keys change. Locale.ROOT keeps the upper-casing
                    // independent of the device language.
                    val adjustedEventData = if (lastMediaReferrer ==
                        ShowPI.name.uppercase(Locale.ROOT)
                    ) {
                        eventData + mapOf(
                            "page" to "App - Sendungen",
                            "page_chapter1" to "channels",
                            "page_url_full" to "https://www.norrazo.de/api2u/channels/",
                            "av_parent_url" to "https://www.norrazo.de/api2u/channels/",
                            "content_id" to "start_channels",
                            "content_url_path" to "/api2u/channels/",
                        )
                    } else {
                        eventData
                    }
                    // The referrer counts for one start only: clearing it here means a later start
                    // without a newly set referrer reports an empty page_app_source_category.
                    lastMediaReferrer = ""
                    // Stored before sending, so every later event for this id reuses exactly the
                    // adjusted data until a stop event removes the entry.
                    mediaTrackingDataMap[tracking.mediaId] = adjustedEventData
                    handler.pianoAnalytics.sendEvents("av.play".toPianoEvent(adjustedEventData))
                    handler.pianoAnalytics.sendEvents("av.buffer.start".toPianoEvent(adjustedEventData))
                    "av.start".toPianoEvent(adjustedEventData)
                }
                // Either the resume event or the start event, sent by the let after the when.
                event
            }
            is MediaTracking.AudioPlay -> {
                val tracking = mediaTracking
                // An audio entry stays stored across pause and resume, so a second play for the
                // same id does not start a new session.
                val existingTrackingData = mediaTrackingDataMap[tracking.mediaId]
                if (existingTrackingData != null) {
                    // an already tracked audio only resumes, it never starts again
                    if (tracking.position != 0L) {
                        "av.resume".toPianoEvent(existingTrackingData)
                    } else {
                        // A play at position 0 for an audio that is already tracked sends nothing,
                        // so restarting from the beginning is not reported as a resume.
                        null
                    }
                } else {
                    val audioTrackingData = tracking.audioTrackingData
                    // Same host stripping as for video, here applied to pianoTrackingData.url.
                    val urlPath = audioTrackingData.pianoTrackingData?.url.orEmpty()
                        .replace("https://www.norrazo.de", "")
                    // Unlike video, duration and speed are taken from pianoTrackingData without
                    // conversion, player mode comes from its maximized flag instead of the shared
                    // isVideoFullScreen, and av_sign_language is always false.
                    // content_publication_time_date is listed twice with the same expression; in
                    // mapOf the later pair wins.
                    val eventData = handler.baseEventData + mapOf(
                        "av_player" to "native app player",
                        "av_language" to "Deutsch",
                        "page_contains_audio" to true,
                        "page_contains_video" to false,
                        "page" to audioTrackingData.pianoTrackingData?.title,
                        "page_chapter1" to (audioTrackingData.pianoTrackingData?.url_path_1 ?: ""),
                        "page_chapter2" to (audioTrackingData.pianoTrackingData?.url_path_2 ?: ""),
                        "page_chapter3" to (audioTrackingData.pianoTrackingData?.url_path_3 ?: ""),
                        "page_chapter4" to (audioTrackingData.pianoTrackingData?.url_path_4 ?: ""),
                        "page_lra" to mapSrcToPageLra(audioTrackingData.pianoTrackingData?.pageSrc),
                        "page_gsea" to mapSrcToPageGsea(audioTrackingData.pianoTrackingData?.pageSrc),
                        "page_state" to (mapRegionIdToPageStateInfo(audioTrackingData.pianoTrackingData?.region)?.let {
                            handler.context.getString(
                                it.pageStateName
                            )
                        } ?: ""),
                        "page_state_id" to (mapRegionIdToPageStateInfo(audioTrackingData.pianoTrackingData?.region)?.pageStateId
                            ?: ""),
                        "page_broadcast_reference" to audioTrackingData.bcr,
                        "page_categories" to audioTrackingData.pianoTrackingData?.pianoTags,
                        "page_url_full" to audioTrackingData.pianoTrackingData?.url,
                        "page_app_source_category" to lastMediaReferrer,
                        "content_object_type" to audioTrackingData.pianoTrackingData?.contentObjectType
                            .orEmpty().ifBlank { "App" },
                        "content_content_type" to (audioTrackingData.ctp ?: ""),
                        "content_id" to audioTrackingData.pianoTrackingData?.contentId,
                        "content_publication_time_date" to
                                audioTrackingData.pianoTrackingData?.publishingDate?.toPianoTime(),
                        "content_push_sent" to false,
                        "content_import_id" to audioTrackingData.pianoTrackingData?.uuid,
                        "content_url_path" to urlPath,
                        "av_content" to audioTrackingData.pianoTrackingData?.title,
                        "av_content_id" to audioTrackingData.cid,
                        "av_content_type" to "Audio",
                        "av_content_duration" to audioTrackingData.pianoTrackingData?.duration,
                        "av_auto_mode" to false,
                        "av_speed" to audioTrackingData.pianoTrackingData?.playbackSpeed,
                        "av_lra" to mapSrcToPageLra(audioTrackingData.src),
                        "av_gsea" to mapSrcToPageGsea(audioTrackingData.src),
                        "av_show" to audioTrackingData.pianoTrackingData?.podcastTopline,
                        "av_url" to audioTrackingData.pianoTrackingData?.streamUrl,
                        "av_parent_url" to audioTrackingData.pianoTrackingData?.url,
                        "av_sign_language" to false,
                        "av_web_only" to false,
                        "av_broadcasting_type" to if (audioTrackingData.pianoTrackingData?.isLiveStream == true)
                            "Live" else "Clip",
                        "content_days_since_publication" to
                                calculateContentDaysSincePublication(audioTrackingData.pianoTrackingData?.publishingDate),
                        "content_publication_time_date" to
                                audioTrackingData.pianoTrackingData?.publishingDate?.toPianoTime(),
                        "content_last_editoral_update_date" to
                                audioTrackingData.pianoTrackingData?.lastEditorialUpdate?.toPianoTime(),
                        "av_player_mode" to if (audioTrackingData.pianoTrackingData?.maximized == true)
                            "fullscreen" else "normal",
                        "av_publication_date" to audioTrackingData.pianoTrackingData?.publishingDate?.toPianoTime(),
                    )
                    // Same one-start referrer rule and store-then-send order as the video start,
                    // without the ShowPI override.
                    lastMediaReferrer = ""
                    mediaTrackingDataMap[tracking.mediaId] = eventData
                    handler.pianoAnalytics.sendEvents("av.play".toPianoEvent(eventData))
                    handler.pianoAnalytics.sendEvents("av.buffer.start".toPianoEvent(eventData))
                    "av.start".toPianoEvent(eventData)
                }
            }
            is MediaTracking.AudioResume -> if (mediaTracking.position != 0L) {
                // Sends nothing when no play has stored data for this id.
                mediaTrackingDataMap[mediaTracking.mediaId]?.let { trackingMap ->
                    "av.resume".toPianoEvent(trackingMap)
                }
            } else {
                // A resume at position 0 sends nothing, matching the audio play branch.
                null
            }
            is MediaTracking.VideoPause, is MediaTracking.AudioPause ->
                mediaTrackingDataMap[mediaTracking.mediaId]?.let { trackingMap ->
                    "av.pause".toPianoEvent(trackingMap)
                }
            is MediaTracking.VideoBuffering, is MediaTracking.AudioBuffering ->
                mediaTrackingDataMap[mediaTracking.mediaId]?.let { trackingMap ->
                    "av.rebuffer.start".toPianoEvent(trackingMap)
                }
            is MediaTracking.VideoStop, is MediaTracking.AudioStop ->
                mediaTrackingDataMap[mediaTracking.mediaId]?.let { trackingMap ->
                    mediaTrackingDataMap.remove(mediaTracking.mediaId)
                    "av.stop".toPianoEvent(trackingMap)
                }
            is MediaTracking.VideoError -> {
                // Only videos send av.error here; any MediaTracking type not matched above reaches
                // the else branch and sends nothing.
                mediaTrackingDataMap[mediaTracking.mediaId]?.let { trackingMap ->
                    "av.error".toPianoEvent(trackingMap)
                }
            }
            is MediaTracking.VideoHeartbeatPiano, is MediaTracking.AudioHeartbeatPiano ->
                mediaTrackingDataMap[mediaTracking.mediaId]?.let { trackingMap ->
                    "av.heartbeat".toPianoEvent(trackingMap)
                }
            is MediaTracking.VideoSeek -> handler.mediaSeek(
                mediaTracking.mediaId,
                forward = (mediaTracking as MediaTracking.VideoSeek).forward,
                previousPosition = (mediaTracking as MediaTracking.VideoSeek).previousPosition
            )
            is MediaTracking.AudioSeek -> handler.mediaSeek(
                mediaTracking.mediaId,
                forward = (mediaTracking as MediaTracking.AudioSeek).forward,
                previousPosition = (mediaTracking as MediaTracking.AudioSeek).previousPosition
            )

            is MediaTracking.VideoFullscreen -> {
                val mediaId = mediaTracking.mediaId
                val isFullScreen = mediaTracking.isFullscreen

                // Fullscreen is one shared flag, not stored per media id, and an event is sent
                // only when it changes; a repeated report of the same state, or one for an id
                // without stored data, sends nothing and leaves the flag as it is.
                mediaTrackingDataMap[mediaId]?.let { trackingMap ->
                    if (isVideoFullScreen != isFullScreen) {
                        isVideoFullScreen = isFullScreen
                        // toMutableMap copies the stored data and the copy replaces the entry, so
                        // later pause, heartbeat or stop events for this id carry the new
                        // av_player_mode.
                        val updatedMap = trackingMap.toMutableMap().apply {
                            set("av_player_mode", if (isVideoFullScreen) "fullscreen" else "normal")
                        }
                        mediaTrackingDataMap[mediaId] = updatedMap
                        if (isFullScreen)
                            "av.fullscreen.on".toPianoEvent(updatedMap)
                        else
                            "av.fullscreen.off".toPianoEvent(updatedMap)
                    } else null
                }
            }

            is MediaTracking.AudioMaxiPlayer -> {
                val mediaId = mediaTracking.mediaId
                val isMaximized = mediaTracking.isMaximized

                // Unlike video fullscreen there is no change check: every maximize or minimize
                // report for a tracked audio sends av.fullscreen.on or av.fullscreen.off, even
                // when the mode is unchanged.
                mediaTrackingDataMap[mediaId]?.let { trackingMap ->
                    val updatedMap = trackingMap.toMutableMap().apply {
                        set("av_player_mode", if (isMaximized) "fullscreen" else "normal")
                    }
                    mediaTrackingDataMap[mediaId] = updatedMap
                    if (isMaximized)
                        "av.fullscreen.on".toPianoEvent(updatedMap)
                    else
                        "av.fullscreen.off".toPianoEvent(updatedMap)
                }
            }

            is MediaTracking.AudioAdjustSpeed -> {
                val mediaId = mediaTracking.mediaId
                val speed = mediaTracking.speed

                // The new speed replaces av_speed in the stored data, e.g. 1.5 instead of the
                // start's value, so all later events for this id report 1.5; an id without stored
                // data sends nothing.
                mediaTrackingDataMap[mediaId]?.let { trackingMap ->
                    val updatedMap = trackingMap.toMutableMap().apply {
                        set("av_speed", speed)
                    }
                    mediaTrackingDataMap[mediaId] = updatedMap
                    "av.speed".toPianoEvent(updatedMap)
                }
            }

            else -> null
        }?.let { event -> handler.pianoAnalytics.sendEvents(event) }
    }
}
