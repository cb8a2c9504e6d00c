/*
 * Bookmarkable action that names a podcast by id, with value semantics written out by hand.
 */
package app.content.actions2

import app.media2.SophoraId

class OpenPodcast(val podcastId: SophoraId) : BookmarkAction {
    /**
     * Equality and hash both rely only on podcastId, so two actions for the same podcast act as
     * the same key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPodcast) return false

        if (podcastId != other.podcastId) return false

        return true
    }

    override fun hashCode(): Int {
        return podcastId.hashCode()
    }

    override fun toString(): String {
        return "OpenPodcast(podcastId=$podcastId)"
    }
}
