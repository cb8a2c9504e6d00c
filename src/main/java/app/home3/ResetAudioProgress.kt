/*
 * A StoryAction that names the audio whose progress is reset by its ExternalId alone.
 */
package app.home3

import app.media2.ExternalId

data class ResetAudioProgress(
    val externalId: ExternalId
) : StoryAction
