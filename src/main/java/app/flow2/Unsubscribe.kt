/*
 * Same shape as Subscribe, but names the channels to leave, with the same random default id.
 */
package app.flow2

import kotlin.random.Random

data class Unsubscribe(
    // Random request id
    override val id: String = Random.nextInt().toString(),
    val channels: List<String>
) : Description()
