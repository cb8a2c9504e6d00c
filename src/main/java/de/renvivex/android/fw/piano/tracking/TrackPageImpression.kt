/*
 * Sends a Piano Analytics "page.display" or search event for a page impression and keeps the
 * shared referrer state on PianoTrackingHandler up to date. The extension first checks the
 * tracking switch and marks app start. It then tests search results, topic and top page
 * impressions by type and returns after each. All other impressions are matched by pageId. The
 * shared fields tie calls together: opening the shows page stores a referrer that lets the next
 * top page impression be tracked, and that impression then clears it.
 */
package de.renvivex.android.fw.piano.tracking

import de.renvivex.android.fw.piano.tracking.PianoTrackingHandler.Companion.toPianoEvent
import de.norrazo.entities.tracking.FavoritesPI
import de.norrazo.entities.tracking.MyAreaPI
import de.norrazo.entities.tracking.PIReferrer
import de.norrazo.entities.tracking.PageImpression
import de.norrazo.entities.tracking.SearchPI
import de.norrazo.entities.tracking.SearchResultsPI
import de.norrazo.entities.tracking.SettingsPI
import de.norrazo.entities.tracking.ShowPI
import de.norrazo.entities.tracking.TopPagePI
import de.norrazo.entities.tracking.TopicPI
import java.util.Calendar
import java.util.LinkedHashMap

/**
 * Runs as a suspend extension, so it can use the handler's members such as pianoAnalytics,
 * baseEventData, searchEvent and settingsUseCase. The referrer supplies page_app_source_category
 * for the pages that don't hard-code it.
 */
suspend fun PianoTrackingHandler.trackPageImpression(
    referrer: PIReferrer,
    pageImpression: PageImpression
) {
    // This returns before any shared state is touched, so while tracking is off appStarted,
    // lastMediaReferrer and topPageReferrer stay unchanged.
    if (!isTrackingEnabled) return

    // Only the AppStart referrer sets the flag, and this function never sets it back to false.
    if (referrer is PIReferrer.AppStart) {
        PianoTrackingHandler.appStarted = true
    }

    // Search results are checked by type before the pageId switch, so they always go out as a
    // search event with the user's query and video flag.
    if (pageImpression is SearchResultsPI) {
        pianoAnalytics.sendEvents(searchEvent(pageImpression.query, pageImpression.containsVideo))
        return
    }

    // Topic impressions are also handled by type, so a TopicPI never reaches the pageId branches
    // below, even if its pageId equals one of theirs.
    if (pageImpression is TopicPI) {
        // For the regional page the URL is rebuilt from the current region selection. For example,
        // selected ids 5 and 12 give "...?regions=5,12". If the selection value is null, nothing
        // follows "regions=".
        val pi = if (pageImpression.pageId == "appmeineregion") {
            // get selected regions url
            val selectedRegions = settingsUseCase.selectedRegions.value?.map { it.id }?.joinToString(",") ?: ""
            // A new TopicPI is built because only pageUrl changes. Every other field is copied
            // from the incoming impression.
            TopicPI(
                pageId = pageImpression.pageId,
                title = pageImpression.title,
                asPiReferrer = pageImpression.asPiReferrer,
                pageUrl = "https://www.norrazo.de/api2/news/?regions=$selectedRegions",
                containsVideo = pageImpression.containsVideo,
                containsAudio = pageImpression.containsAudio,
                pageChapter1 = pageImpression.pageChapter1
            )
        } else {
            // Any other topic page keeps its own pageUrl.
            pageImpression
        }

        // The topic's own referrer name is stored for later media tracking before the event is
        // sent.
        PianoTrackingHandler.lastMediaReferrer = pi.asPiReferrer.name

        // Map plus lets the entries on the right replace any same-named keys in baseEventData.
        pianoAnalytics.sendEvents(
            toPianoEvent(
                "page.display",
                baseEventData + mapOf(
                    "page_contains_video" to pi.containsVideo,
                    "page_contains_audio" to pi.containsAudio,
                    "page" to "App - News",
                    "page_gsea" to "ard-aktuell",
                    "page_chapter1" to pi.pageChapter1,
                    "page_app_source_category" to referrer.name,
                    "content_object_type" to "tsIndex",
                    "content_id" to "start_news",
                    "page_url_full" to pi.pageUrl,
                    "content_url_path" to pi.pageUrl.replace("https://www.norrazo.de", ""),
                    "content_last_editoral_update_date" to Calendar.getInstance().time.toPianoTime()
                )
            )
        )

        return
    }

    // Top page events send only the stored topPageTrackingData plus the source category, without
    // baseEventData.
    if (pageImpression is TopPagePI) {
        // The check compares against the same uppercased ShowPI name that the shows branch below
        // stores in topPageReferrer.
        if (PianoTrackingHandler.topPageReferrer != "COMMUTE_PLAYLIST" &&
            PianoTrackingHandler.topPageReferrer != ShowPI.name.uppercase()
        ) {
            // top pages are only tracked when opened from the commute playlist or the shows page
            return
        }

        // If no tracking data is stored, nothing is sent, but the referrer is still cleared below.
        PianoTrackingHandler.topPageTrackingData?.let { dataMap ->
            // copy the stored data so the stored map itself stays unchanged
            pianoAnalytics.sendEvents(
                toPianoEvent(
                    "page.display",
                    (
                        if (dataMap.isEmpty()) {
                            // With an empty stored map, the event carries just the source
                            // category.
                            mapOf("page_app_source_category" to PianoTrackingHandler.topPageReferrer)
                        } else {
                            // LinkedHashMap keeps the stored key order. put replaces any
                            // page_app_source_category already in the stored data.
                            LinkedHashMap(dataMap).apply { put("page_app_source_category", PianoTrackingHandler.topPageReferrer) }
                        }
                        )
                )
            )
        }

        // reset the referrer so the top page is tracked only once
        PianoTrackingHandler.topPageReferrer = ""
        // This return is only reached after the reset, so a second top page impression without a
        // new referrer is dropped at the check above.
        return
    }

    // A pageId that matches no branch sends nothing and changes no shared state.
    when (pageImpression.pageId) {
        "appimpressum" -> {
            // The imprint event has fixed page and content fields, and MENU is always the source
            // category whatever referrer was passed. Dates come from the impression. When a date
            // is missing, the safe call puts a null value under that key.
            pianoAnalytics.sendEvents(
                toPianoEvent(
                    "page.display",
                    baseEventData + mapOf(
                        "page" to "App - Impressum",
                        "page_chapter1" to "impressum",
                        "page_gsea" to "ard-aktuell",
                        "page_broadcast_reference" to "nein",
                        "page_url_full" to "https://www.norrazo.de/api2u/impressum/mobileappimpressum-ts-100.json",
                        "page_contains_video" to false,
                        "page_contains_audio" to false,
                        "page_app_source_category" to "MENU",
                        "content_object_type" to "meldung",
                        "content_content_type" to "nicht-definiert",
                        "content_id" to "mobileappimpressum-ts-100",
                        "content_url_path" to "/api2u/impressum/mobileappimpressum-ts-100.json",
                        "content_last_editoral_update_date" to pageImpression.lastEditorialUpdate?.toPianoTime(),
                        "content_publication_time_date" to pageImpression.publishingDate?.toPianoTime(),
                        "content_days_since_publication" to PianoTrackingHandler.calculateContentDaysSincePublication(pageImpression.publishingDate)
                    )
                )
            )
        }
        "appkontakt" -> {
            // The contact page uses the same set of fields as the imprint page, with its own page
            // name, chapter and URLs.
            pianoAnalytics.sendEvents(
                toPianoEvent(
                    "page.display",
                    baseEventData + mapOf(
                        "page" to "App - Kontakt / Support",
                        "page_chapter1" to "kontakt",
                        "page_gsea" to "ard-aktuell",
                        "page_broadcast_reference" to "nein",
                        "page_url_full" to "https://www.norrazo.de/api2u/kontakt/kontakt-ts-100.json",
                        "page_contains_video" to false,
                        "page_contains_audio" to false,
                        "page_app_source_category" to "MENU",
                        "content_object_type" to "meldung",
                        "content_content_type" to "nicht-definiert",
                        "content_id" to "kontakt-ts-100",
                        "content_url_path" to "/api2u/kontakt/kontakt-ts-100.json",
                        "content_last_editoral_update_date" to pageImpression.lastEditorialUpdate?.toPianoTime(),
                        "content_publication_time_date" to pageImpression.publishingDate?.toPianoTime(),
                        "content_days_since_publication" to PianoTrackingHandler.calculateContentDaysSincePublication(pageImpression.publishingDate)
                    )
                )
            )
        }
        // Branches that use an object's pageId match whatever value that object defines.
        MyAreaPI.pageId -> {
            // The My Area event takes its source category from the incoming referrer and has no
            // URL fields.
            pianoAnalytics.sendEvents(
                toPianoEvent(
                    "page.display",
                    baseEventData + mapOf(
                        "page_contains_video" to false,
                        "page_contains_audio" to false,
                        "page" to "App - Mein Bereich",
                        "page_gsea" to "ard-aktuell",
                        "page_app_source_category" to referrer.name,
                        "content_object_type" to "App",
                        "content_id" to "system_myArea"
                    )
                )
            )
            // Set after sending, so media opened from My Area is attributed to MENU.
            PianoTrackingHandler.lastMediaReferrer = "MENU"
        }
        // The shows page is reported with page_contains_video set to true.
        ShowPI.pageId -> {
            // The shows event adds content_push_sent as false and takes the source category from
            // the incoming referrer.
            pianoAnalytics.sendEvents(
                toPianoEvent(
                    "page.display",
                    baseEventData + mapOf(
                        "page" to "App - Sendungen",
                        "page_chapter1" to "channels",
                        "page_gsea" to "ard-aktuell",
                        "page_url_full" to "https://www.norrazo.de/api2u/channels/",
                        "page_contains_video" to true,
                        "page_contains_audio" to false,
                        "content_object_type" to "tsIndex",
                        "content_id" to "start_channels",
                        "content_url_path" to "/api2u/channels/",
                        "content_push_sent" to false,
                        "page_app_source_category" to referrer.name
                    )
                )
            )
            // Later media tracking sees the shows page as its referrer.
            PianoTrackingHandler.lastMediaReferrer = ShowPI.name.uppercase()
            // Storing this value is what lets the next TopPagePI pass the check at the top page
            // branch.
            PianoTrackingHandler.topPageReferrer = ShowPI.name.uppercase()
        }
        // The saved items event reuses the channels URL and chapter and always reports MENU as its
        // source.
        FavoritesPI.pageId -> {
            pianoAnalytics.sendEvents(
                toPianoEvent(
                    "page.display",
                    baseEventData + mapOf(
                        "page" to "App - Gemerkt",
                        "page_chapter1" to "channels",
                        "page_gsea" to "ard-aktuell",
                        "page_url_full" to "https://www.norrazo.de/api2u/channels/",
                        "page_contains_video" to false,
                        "page_contains_audio" to false,
                        "content_object_type" to "App",
                        "content_id" to "system_savedArticles",
                        "content_push_sent" to false,
                        "page_app_source_category" to "MENU"
                    )
                )
            )
        }
        // Opening search without results sends the same search event builder with an empty query
        // and no video.
        SearchPI.pageId -> {
            // Unlike search results, opening the search page changes the stored media referrer.
            pianoAnalytics.sendEvents(searchEvent("", false))
            // Media opened from search is attributed to the uppercased SearchPI name.
            PianoTrackingHandler.lastMediaReferrer = SearchPI.name.uppercase()
        }
        // The settings event has no URL fields and always reports MENU as its source.
        SettingsPI.pageId -> {
            pianoAnalytics.sendEvents(
                toPianoEvent(
                    "page.display",
                    baseEventData + mapOf(
                        "page_contains_video" to false,
                        "page_contains_audio" to false,
                        "page" to "App - Einstellungen",
                        "page_gsea" to "ard-aktuell",
                        "page_app_source_category" to "MENU",
                        "content_object_type" to "App",
                        "content_id" to "system_settings"
                    )
                )
            )
        }
        "appdatenschutz" -> {
            // The privacy page follows the imprint layout, including the nullable dates and the
            // days since publication worked out from publishingDate.
            pianoAnalytics.sendEvents(
                toPianoEvent(
                    "page.display",
                    baseEventData + mapOf(
                        "page" to "Datenschutzerkl\u00e4rung von norrazo.de",
                        "page_chapter1" to "kontakt",
                        "page_gsea" to "ard-aktuell",
                        "page_broadcast_reference" to "nein",
                        "page_url_full" to "https://www.norrazo.de/api2u/datenschutzerklaerung-ts-app-100.json",
                        "page_contains_video" to false,
                        "page_contains_audio" to false,
                        "page_app_source_category" to "MENU",
                        "content_object_type" to "meldung",
                        "content_content_type" to "nicht-definiert",
                        "content_id" to "datenschutzerklaerung-ts-app-100",
                        "content_url_path" to "/api2u/datenschutzerklaerung-ts-app-100.json",
                        "content_last_editoral_update_date" to pageImpression.lastEditorialUpdate?.toPianoTime(),
                        "content_publication_time_date" to pageImpression.publishingDate?.toPianoTime(),
                        "content_days_since_publication" to PianoTrackingHandler.calculateContentDaysSincePublication(pageImpression.publishingDate)
                    )
                )
            )
        }
    }
}
