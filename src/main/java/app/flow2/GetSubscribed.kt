/*
 * Request for the current subscriptions; its only field is an id defaulting to a random integer
 * string.
 */
package app.flow2

import kotlin.random.Random

data class GetSubscribed(
    // Random request id
    override val id: String = Random.nextInt().toString()
) : Description()
