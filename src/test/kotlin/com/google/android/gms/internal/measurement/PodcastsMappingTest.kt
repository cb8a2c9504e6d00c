package com.google.android.gms.internal.measurement

import app.media2.ExternalId
import app.registry.TrackingTypeRegistry
import com.squareup.moshi.Moshi
import de.norrazo.functionality.audio.podcasts.data.model.ApiPodcastsResponse
import de.norrazo.functionality.common.entities.ImageAspectRatio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The audio tab's podcasts: a response body read by its Moshi adapter and mapped to the app's
 * podcasts by j4.I, as the podcasts batch loads them.
 */
class PodcastsMappingTest {

    private val adapter = Moshi.Builder().add(TrackingTypeRegistry.trackingTypes).build()
        .adapter(ApiPodcastsResponse::class.java)

    @Test
    fun mapsPodcastsAndLeavesOutIncompleteOnes() {
        val response = adapter.fromJson(
            """{"news":[
              {"sophoraId":"p1","externalId":"e-p1","title":"Der Podcast","topline":"Wissen",
               "teaserImage":{"title":"Bild","imageVariants":{"16x9-big":"https://img/p1.jpg"}},
               "episodes":[
                 {"externalId":"ep1","title":"Folge 1","audioUrl":"https://a/1.mp3","duration":"300",
                  "date":"2024-05-01T10:00:00.000+02:00"},
                 {"externalId":"ep2","title":"Folge 2","duration":"200"}]},
              {"sophoraId":"p2","externalId":"e-p2","teaserImage":{"imageVariants":{}}}
            ]}"""
        )!!

        val podcasts = j4.I(response)

        // The second podcast has no title, so it is left out; so is the episode without audio.
        assertEquals(1, podcasts.size)
        val podcast = podcasts[0]
        assertEquals("Der Podcast", podcast.title)
        assertEquals(mapOf(ImageAspectRatio._16x9.big to "https://img/p1.jpg"), podcast.teaserImage.imageVariants)
        assertEquals(listOf(ExternalId("ep1")), podcast.episodes.map { it.externalId })
        assertEquals("300", podcast.episodes[0].duration)
        assertNull(podcast.episodes[0].tracking)
    }
}
