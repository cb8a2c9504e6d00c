/*
 * Wraps calls on the REST API from the provider and turns each response into domain entities
 * inside AppResult. Each method runs its request in asTsResult, then passes a mapping lambda to
 * toAppResult to build the entities from the payload. Mapping drops incomplete items, fills
 * defaults for missing config values and merges selected regional stories into the start page. The
 * class holds no mutable state besides the provider, so the methods can be called in any order.
 */
package de.norrazo.framework_repositories

import de.norrazo.entities.Android
import de.norrazo.entities.BreakingNews
import de.norrazo.entities.ConfigFeed
import de.norrazo.entities.HomepageUpdateInformation
import de.norrazo.entities.Region
import de.norrazo.entities.StartPageResult
import de.norrazo.entities.StoriesResult
import de.norrazo.entities.Topic
import de.norrazo.entities.commuteplaylist.CommutePlaylistAudioInfo
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.podcast.Podcast
import de.norrazo.entities.story.Comment
import de.norrazo.entities.story.CommentsWrapper
import de.norrazo.entities.story.CoronaBox
import de.norrazo.entities.story.Story
import de.norrazo.framework_repositories.mapper.toEpisode
import de.norrazo.framework_repositories.mapper.toStory
import de.norrazo.framework_repositories.network.TSRestApi2
import de.norrazo.framework_repositories.network.TSRestApi2Provider
import de.norrazo.framework_repositories.network.models.responses.AllowedDomainsResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max

/**
 * Class to query data from the norrazo API.
 */
class ApiRepository(
    private val tsRestApi2Provider: TSRestApi2Provider,
) {

    /**
     * The response is passed on unchanged through an identity mapping.
     */
    suspend fun getAllowedDomains(): AppResult<AllowedDomainsResponse> {
        return asTsResult {
            tsRestApi2Provider.api.getAllowedDomains()
        }.toAppResult { it }
    }

    /**
     * A null items list becomes an empty list, so callers always get a non-null list; each item's
     * fields are copied one to one into Comment.
     */
    suspend fun getComments(commentsUrl: String): AppResult<CommentsWrapper> {
        return asTsResult {
            tsRestApi2Provider.api.getComments(commentsUrl)
        }.toAppResult { comments ->
            CommentsWrapper(
                details = comments.details,
                count = comments.count,
                commentsAllowed = comments.commentsAllowed,
                items = comments.items?.map {
                    Comment(
                        subject = it.subject,
                        comment = it.comment,
                        name = it.name,
                        date = it.date,
                        detailsWeb = it.detailsWeb,
                        toplineName = it.toplineName,
                        toplineDate = it.toplineDate
                    )
                } ?: emptyList(),
                detailsWeb = comments.detailsWeb,
                type = comments.type
            )
        }
    }

    /**
     * A missing channel or item list yields an empty list. An item is dropped when guid, title,
     * enclosures or pubDate is null, or when no enclosure has the exact type "audio/mp3".
     */
    suspend fun getCommutePlaylist(): AppResult<List<CommutePlaylistAudioInfo>> {
        return asTsResult {
            tsRestApi2Provider.api.getCommutePlaylist()
        }.toAppResult { rss ->
            rss.channel?.items?.mapNotNull { item ->
                if (item.guid == null || item.title == null || item.enclosures == null || item.pubDate == null) {
                    null
                } else {
                    // The first matching enclosure wins; another type string such as "audio/mpeg"
                    // does not match, so that item is dropped.
                    val mp3 = item.enclosures.find { it.type == "audio/mp3" }?.url
                    // The teaser image is the first enclosure whose URL contains "1x1-"; it may
                    // stay null without dropping the item.
                    val podcastTeaserImage = item.enclosures.find { it.url?.contains("1x1-") == true }?.url
                    if (mp3 == null) {
                        null
                    } else {
                        CommutePlaylistAudioInfo(
                            id = item.guid,
                            title = item.title,
                            image = podcastTeaserImage,
                            date = try {
                                // SimpleDateFormat.parse reads only a leading match, so text after
                                // the minutes is ignored; a ParseException leaves date null
                                // instead of dropping the item, and a non-numeric duration also
                                // becomes null.
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())
                                .parse(item.pubDate)
                            } catch (e: ParseException) {
                                null
                            },
                            url = mp3,
                            durationInSeconds = item.duration?.toLongOrNull()
                        )
                    }
                }
            } ?: emptyList()
        }
    }

    /**
     * Missing values get fixed defaults: 10 app starts, a tracking rate of 0.5, push test off and
     * comscore disabled; firebaseTrackingRate is passed on as it is.
     */
    suspend fun getConfigFeed(updateUrl: String): AppResult<ConfigFeed> {
        return asTsResult {
            tsRestApi2Provider.api.getConfigFeed(updateUrl)
        }.toAppResult { response ->
            ConfigFeed(
                android = Android(
                    minVersion = response.android.minVersion,
                    minOSVersion = response.android.minOSVersion
                ),
                appStartCount = response.appStartCount ?: 10,
                gATrackingRate = response.gATrackingRate ?: 0.5f,
                pushTestEnabled = response.pushTestEnabled ?: false,
                comscoreDisabled = response.comscoreDisabled ?: true,
                firebaseTrackingRate = response.firebaseTrackingRate
            )
        }
    }

    /**
     * A missing value becomes an empty string, so CoronaBox always holds text.
     */
    suspend fun getCoronaBox(zipIndex: String): AppResult<CoronaBox> {
        return asTsResult {
            tsRestApi2Provider.api.getCoronaBox(zipIndex)
        }.toAppResult { box ->
            CoronaBox(
                value = box.value ?: ""
            )
        }
    }

    /**
     * The request path is the feed endpoint, a slash, the user id and ".json".
     */
    suspend fun getPersonalizedFeed(userId: String): AppResult<List<Story>> {
        return asTsResult {
            tsRestApi2Provider.api.getPersonalizedFeed(
                "${TSRestApi2.Endpoint.ATIFOS_PERSONALIZED_FEED}/$userId.json"
            )
        }.toAppResult { news ->
            news.map { it!!.toStory() }
        }
    }

    /**
     * A podcast is kept only when sophoraId, topline, episodes, teaser image URL and publishDate
     * are all present. requireNotNull throws IllegalArgumentException otherwise; the catch returns
     * null, so mapNotNull drops that podcast. Null episode entries, and episodes whose toEpisode
     * result is null, are dropped as well.
     */
    suspend fun getPodcasts(): AppResult<List<Podcast>> {
        return asTsResult {
            tsRestApi2Provider.api.getPodcasts()
        }.toAppResult { response ->
            response.news?.mapNotNull { podcastDto ->
                try {
                    // Assert that the podcast has an ID
                    val assertPodcastId = requireNotNull(podcastDto.sophoraId)

                    // Assert that the podcast has a title
                    val assertPodcastTopline = requireNotNull(podcastDto.topline)

                    // Assert that the podcast has episodes
                    val assertPodcastEpisodes = requireNotNull(podcastDto.episodes)

                    // Assert that the podcast has a teaser image
                    val assertPodcastTeaserImage = requireNotNull(podcastDto.teaserImage?.url)

                    Podcast(
                        sophoraId = assertPodcastId,
                        topline = assertPodcastTopline,
                        teaserImageUrl = assertPodcastTeaserImage,
                        publishDate = requireNotNull(podcastDto.publishDate),
                        episodes = assertPodcastEpisodes.mapNotNull {
                            it?.toEpisode()
                        }
                    )
                } catch (e: IllegalArgumentException) {
                    // Podcasts with missing required values are skipped
                    null
                }
            } ?: emptyList()
        }
    }

    /**
     * The request path is the recommendations endpoint, a slash and the sophoraId.
     */
    suspend fun getRecommendations(sophoraId: String): AppResult<List<Story>> {
        return asTsResult {
            tsRestApi2Provider.api.getRecommendations(
                "${TSRestApi2.Endpoint.ATIFOS_RECOS}/$sophoraId"
            )
        }.toAppResult { news ->
            news.map { it.toStory() }
        }
    }

    suspend fun getStartPageStories(selectedRegions: Collection<Region>): AppResult<StartPageResult> {
        return asTsResult {
            tsRestApi2Provider.api.getMainResponse()
        }.toAppResult { mainResponse ->
            val selectedRegionsIds = selectedRegions.map { it.id }
            val mainNews = mainResponse.news.toMutableList()
            // Regional stories count when any of their region ids is selected; a null id list
            // matches nothing. distinctBy keeps the first story per externalId, but only among
            // regional stories, not against main news. Each is inserted before the current last
            // element, so with main [A, B, C] and regional R1, R2 the list becomes [A, B, R1, C]
            // and then [A, B, R1, R2, C]. Regional order is kept and the last main story stays
            // last. With empty main news, max gives index 0, so the stories are appended.
            mainResponse.regional.filter { newsDto ->
                (newsDto.regionIds ?: emptyList()).any { it in selectedRegionsIds }
            }.distinctBy { it.externalId }.forEach { newsDto ->
                mainNews.add(max(mainNews.size - 1, 0), newsDto)
            }
            // Mapping runs after the merge, so regional and main stories both go through toStory.
            val mappedNews = mainNews.map { it.toStory() }
            StartPageResult(mappedNews, mainResponse.newStoriesCountLink)
        }
    }

    /**
     * The URL is requested as it is, and nextPage is passed on for paging.
     */
    suspend fun getStoriesByUrl(url: String): AppResult<StoriesResult> {
        return asTsResult {
            tsRestApi2Provider.api.getNewsListResponse(url)
        }.toAppResult { response ->
            StoriesResult(
                stories = response.news.map { it.toStory() },
                nextPage = response.nextPage
            )
        }
    }

    /**
     * This uses the same mapping as getStoriesByUrl, but the request path is the topic's
     * remotePath.
     */
    suspend fun getStoriesForTopic(topic: Topic): AppResult<StoriesResult> {
        return asTsResult {
            tsRestApi2Provider.api.getNewsListResponse(topic.remotePath)
        }.toAppResult { response ->
            StoriesResult(
                stories = response.news.map { it.toStory() },
                nextPage = response.nextPage
            )
        }
    }

    suspend fun getStory(detailsUrl: String): AppResult<Story> {
        return asTsResult {
            tsRestApi2Provider.api.getStory(detailsUrl)
        }.toAppResult { storyDto ->
            storyDto.toStory()
        }
    }

    suspend fun hasNewStories(updateInformationUrl: String?): AppResult<HomepageUpdateInformation> {
        // A null URL returns Empty at once without any network request.
        if (updateInformationUrl == null) {
            return AppResult.Empty(null)
        }

        return asTsResult {
            tsRestApi2Provider.api.getUpdateInformation(updateInformationUrl)
        }.toAppResult { updateInformationDto ->
            HomepageUpdateInformation(
                hasUpdate = (updateInformationDto.map["norrazo"] ?: 0) > 0,
                breakingNews = updateInformationDto.breakingNews.map {
                    BreakingNews(it.externalId, it.text, it.details)
                }
            )
        }
    }
}
