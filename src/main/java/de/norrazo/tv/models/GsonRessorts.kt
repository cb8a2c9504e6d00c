/*
 * Gson wrapper for a ressorts section, holding its list of videos.
 */
package de.norrazo.tv.models

class GsonRessorts(
    val videos: List<GsonVideo>
)
