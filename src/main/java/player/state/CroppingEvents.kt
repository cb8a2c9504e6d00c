/*
 * Groups scenes with main and source text events, and precomputes one ordered set of all scene
 * events at construction.
 */
package player.state

import java.util.SortedSet

data class CroppingEvents(
        val scenes: ArrayList<Scene>,
        val mainTexts: List<PlayerEvent>,
        val sourceTexts: List<PlayerEvent>,
        val headerText: String?,
        val noSound: Boolean?
) {
    /**
     * The set orders events by time, then by type, through compareTo, so scene events that compare
     * equal there collapse into a single entry.
     */
    val sortedTexts: SortedSet<PlayerEvent> = mutableListOf<PlayerEvent>().apply {
        scenes.forEach { scene -> this.addAll(scene.events as Collection<PlayerEvent>) }
    }.toSortedSet()
}
