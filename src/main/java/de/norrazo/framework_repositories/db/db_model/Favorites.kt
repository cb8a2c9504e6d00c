/*
 * Mutable record of a saved story whose fields start empty or null; the fields whose names end in
 * Json are plain strings. Each instance builds its own Moshi in init and creates adapters for
 * Story.StoryType and DBStoryImage. Because of this, the lateinit adapter fields are set before
 * the constructor returns.
 */
package de.norrazo.framework_repositories.db.db_model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import de.norrazo.entities.story.Story

class Favorites {
    var externalId: String = ""
    var title: String? = null
    var firstSentence: String? = null
    var typeJson: String = ""
    var updateCheckUrl: String = ""
    var detailsweb: String? = null
    var detailsUrl: String? = null
    var shareURL: String? = null
    var breakingNews: Boolean? = null
    var nextStoryDetailUrl: String? = null
    var teaserImageJson: String = ""
    var topline: String? = null
    var isPodcast: Boolean = false
    var firstFrameImageJson: String = ""
    var podcastSophoraId: String? = null
    var podcastEpisodeDateText: String?= null
    var isPodcastLatestEpisode: Boolean?= null



    lateinit var storyTypeAdapter: JsonAdapter<Story.StoryType>
    lateinit var storyImageAdapter: JsonAdapter<DBStoryImage>

    init {
        val moshi = Moshi.Builder().build()
        storyTypeAdapter = moshi.adapter(Story.StoryType::class.java)
        storyImageAdapter = moshi.adapter(DBStoryImage::class.java)
    }
}
