package app.article.ui

import app.action2.ToggleAudioBookmark
import app.bookmark2.TeaserBookmarkDeleter
import app.bookmark2.TeaserBookmarkStore
import app.content2.BookmarkInput
import app.content2.PodcastEpisode
import app.media2.ExternalId
import app.media2.TrackingType as Tracking
import app.playback.PlaybackDeleter
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import java.util.Date

// The bookmark and audio-progress members that the article and navigation view models call on the
// stores that the component hands them, written from their calls.

/**
 * Removes the article's audio from the bookmarks when it is bookmarked, else adds it to them
 * through [store] as an episode ([source], where the reader came from, has no field in a bookmark).
 */
suspend fun TeaserBookmarkDeleter.toggle(action: ToggleAudioBookmark, store: TeaserBookmarkStore, source: TrackingEventReferrer) {
    if (action.isBookmarked) {
        deleteBookmark(action.externalId.value)
    } else {
        val episode = PodcastEpisode(action.duration, action.text, null, action.tracking?.filterIsInstance<Tracking>(), action.imageUrl)
        // The store's parameters stand in the order of the bookmark's fields (external id, Sophora
        // id, date, title, image, image description, detail address, share address), whatever
        // its Java parameter names say; the audio's address is its detail address.
        store.addBookmark2(
            action.externalId.value, action.sophoraId.value, action.date, action.title, action.imageUrl, null,
            action.audioUrl, action.shareUrl, episode,
        )
    }
}

/** Forgets how far the article's audio [externalId] was played. */
suspend fun PlaybackDeleter.reset(externalId: ExternalId) {
    database.database.roomDatabase.audioPlaybackDao().deletePlaybackItemById(externalId.value)
}

/** Removes the article [externalId] from the bookmarks. */
suspend fun TeaserBookmarkDeleter.execute(externalId: ExternalId) {
    deleteBookmark(externalId.value)
}

/**
 * Adds the article to the bookmarks, each field in its column (the store's parameter order, as for
 * the audio above); [topline] stands in [details], and [type], where the reader came from, has no
 * column. The call names no Sophora id, so the article's external id stands in that column.
 */
suspend fun TeaserBookmarkStore.execute(
    externalId: ExternalId, title: String?, date: Date?, topline: String, imageUrl: String?, detailsUrl: String,
    type: String, shareUrl: String?, details: BookmarkInput,
) {
    addBookmark2(externalId.value, externalId.value, date, title.orEmpty(), imageUrl, null, detailsUrl, shareUrl, details)
}
