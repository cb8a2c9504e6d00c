package com.google.android.gms.internal.measurement

import app.media2.ExternalId
import app.media2.SophoraId
import audio.model.Episode
import audio.model.PodcastItem
import dates.DateParser
import de.norrazo.functionality.teaser.entities.Badge
import de.norrazo.functionality.audio.podcasts.data.model.ApiEpisode
import de.norrazo.functionality.audio.podcasts.data.model.ApiPodcast
import de.norrazo.functionality.audio.podcasts.data.model.ApiPodcastsResponse
import de.norrazo.functionality.common.data.model.ApiTrackingMapper

/** The podcasts mapping under the name that the callers use. */
object j4 {
    /** A media badge's label for a duration of [seconds]: m:ss, from an hour on h:mm:ss. */
    @JvmStatic
    fun G(seconds: Long, @Suppress("UNUSED_PARAMETER") badge: Badge): String {
        val minutes = seconds / 60 % 60
        val hours = seconds / 3600
        return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds % 60) else "%d:%02d".format(minutes, seconds % 60)
    }

    /**
     * The app's podcasts of a podcasts response, in the response's order. A podcast without its
     * ids, title or teaser image is left out, and so is an episode without its id, title, audio
     * URL or duration.
     */
    @JvmStatic
    fun I(response: ApiPodcastsResponse): List<PodcastItem> =
        response.news.mapNotNull { runCatching { podcast(it) }.getOrNull() }

    private fun podcast(api: ApiPodcast) = PodcastItem(
        SophoraId(api.sophoraId ?: error("sophoraId is missing")),
        ExternalId(api.externalId ?: error("externalId is missing")),
        api.topline,
        api.title ?: error("title is missing"),
        api.description,
        api.episodes.orEmpty().mapNotNull { runCatching { episode(it) }.getOrNull() },
        c4_2.T(api.teaserImage ?: error("teaserImage is missing")),
        api.publishDate,
    )

    private fun episode(api: ApiEpisode) = Episode(
        ExternalId(api.externalId ?: error("externalId is missing")),
        api.title ?: error("title is missing"),
        api.audioUrl ?: error("audioUrl is missing"),
        api.duration ?: error("duration is missing"),
        api.description,
        api.teaserImage?.let { c4_2.T(it) },
        api.date?.let { DateParser.parse(it, "yyyy-MM-dd'T'HH:mm:ss.SSSX") },
        api.tracking?.mapNotNull { ApiTrackingMapper.toTracking(it) },
        false,
    )
}
