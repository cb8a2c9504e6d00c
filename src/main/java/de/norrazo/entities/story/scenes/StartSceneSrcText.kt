/*
 * Timed event starting a scene's source text by index, equal to another with the same time and
 * index.
 */
package de.norrazo.entities.story.scenes

class StartSceneSrcText(override val time: Long, private val index: Int) :
    Event(EventPriority.StartSceneSrcText) {

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is StartSceneSrcText -> if (time != other.time) false else index == other.index
            else -> false
        }
    }

    override fun hashCode(): Int {
        val hash: Int = time.hashCode()
        // Time 0 with index 4 gives 4.
        return 31 * hash + index
    }

    override fun toString(): String {
        return "StartSceneSrcText(time=$time, index=$index)"
    }

}
