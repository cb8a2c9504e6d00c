/*
 * Checks that Moshi parses a reaction summary into ApiEmotionalReactionSummary while skipping an
 * unknown nested key and keeping a null x-reaction as null.
 */
package de.norrazo.functionality.emotional.reaction.data.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** Parses a reaction summary body through Moshi, which finds the generated adapter as the app's converter does. */
class ApiEmotionalReactionSummaryParsingTest {

    private val adapter = Moshi.Builder().build().adapter(ApiEmotionalReactionSummary::class.java)

    @Test
    fun parsesSummaryAndSkipsUnknownKeys() {
        // The hyphenated keys x-reaction and y-reaction fill the first two values of
        // ApiDetailedReactions, in that order, as the expected list shows.
        val summary = adapter.fromJson(
            """{"totalReactionCount":7,"unknown":{"a":[1,2]},"detailedReactions":[
               {"x-reaction":1,"y-reaction":-2,"totalVotes":5},{"x-reaction":null,"y-reaction":0,"totalVotes":2}]}"""
        )!!
        assertEquals(7L, summary.totalReactionCount)
        assertEquals(
            listOf(
                ApiEmotionalReactionSummary.ApiDetailedReactions(1, -2, 5),
                ApiEmotionalReactionSummary.ApiDetailedReactions(null, 0, 2)
            ),
            summary.detailedReactions
        )
    }
}
