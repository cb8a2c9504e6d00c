/*
 * Gson model of a multimedia entry; either livestreams or tsInHundredSeconds may be null.
 */
package de.norrazo.tv.models

class GsonMultimedia(
    val livestreams: List<GsonLivestream>? = null,
    val tsInHundredSeconds: GsonTsInHundredSeconds? = null
)
