package links

import app.link.DetailContent

/** Goes to the audio tab. */
object AudioLink : DetailContent
