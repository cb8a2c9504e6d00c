/*
 * Builds the list of shows from the channel response, mapping each channel to a Show with the
 * mapper extensions. The request runs through asTsResult, so thrown exceptions come back as an
 * error response.
 */
package de.norrazo.framework_repositories

import de.norrazo.entities.Show
import de.norrazo.entities.general.AppResult
import de.norrazo.framework_repositories.mapper.toStoryImage
import de.norrazo.framework_repositories.mapper.toVideoStreams
import de.norrazo.framework_repositories.mapper.toVideoTrackingData
import de.norrazo.framework_repositories.network.TSRestApi2Provider
import de.norrazo.framework_repositories.network.models.Content
import de.norrazo.framework_repositories.preferences.LastWatchedVideoDataSource
import de.norrazo.interactor.repositories.ShowsRepository

class ApiChannelRepository(
    private val tsRestApi2Provider: TSRestApi2Provider,
    private val lastWatchedVideoLocalDataSource: LastWatchedVideoDataSource
) : ShowsRepository {
    override suspend fun getShows(): AppResult<List<Show>> {
        val channelResult = asTsResult { tsRestApi2Provider.api.getChannelResponse() }

        // A missing channels list yields an empty list rather than an error.
        return channelResult.toAppResult { data ->
            data.channels?.map { channel ->
                val epgData = channel.content
                    ?.filter { it.contentType == Content.ContentType.TEXT }
                    ?.map { it.value }
                    .orEmpty()
                Show(
                    id = channel.sophoraId ?: channel.externalId ?: channel.title ?: "",
                    title = channel.title,
                    videoStreams = channel.streams.toVideoStreams(),
                    isLiveStream = channel.date == null,
                    teaserImage = channel.teaserImage.toStoryImage(),
                    date = channel.date,
                    start = channel.start,
                    end = channel.end,
                    newsHeadlines = epgData,
                    videoTrackingData = channel.tracking.toVideoTrackingData(
                        trackingData = null, isLivestream = channel.date == null,
                        title = channel.title ?: ""
                    )

                )
            } ?: listOf()
        }
    }
}
