/*
 * Maps the tracking data of an optional gallery image onto page impression fields. Every getter
 * reads the trackingData captured at construction, so a null image gives empty pageId, title and
 * branding and null for the other nullable fields. As a data class it generates equality from
 * image alone.
 */
package de.norrazo.entities.tracking

import de.norrazo.entities.story.StoryContentImage

import java.net.URI
import java.util.Date

data class ImageInGalleryViewedPI(val image: StoryContentImage?) : PageImpression(name = "Image in Gallery Viewed") {
    /**
     * Read once when the object is built, and null whenever image is null.
     */
    private val trackingData = image?.trackingData

    override val pageId: String
        get() = trackingData?.cid ?: ""

    override val categoryPath: List<String>
        get() = listOfNotNull(trackingData?.url_path_1, trackingData?.url_path_2, trackingData?.url_path_3)

    override val source: String?
        get() = trackingData?.src


    override val title: String
        get() = trackingData?.pti ?: ""

    override val url: String?
        get() = trackingData?.url

    override val publishingDate: Date?
        get() = trackingData?.pdt

    override val UUID: String?
        get() = trackingData?.uuid

    override val objectType: String?
        get() = trackingData?.otp

    override val contentType: String?
        get() = trackingData?.ctp

    override val branding: String?
        get() = ""

    override val regionId: String?
        get() = trackingData?.region

    // Path part of the tracking URL, null if the URL cannot be parsed
    override val urlPath: String?
        get() = url?.let {
            // URI throws URISyntaxException for malformed text, such as a string containing a
            // space, and that case becomes null here; an opaque URI such as "mailto:x" parses but
            // has a null path.
            try {
                URI(it).path
            } catch (e: Exception) {
                null
            }
        }

    override val tags: String?
        get() = trackingData?.tags

}
