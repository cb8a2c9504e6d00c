/*
 * Bundles scenes with their main texts, source texts, optional header text and sound flag, and
 * merges every scene's events into one time-ordered set built once at construction.
 */
package de.norrazo.entities.story.scenes

import java.util.SortedSet

class Cropping(val scenes: List<Scene>, val mainTexts: List<String>, val sourceTexts: List<String>, val headerText: String?, val noSound: Boolean?) {

    /**
     * Events with the same time and kind compare as 0, so only the first one met is kept, and
     * later changes to a scene's events are not seen here.
     */
    val events: SortedSet<Event> = scenes.flatMap { it.events }.toSortedSet()

    /**
     * True when no scene holds events, even if texts are present.
     */
    fun isEmpty() = events.isEmpty()

    override fun toString(): String {
        return "Cropping(scenes=$scenes, mainTexts=$mainTexts, sourceTexts=$sourceTexts, headerText=$headerText, noSound=$noSound)"
    }


    /**
     * The events set is left out because it is derived from scenes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cropping) return false

        if (scenes != other.scenes) return false
        if (mainTexts != other.mainTexts) return false
        if (sourceTexts != other.sourceTexts) return false
        if (headerText != other.headerText) return false
        if (noSound != other.noSound) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scenes.hashCode()
        result = 31 * result + mainTexts.hashCode()
        result = 31 * result + sourceTexts.hashCode()
        result = 31 * result + (headerText?.hashCode() ?: 0)
        result = 31 * result + (noSound?.hashCode() ?: 0)
        return result
    }
}
