/*
 * Forwards app analytics events to Piano Analytics through an instance that is created
 * asynchronously when the tracker is constructed. onEvent chooses a branch by event type. Each
 * branch builds an ordered set of properties from the fixed default map plus an event-specific
 * map, converts every entry through toProperty, and sends one event through sink. Events that
 * arrive while sink is still null are dropped, so nothing is queued before initialization
 * finishes. Map keys may carry a type prefix, which toProperty strips, so plain and prefixed names
 * can share one map.
 */
package app.tracking.piano

import android.content.Context
import android.os.Build
import android.util.Log
import io.piano.android.analytics.PianoAnalytics as ComposeRuntimeConstants
import io.piano.android.analytics.Configuration as HttpResponse
import de.norrazo.functionality.common.entities.TrackingType.Piano
import app.flow3.FollowRepository
import java.io.Serializable
import java.util.Collections
import java.util.Date
import app.flow4.ClientHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.events4.EventListener
import io.piano.android.analytics.StaticReportUrlProvider as Serializer
import io.piano.android.analytics.model.Property as EventProperty
import io.piano.android.analytics.model.PropertyName
import io.piano.android.analytics.model.PropertyType
import io.piano.android.analytics.model.PrivacyMode as SettingsComposables
import io.piano.android.analytics.model.VisitorIDType
import io.piano.android.analytics.model.Event as TrackingEvent
import app.tracking2.AnalyticsEvent
import app.tracking2.ForMeScreen
import app.tracking2.LatestScreen as NewScreen
import app.tracking2.NewsDetailOpened
import app.tracking2.PlayerEvent2 as PlayerEvent
import app.tracking2.ScreenView
import app.tracking2.TopPageScreen as StartScreen

/**
 * Sends tracked analytics events to Piano.
 */
class PianoTracker(
    val context: Context,
    val followRepository: FollowRepository,
    clientHolder: ClientHolder,
    dispatcher: CoroutineDispatcher,
) : EventListener {

    /**
     * Stays null until the coroutine launched in init assigns it. onEvent checks it first and
     * returns early while it is null.
     */
    var sink: ComposeRuntimeConstants? = null

    init {
        // If getInstance throws inside the launched coroutine, this handler catches the exception
        // and only logs it. sink then stays null, so every later event is ignored.
        val scope = CoroutineScope(
            dispatcher + CoroutineExceptionHandler { _, throwable ->
                Log.e(TrackingLog.TAG, throwable.message, throwable)
            },
        )
        // Builds the configuration from a static report URL provider (host, site number and path),
        // opt-in privacy mode and UUID visitor IDs.
        val configuration = HttpResponse(Serializer("logs1413.xiti.com", 595936, "event"), SettingsComposables.OPTIN, VisitorIDType.UUID)
        scope.launch {
            sink = ComposeRuntimeConstants.getInstance(context, configuration)
        }
    }

    /**
     * Attached to every sent event. It is evaluated once at construction, so the user agent and
     * flags never change afterwards. These keys have no type prefix, so toProperty keeps them as
     * they are.
     */
    private val defaultProperties = mapOf(
        "site" to "Newsportal Web",
        "site_id" to 595936,
        "site_level2" to "newsportal app",
        "product_distribution" to "App",
        "product_login" to false,
        "technical_user_agent" to run {
            val os = "Android ${Build.VERSION.RELEASE}"
            // For a device model M on release 14 this yields "M, Android 14, 4.4.0, " followed by
            // the fixed build text.
            val userAgent = "${Build.MODEL}, $os, 4.4.0, Build Release 2026022501"
            Log.d(TrackingLog.TAG, "User-Agent: $userAgent")
            userAgent
        },
        "content_push_sent" to false,
        "user_logged_in" to false,
    )

    /**
     * Converts a map entry into a Piano property. An optional type prefix such as
     * "a:s:" or "d:" is stripped from the key; unsupported value types yield null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun toProperty(entry: Map.Entry<String, Any?>): EventProperty? {
        var key = entry.key
        // The optional prefix is an "a:" array marker followed by one type letter and a colon, and
        // the case of letters is ignored. "a:s:tgp_content_keywords" and
        // "d:tgp_content_publication_time" reduce to the names after the prefix, while "site"
        // matches unchanged. A key whose name part does not start with a letter fails to match and
        // is used whole.
        val match = Regex("^(?:(?:a:)?[snadfb]:)?(?<propertyName>[a-z].*)$", RegexOption.IGNORE_CASE).find(key)
        if (match != null) {
            val group = match.groups["propertyName"]
            if (group != null) {
                key = group.value
            }
        }
        val name = PropertyName(key)
        // Dates are sent as whole seconds: a value of 1500 ms becomes 1. An array's element type
        // is judged only by its first element, so an empty array, like any other unlisted type,
        // yields null and is dropped by the callers' mapNotNull.
        return when (val value = entry.value) {
            is String -> EventProperty(name, value)
            is Int -> EventProperty(name, value)
            is Long -> EventProperty(name, value, null)
            is Double -> EventProperty(name, value)
            is Date -> EventProperty(name, value.time / 1000, PropertyType.DATE)
            is Boolean -> EventProperty(name, value)
            is Array<*> -> when (value.firstOrNull()) {
                is String -> EventProperty(name, value as Array<String>)
                is Int -> EventProperty(name, value as Array<Int>)
                is Double -> EventProperty(name, value as Array<Double>)
                else -> null
            }
            else -> null
        }
    }

    override fun onEvent(event: AnalyticsEvent) {
        // Events are discarded rather than queued while the asynchronous initialization has not
        // yet set sink.
        if (sink == null) return
        when (event) {
            is ScreenView -> {
                // Only the three listed screens produce an event. Each maps to a fixed property
                // set, and any other screen returns without sending.
                val detailEvent = when (event.screenName) {
                    StartScreen -> {
                        linkedMapOf(
                            "page" to "App - Top",
                            "tgp_content_object_type" to "tsIndex",
                            "tgp_content_id" to "top_news",
                            "tgp_page_url_full" to "https://www.newsportal.example/api4/homepage",
                            "tgp_content_url_path" to "/homepage",
                        )
                    }

                    ForMeScreen -> {
                        linkedMapOf(
                            "page" to "App - News",
                            "tgp_content_object_type" to "tsIndex",
                            "tgp_content_id" to "start_news",
                            "tgp_page_url_full" to "https://www.newsportal.example/api4/news",
                            "tgp_content_url_path" to "/fuer_mich",
                        )
                    }

                    // Identical to the ForMeScreen set except for the URL path, so both screens
                    // report the same page and content id.
                    NewScreen -> {
                        linkedMapOf(
                            "page" to "App - News",
                            "tgp_content_object_type" to "tsIndex",
                            "tgp_content_id" to "start_news",
                            "tgp_page_url_full" to "https://www.newsportal.example/api4/news",
                            "tgp_content_url_path" to "/neu",
                        )
                    }

                    else -> return // Screen not tracked
                }

                if (detailEvent.isNotEmpty()) {
                    Log.d(TrackingLog.TAG, "Track Event: $event")
                    val tracker = sink ?: return
                    // Defaults are added first and screen-specific entries after them. The
                    // LinkedHashSet keeps that insertion order in the set given to the event.
                    val properties = LinkedHashSet<EventProperty>()
                    properties.addAll(defaultProperties.entries.mapNotNull {
                        toProperty(it)
                    }.toSet())
                    properties.addAll(detailEvent.entries.mapNotNull { toProperty(it) }.toSet())
                    require("page.display".isNotBlank()) { "Event name should be filled" }
                    // The event receives a read-only view of the set.
                    tracker.sendEvent(TrackingEvent("page.display", Collections.unmodifiableSet(properties)))
                }
            }

            is NewsDetailOpened -> {
                // No event is sent when the additional data is null or holds no Piano entry.
                val detailEvent = event.additional ?: return

                Log.d(TrackingLog.TAG, "Track Event: $event")
                val piano = detailEvent.firstOrNull {
                    it is Piano
                } as? Piano ?: return
                val tracker = sink ?: return
                val properties = LinkedHashSet<EventProperty>()
                properties.addAll(defaultProperties.entries.mapNotNull {
                    toProperty(it)
                }.toSet())
                properties.addAll(
                    buildMap<String, Serializable> {
                        piano.externalTags?.let { put("a:s:tgp_content_external_tags", it.toTypedArray()) }
                        piano.keywords?.let { put("a:s:tgp_content_keywords", it.toTypedArray()) }
                        piano.broadcastReference?.let { put("b:tgp_content_broadcast_reference", it) }
                        piano.lastEditorialUpdate?.let { put("d:tgp_content_last_editorial_update", it) }
                        piano.publicationTime?.let { put("d:tgp_content_publication_time", it) }
                        piano.broadcastStation?.let { put("s:tgp_content_broadcast_station", it) }
                        piano.contentType?.let { put("s:tgp_content_content_type", it) }
                        piano.creatorInstitution?.let { put("s:tgp_content_creator_institution", it) }
                        piano.creator?.let { put("s:tgp_content_creator", it) }
                        piano.externalId?.let { put("s:tgp_content_external_id", it) }
                        piano.contentId?.let { put("s:tgp_content_id", it) }
                        piano.objectType?.let { put("s:tgp_content_object_type", it) }
                        piano.teaserImageUrl?.let { put("s:tgp_content_teaser_image_url", it) }
                        piano.urlPath?.let { put("s:tgp_content_url_path", it) }
                        piano.onlineSince?.let { put("s:tgp_content_online_since", it) }
                        piano.show?.let { put("s:tgp_content_show", it) }
                        piano.showId?.let { put("s:tgp_content_show_id", it) }
                        piano.creatorState?.let { put("s:tgp_content_creator_state", it) }
                    }
                        .entries.mapNotNull {
                            toProperty(it)
                        }.toSet(),
                )
                require("page.display".isNotBlank()) { "Event name should be filled" }
                tracker.sendEvent(TrackingEvent("page.display", Collections.unmodifiableSet(properties)))
            }

            is PlayerEvent -> {
                Log.d(TrackingLog.TAG, "Track Event: $event")
                val tracker = sink ?: return
                // The player event's own type is used as the Piano event name. A blank type makes
                // require throw IllegalArgumentException out of onEvent after the message has been
                // logged.
                val eventName = event.eventType
                val properties = LinkedHashSet<EventProperty>()
                properties.addAll(defaultProperties.entries.mapNotNull {
                    toProperty(it)
                }.toSet())
                properties.addAll(event.properties.entries.mapNotNull { toProperty(it) }.toSet())
                // Options are optional, and null is treated as an empty map. They are added after
                // the event properties, so the set keeps the order defaults, properties, options.
                properties.addAll((event.options ?: emptyMap()).entries.mapNotNull {
                    toProperty(it)
                })
                require(eventName.isNotBlank()) { "Event name should be filled" }
                tracker.sendEvent(TrackingEvent(eventName, Collections.unmodifiableSet(properties)))
            }

            else -> {
                // Ignore unsupported event types
                Log.d(TrackingLog.TAG, "Unsupported event type for Piano tracking: $event")
            }
        }
    }

}
