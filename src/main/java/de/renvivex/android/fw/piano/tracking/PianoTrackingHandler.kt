/*
 * Turns app tracking events into Piano Analytics "page.display" and "av.*" events. Each track
 * overload switches to the main dispatcher and builds a property map by merging the shared
 * baseEventData with event-specific values. toPianoEvent converts that map into an Event, which is
 * sent through a PianoAnalytics instance created on first use. The companion object holds state
 * shared by every instance: media data keyed by id, the playback position, the referrers and the
 * last top-page data. The mapper helpers derive page fields from a story's tracking source and
 * region, and null or empty values never reach the sent event.
 */
package de.renvivex.android.fw.piano.tracking

import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import de.norrazo.R
import de.norrazo.entities.AppData
import de.norrazo.entities.story.Story
import de.norrazo.entities.story.StoryContentAudio
import de.norrazo.entities.story.StoryContentVideo
import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.entities.tracking.MediaTracking
import de.norrazo.entities.tracking.PIReferrer
import de.norrazo.entities.tracking.PageImpression
import de.norrazo.entities.tracking.ShowPI
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.tracking.TrackingHandler
import de.renvivex.android.fw.piano.tracking.PianoTrackingHandlerConfiguration as createConfiguration
import io.piano.android.analytics.PianoAnalytics
import io.piano.android.analytics.model.Event
import io.piano.android.analytics.model.Property
import io.piano.android.analytics.model.PropertyName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

class PianoTrackingHandler(
    internal val context: Context,
    appData: AppData,
    internal val settingsUseCase: SettingsUseCase
) : TrackingHandler {
    
    /**
     * Starts false, so the CustomEvent overload of track ignores every event until enable(true) is
     * called.
     */
    var isTrackingEnabled = false
    
    /**
     * Enable or disable piano tracking feature
     *
     * @param isTrackingEnabled true to enable tracking, false to disable it.
     */
    override fun enable(isTrackingEnabled: Boolean) {
        this.isTrackingEnabled = isTrackingEnabled
    }

    /**
     * Pairs a string resource, resolved through context into page_state, with the code sent as
     * page_state_id.
     */
    internal data class PageStateInfo(@StringRes val pageStateName: Int, val pageStateId: String)

    /**
     * The import alias builds the configuration on first access, which happens when pianoAnalytics
     * is first read.
     */
    private val configuration by lazy {
        createConfiguration()
    }

    internal val pianoAnalytics by lazy {
        // Uses the application context, so the instance does not hold on to the context passed to
        // the constructor; it is created on the first event sent.
        PianoAnalytics.getInstance(context.applicationContext, configuration)
    }
    
    /**
     * Computed once at construction and placed first in every merge, so event maps can override
     * keys like content_push_sent, because Map.plus keeps the right-hand value.
     */
    internal val baseEventData = mapOf(
        "site" to "Norrazo Online",
        "site_id" to 595936,
        "site_level2" to "norrazo app",
        "product_distribution" to "App",
        "product_login" to false,
        "technical_user_agent" to "${Build.MODEL}, Android ${Build.VERSION.RELEASE}, ${appData.version}, Build ${appData.buildType} ${appData.versionCode}",
        "content_push_sent" to false,
        "user_logged_in" to false
    )
    
    private fun getUrlPath(story: Story?): String =
        "/api2u${story?.detailsUrl?.split("api2u")?.last()}"

    /**
     * Returns null when no media data is stored for mediaId; otherwise the seek values are merged
     * over the stored data.
     */
    internal fun mediaSeek(mediaId: String, forward: Boolean?, previousPosition: Long): Event? =
        mediaTrackingDataMap[mediaId]?.let { mediaData ->
            toPianoEvent(
                when (forward) {
                    true -> "av.forward"
                    false -> "av.backward"
                    // With null, av_position below becomes null, which toPianoEvent drops, so a
                    // seek start carries only the previous position.
                    null -> "av.seek.start"
                },
                mediaData + mapOf(
                    "av_previous_position" to previousPosition,
                    "av_position" to forward?.let { mediaPositionMS }
                )
            )
        }

    /**
     * The enabled check and all reads and writes of the shared companion state run on the main
     * dispatcher.
     */
    override suspend fun track(event: CustomEvent) = withContext(Dispatchers.Main) {
        if (!isTrackingEnabled) return@withContext

        when (event) {
            is CustomEvent.SceneStarted -> {
                // Scenes are skipped while the top-page referrer is the commute playlist, which is
                // set when that playlist opens, or is the uppercase name of ShowPI.
                if (topPageReferrer == "COMMUTE_PLAYLIST" || topPageReferrer == ShowPI.name.uppercase()) {
                    return@withContext
                }
                // Only the first scene is tracked, and not when it was started by autoplay.
                if (event.sceneNumber == 1 && event.trigger != CustomEvent.SceneStarted.Trigger.AUTOPLAY) {
                    // While appStarted is false the source is reported as "APPSTART"; once it is
                    // true, the event's referrer is used.
                    val appSourceCategory = when (appStarted) {
                        true -> event.referrer
                        else -> "APPSTART"
                    }
                    val tracking = event.story.tracking
                    // The publication date feeds both the publication time and the day count
                    // below; with no date both are null and get dropped.
                    val pdt = tracking?.pdt
                    val customEventProperties = mapOf(
                        "page" to "App - Top",
                        "page_chapter1" to (tracking?.url_path_1 ?: ""),
                        "page_chapter2" to (tracking?.url_path_2 ?: ""),
                        "page_chapter3" to (tracking?.url_path_3 ?: ""),
                        "page_chapter4" to (tracking?.url_path_4 ?: ""),
                        "page_lra" to mapSrcToPageLra(tracking?.src),
                        "page_gsea" to mapSrcToPageGsea(tracking?.src),
                        "page_state" to (mapRegionIdToPageStateInfo(tracking?.region)
                            ?.let { context.getString(it.pageStateName) } ?: ""),
                        "page_state_id" to (mapRegionIdToPageStateInfo(tracking?.region)?.pageStateId
                            ?: ""),
                        "page_broadcast_reference" to tracking?.bcr,
                        "page_categories" to (tracking?.tags ?: ""),
                        "page_url_full" to event.story.detailsUrl,
                        "page_contains_video" to true,
                        "page_contains_audio" to true,
                        "page_app_source_category" to appSourceCategory,
                        "content_object_type" to "videoReel",
                        "content_id" to "reel_${event.story.id}",
                        "content_url_path" to getUrlPath(event.story),
                        "content_import_id" to (tracking?.uuid ?: ""),
                        "content_publication_time_date" to (pdt?.toPianoTime()),
                        "content_last_editoral_update_date" to (event.story.date?.toPianoTime()),
                        "content_days_since_publication" to calculateContentDaysSincePublication(pdt),
                        "content_push_sent" to false,
                        "user_logged_in" to false
                    )
                    // Stores the merged map so the current top-page data stays available after the
                    // event is sent.
                    topPageTrackingData = baseEventData + customEventProperties
                    pianoAnalytics.sendEvents(toPianoEvent("page.display", baseEventData + customEventProperties))
                }
            }
            is CustomEvent.NewsDetailOpened -> {
                // Records the article as the referrer in the shared state before the page event is
                // built.
                lastMediaReferrer = "ARTIKEL"
                val appSourceCategory = event.referrer.toString()
                // True when the referrer text contains "PUSH", e.g. a referrer printing as
                // "PUSH_OPEN"; this value overrides the base content_push_sent false.
                val pushSent = (appSourceCategory.contains("PUSH"))
                val story = event.story
                val tracking = story.tracking

                // Unlike the scene case, video and audio flags come from the story's items: each
                // is true if any item is of that content type, and false when items is null.
                val customEventProperties = mapOf(
                    "page" to (story.title ?: ""),
                    "page_chapter1" to (tracking?.url_path_1 ?: ""),
                    "page_chapter2" to (tracking?.url_path_2 ?: ""),
                    "page_chapter3" to (tracking?.url_path_3 ?: ""),
                    "page_chapter4" to (tracking?.url_path_4 ?: ""),
                    "page_lra" to mapSrcToPageLra(tracking?.src),
                    "page_gsea" to mapSrcToPageGsea(tracking?.src),
                    "page_categories" to (tracking?.tags ?: ""),
                    "page_state" to (mapRegionIdToPageStateInfo(tracking?.region)
                        ?.let { context.getString(it.pageStateName) } ?: ""),
                    "page_state_id" to (mapRegionIdToPageStateInfo(tracking?.region)?.pageStateId
                        ?: ""),
                    "page_url_full" to story.detailsUrl,
                    "page_contains_video" to (story.items?.any { it is StoryContentVideo } ?: false),
                    "page_contains_audio" to (story.items?.any { it is StoryContentAudio } ?: false),
                    "page_app_source_category" to appSourceCategory,
                    "content_push_sent" to pushSent,
                    "page_broadcast_reference" to tracking?.bcr,
                    "content_object_type" to tracking?.otp,
                    "content_content_type" to tracking?.ctp,
                    "content_id" to story.id,
                    "content_url_path" to getUrlPath(story),
                    "content_import_id" to tracking?.uuid,
                    "content_publication_time_date" to (tracking?.pdt?.toPianoTime()),
                    "content_days_since_publication" to calculateContentDaysSincePublication(
                        tracking?.pdt
                    ),
                    "content_last_editoral_update_date" to (story?.date?.toPianoTime()),
                )

                pianoAnalytics.sendEvents(toPianoEvent("page.display", baseEventData + customEventProperties))
            }
            is CustomEvent.CommutePlaylistOpened -> {
                // Also sets topPageReferrer, which makes later SceneStarted events return early
                // until it changes.
                lastMediaReferrer = "COMMUTE_PLAYLIST"
                topPageReferrer = lastMediaReferrer
                // Only the key "NEWS_COMMUTE" maps to "NEWS_ALL"; any other key, including null,
                // maps to "START_PAGE_1".
                val appSourceCategory = if (event.referrerKeyString == "NEWS_COMMUTE") {
                    "NEWS_ALL"
                } else {
                    "START_PAGE_1"
                }
                // All values here are non-null, so the map is typed as Any.
                val customEventProperties = mapOf<String, Any>(
                    "page_contains_video" to false,
                    "page_contains_audio" to true,
                    "page" to "App - Audio-Nachrichten",
                    "page_chapter1" to "Audio-Nachrichten",
                    "page_gsea" to "ard-aktuell",
                    "page_url_full" to "https://www.norrazo.de/api2u/commuteplaylist",
                    "page_app_source_category" to appSourceCategory,
                    "content_object_type" to "tsIndex",
                    "content_id" to "commute_playlist",
                    "content_url_path" to "/api2u/commuteplaylist",
                    "content_last_editoral_update_date" to Calendar.getInstance().time.toPianoTime()
                )
                pianoAnalytics.sendEvents(
                    toPianoEvent(
                        "page.display",
                        baseEventData + customEventProperties
                    )
                )
            }
            is CustomEvent.OnboardingShown -> {
                // Reports "APPSTART" when shown at launch and "MENU" when opened later.
                val appStart = event.fromAppStart

                val customEventProperties = mapOf<String, Any>(
                    "page_contains_video" to false,
                    "page_contains_audio" to false,
                    "page" to "App - Anleitung",
                    "page_gsea" to "ard-aktuell",
                    "page_app_source_category" to if (!appStart) {
                        "MENU"
                    } else {
                        "APPSTART"
                    },
                    "content_object_type" to "App",
                    "content_id" to "system_onboarding"
                )

                pianoAnalytics.sendEvents(
                    toPianoEvent(
                        "page.display",
                        baseEventData + customEventProperties
                    )
                )
            }
            else -> Unit
        }
    }


    override suspend fun track(impression: PageImpression, referrer: PIReferrer) {
        withContext(Dispatchers.Main) {
            // Runs on the main dispatcher, like the other overloads, so the shared state is
            // touched from one thread.
            trackPageImpression(referrer, impression)
        }
    }

    /**
     * Only builds the event; sending it is left to the caller.
     */
    fun searchEvent(query: String, containsVideoOrLivestream: Boolean): Event {
        val baseSearchPageData = mapOf<String, Any>(
            "page_contains_video" to false,
            "page_contains_audio" to false,
            "page" to "App - Suche",
            "page_gsea" to "ard-aktuell",
            "page_chapter1" to "search",
            "page_app_source_category" to "menu",
            "content_object_type" to "App",
            "content_content_type" to "App",
            "content_url_path" to "/api2u/search/",
            "page_url_full" to "https://www.norrazo.de/api2u/search/"
        )
        // A blank query, including whitespace only, gives the plain search page without a search
        // text parameter.
        if (query.isBlank()) {
            return toPianoEvent("page.display", baseEventData + baseSearchPageData)
        } else {
            // The query is form-encoded as UTF-8, e.g. "a b&c" becomes "searchText=a+b%26c".
            val contentUrlPath =
                "/api2u/search/?searchText=${URLEncoder.encode(query, Charsets.UTF_8.name())}"
            val pageUrlFull = "https://www.norrazo.de${contentUrlPath}"
            // The later map wins, so page, both URLs and page_contains_video replace the base
            // search values.
            val customEventProperties = baseSearchPageData +
                    mapOf(
                        "page" to "App-Suchergebnisse",
                        "page_url_full" to pageUrlFull,
                        "content_url_path" to contentUrlPath,
                        "page_contains_video" to containsVideoOrLivestream
                    )
            return toPianoEvent("page.display", baseEventData + customEventProperties)
        }
    }

    override suspend fun track(tracking: MediaTracking) {
        withContext(Dispatchers.Main) {
            // Switches to main before handing over, keeping media state changes on one thread.
            trackMedia(tracking)
        }
    }

    companion object {
        /**
         * @return the number of whole days between the given date and now, or null without a date
         */
        internal fun calculateContentDaysSincePublication(date: Date?): Int? =
            date?.let {
                // convert truncates, e.g. 36 hours ago gives 1; a date up to a day in the future
                // gives 0 and further ahead gives negative values.
                TimeUnit.DAYS.convert(System.currentTimeMillis() - it.time, TimeUnit.MILLISECONDS)
                    .toInt()
            }

        /**
         * Only the exact strings "1" to "16" match, e.g. "3" gives the regions_berlin resource and
         * "11"; anything else, including null, gives null and so empty page_state fields.
         */
        internal fun mapRegionIdToPageStateInfo(regionId: String?): PageStateInfo? = when (regionId) {
            "1" -> PageStateInfo(R.string.regions_baden_wurttemberg, "08")
            "2" -> PageStateInfo(R.string.regions_bayern, "09")
            "3" -> PageStateInfo(R.string.regions_berlin, "11")
            "4" -> PageStateInfo(R.string.regions_brandenburg, "12")
            "5" -> PageStateInfo(R.string.regions_bremen, "04")
            "6" -> PageStateInfo(R.string.regions_hamburg, "02")
            "7" -> PageStateInfo(R.string.regions_hessen, "06")
            "8" -> PageStateInfo(R.string.regions_macklenburg_vorpommern, "13")
            "9" -> PageStateInfo(R.string.regions_nidersachsen, "03")
            "10" -> PageStateInfo(R.string.regions_nordrhein_westfalen, "05")
            "11" -> PageStateInfo(R.string.regions_rheinland_pfalz, "07")
            "12" -> PageStateInfo(R.string.regions_saarland, "10")
            "13" -> PageStateInfo(R.string.regions_sachsen, "14")
            "14" -> PageStateInfo(R.string.regions_sachsen_anhalt, "15")
            "15" -> PageStateInfo(R.string.regions_schleswig_holstein, "01")
            "16" -> PageStateInfo(R.string.regions_thuringen, "16")
            else -> null
        }

        /**
         * Matching ignores case but returns src as given; a null or unmatched source gives "", so
         * the property is dropped.
         */
        internal fun mapSrcToPageGsea(src: String?): String? =
            if (src?.lowercase() in listOf("ard-aktuell", "sportschau")) src else ""

        /**
         * The counterpart of mapSrcToPageGsea: a listed source or null gives "", and any other
         * source is passed through, so at most one of the two fields is non-empty.
         */
        internal fun mapSrcToPageLra(src: String?): String? =
            if (src?.lowercase() in listOf("ard-aktuell", "sportschau") || src == null) "" else src

        /**
         * Media property maps keyed by media id; mediaSeek reads from it and returns null for an
         * unknown id.
         */
        internal val mediaTrackingDataMap = mutableMapOf<String, Map<String, Any?>>()
        /**
         * Chooses between the event referrer and "APPSTART" for the first scene's source category.
         */
        internal var appStarted = false
        /**
         * Merged properties of the last tracked first scene; null until one is tracked.
         */
        internal var topPageTrackingData: Map<String, Any?>? = null
        /**
         * The last page type that led to media: "ARTIKEL" or "COMMUTE_PLAYLIST" as set in track.
         */
        internal var lastMediaReferrer: String = ""
        /**
         * Compared in SceneStarted; the commute playlist value suppresses scene tracking.
         */
        internal var topPageReferrer = ""
        /**
         * Playback position in milliseconds, added as av_position to media events and to forward
         * and backward seeks.
         */
        internal var mediaPositionMS: Int = 0
        /**
         * whether or not the video tracking is in fullscreen
         */
        var isVideoFullScreen = true

        /**
         * Builds the event even when tracking is disabled; the enabled check is made only by the
         * CustomEvent track overload.
         */
        fun toPianoEvent(eventName: String, eventData: Map<String, Any?>): Event {
            val properties = eventData
                .map {
                    // Each value is matched to a typed Property; a null or unsupported value
                    // becomes "" so the filter below removes it.
                    when (val data = it.value) {
                        is Date -> Property(PropertyName(it.key), data.time / 1000)
                        is String -> Property(PropertyName(it.key), data)
                        is Int -> Property(PropertyName(it.key), data)
                        is Double -> Property(PropertyName(it.key), data)
                        is Long -> Property(PropertyName(it.key), data)
                        is Boolean -> Property(PropertyName(it.key), data)
                        else -> Property(PropertyName(it.key), "")
                    }
                }
                .filter { it.value != "" }
                .toMutableSet()
            // media events carry the current playback position in milliseconds,
            // except seek events, which set it themselves
            if (eventName.startsWith("av.") && eventName != "av.seek.start" && eventName != "av.forward" && eventName != "av.backward") {
                // Uses the shared position at build time, so it must be updated before a media
                // event is created.
                properties.add(Property(PropertyName("av_position"), mediaPositionMS))
            }
            // Runs after the properties are built and throws IllegalStateException for a blank
            // name.
            check(eventName.isNotBlank()) { "Event name should be filled" }
            // Wrapped read-only, so callers cannot change the properties of the returned Event.
            return Event(eventName, Collections.unmodifiableSet(properties))
        }

        /**
         * Both functions take a String and a map, so the extension needs its own JVM name to avoid
         * a clash with the two-argument toPianoEvent.
         */
        @JvmName("toPianoEventOf")
        fun String.toPianoEvent(eventData: Map<String, Any?>): Event = toPianoEvent(this, eventData)

    }
}
