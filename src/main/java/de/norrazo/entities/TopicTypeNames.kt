/*
 * Maps the numeric topic types 1 to 5 to their names; any other value yields the text "null".
 */
package de.norrazo.entities

object TopicTypeNames {
    fun stringValueOf(value: Int): String {
        return when(value) {
            1 -> "ALL_NEWS"
            2 -> "WEATHER"
            3 -> "REGION_PLACEHOLDER"
            4 -> "PODCAST"
            5 -> "NORMAL"
            else -> "null"
        }
    }
}
