/*
 * Request naming channels to subscribe to, with an id defaulting to a random integer string.
 */
package app.flow2

import kotlin.random.Random

data class Subscribe(
    // Random request id
    override val id: String = Random.nextInt().toString(),
    val channels: List<String>
) : Description()
