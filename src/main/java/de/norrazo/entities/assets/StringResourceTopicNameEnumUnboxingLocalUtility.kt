package de.norrazo.entities.assets

/**
 * Int codes 1..12 stand for the TopicName entries in declared order: _values lists every code,
 * while name and topicNameOf turn a code into its entry's name. The two lookups agree on 1..12 and
 * differ only outside that range, where name throws and topicNameOf returns the text "null", which
 * keeps TopicTitle.toString from failing. stringValueOf is a separate three-code set unrelated to
 * topics.
 */
object StringResourceTopicNameEnumUnboxingLocalUtility {
    // Topic values are encoded as 1..12
    @JvmStatic
    fun _values(): IntArray {
        // Index i holds i + 1, so index 0 gives 1 (ALL_NEWS) and index 11 gives 12 (KNOWLEDGE).
        return IntArray(12) { it + 1 }
    }

    @JvmStatic
    fun name(i: Int): String {
        if (i == 1) {
            return "ALL_NEWS"
        }
        if (i == 2) {
            return "WEATHER"
        }
        if (i == 3) {
            return "NATIONAL"
        }
        if (i == 4) {
            return "INTERNATIONAL"
        }
        if (i == 5) {
            return "INVESTIGATIVE"
        }
        if (i == 6) {
            return "ECONOMY"
        }
        if (i == 7) {
            return "SPORTS"
        }
        if (i == 8) {
            return "VIDEO"
        }
        if (i == 9) {
            return "PODCAST"
        }
        if (i == 10) {
            return "MY_REGIONS"
        }
        if (i == 11) {
            return "ALL_REGIONS"
        }
        if (i == 12) {
            return "KNOWLEDGE"
        }
        // Reached for 0, negative codes or codes above 12.
        throw NullPointerException()
    }

    @JvmStatic
    fun stringValueOf(i: Int): String {
        if (i == 1) {
            return "OK"
        }
        if (i == 2) {
            return "BAD_CONFIG"
        }
        // Codes other than 1..3, including 0, return the text "null".
        return if (i == 3) "AUTH_ERROR" else "null"
    }

    @JvmStatic
    fun topicNameOf(i: Int): String {
        if (i == 1) {
            return "ALL_NEWS"
        }
        if (i == 2) {
            return "WEATHER"
        }
        if (i == 3) {
            return "NATIONAL"
        }
        if (i == 4) {
            return "INTERNATIONAL"
        }
        if (i == 5) {
            return "INVESTIGATIVE"
        }
        if (i == 6) {
            return "ECONOMY"
        }
        if (i == 7) {
            return "SPORTS"
        }
        if (i == 8) {
            return "VIDEO"
        }
        if (i == 9) {
            return "PODCAST"
        }
        if (i == 10) {
            return "MY_REGIONS"
        }
        if (i == 11) {
            return "ALL_REGIONS"
        }
        // An out-of-range code such as 13 returns "null" instead of throwing as name does.
        return if (i == 12) "KNOWLEDGE" else "null"
    }
}
