/*
 * Progress event asking to open the podcast with this ID.
 */
package app.podcast

import app.media2.SophoraId

data class OpenPodcast(val podcastId: SophoraId) : ProgressEvent
