/*
 * Turns a story's tracking data into an "Article Detail" page impression, reading each value once
 * when the object is built. If tracking is null, pageId and title are empty strings, categoryPath
 * is an empty list and the other values are null.
 */
package de.norrazo.entities.tracking

import de.norrazo.entities.story.Story
import java.net.URI
import java.util.Date

data class ArticleDetailPI(val story: Story) : PageImpression("Article Detail") {
    override val pageId: String = story.tracking?.cid ?: ""
    /**
     * Adds url_path_1 to url_path_3 in that order and skips any that are null, so the list holds
     * zero to three levels.
     */
    override val categoryPath: List<String> = arrayListOf<String>().apply {
        story.tracking?.url_path_1?.let { add(it) }
        story.tracking?.url_path_2?.let { add(it) }
        story.tracking?.url_path_3?.let { add(it) }
    }
    override val source: String? = story.tracking?.src
    override val title: String = story.tracking?.pti ?: ""
    override val url: String? = story.tracking?.url
    override val publishingDate: Date? = story.tracking?.pdt
    override val UUID: String? = story.tracking?.uuid
    override val objectType: String? = story.tracking?.otp
    override val contentType: String? = story.tracking?.ctp
    override val branding: String = ""
    override val regionId: String? = story.tracking?.region
    override val urlPath: String? = story.tracking?.url?.let {
        try {
            URI(it).path
        } catch (e: Exception) {
            null
        }
    }
    override val tags: String?  = story.tracking?.tags
}
