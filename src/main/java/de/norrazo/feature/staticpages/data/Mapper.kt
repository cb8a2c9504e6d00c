/*
 * Converts between the StaticPageData entity and the StaticPageResponse JSON model in both
 * directions. Only text and headline content blocks survive either conversion, because every other
 * kind maps to null and mapNotNull drops it.
 */
package de.norrazo.feature.staticpages.data

import de.norrazo.entities.StaticPageData
import de.norrazo.entities.story.StoryContentHeadline
import de.norrazo.entities.story.StoryContentText
import de.norrazo.framework_repositories.network.models.Content
import de.norrazo.framework_repositories.network.models.Tracking

fun StaticPageData.toStaticPageResponse() = StaticPageResponse(
        sophoraId = sophoraId,
        updateCheckUrl = updateCheckUrl,
        title = title,
        date = date,
        content = content.mapNotNull {
            when (it) {
                is StoryContentText -> Content(
                        type = Content.ContentType.TEXT.name,
                        value = it.content
                )
                is StoryContentHeadline -> Content(
                        type = Content.ContentType.HEADLINE.name,
                        value = it.headline
                )
                else -> null
            }

        },
        externalId = externalId,
        tracking = listOf(Tracking(
                pdt = publishDate
        ))
)

fun StaticPageResponse.toStaticPageData() = StaticPageData(
        sophoraId = sophoraId,
        updateCheckUrl = updateCheckUrl,
        title = title,
        content = content.mapNotNull {
            when (it.contentType) {
                Content.ContentType.TEXT -> StoryContentText(it.value)
                Content.ContentType.HEADLINE -> StoryContentHeadline(it.value)
                else -> null
            }
        },
        externalId = externalId,
        date = date,
        publishDate = tracking?.firstOrNull()?.pdt ?: ""
)
